#!/bin/bash
# Starts the app here: builds it, starts the stub server on 127.0.0.1 (HTTP STUB_PORT, 8089;
# Socket.IO 3030), launches the launcher activity under Robolectric (StartApp) with the app's own
# Application, follows the screens the app opens and prints the one it lands on
# (also in target/start-screen.txt). The stub server is stopped at the end.
# --login [email:password] (or START_LOGIN=email:password) first signs the user up on the stub
# server, if it does not know the address yet, and logs in through the e-mail login screen, so the
# launcher opens the home screen.
set -u
cd "$(dirname "$0")"
LOGIN=${START_LOGIN:-}
if [ "${1:-}" = "--login" ]; then
  LOGIN=${2:-${LOGIN:-driver@example.com:secret123}}
fi
PORT=${STUB_PORT:-8089}
export ROUTEPLANNER_BASE_URL=${ROUTEPLANNER_BASE_URL:-http://127.0.0.1:$PORT/}

port_open() { (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; }

echo "Building..."
mvn -q -B test-compile || { echo "Build failed."; exit 1; }

if port_open; then
  echo "Port $PORT is already in use; set STUB_PORT to a free port." >&2
  exit 1
fi
mkdir -p target
echo "Starting the stub server on 127.0.0.1:$PORT (log: target/stub-server.log)..."
STUB_PORT=$PORT mvn -q -B -f stubs/server/pom.xml compile exec:java > target/stub-server.log 2>&1 &
SERVER=$!
trap 'kill "$SERVER" 2>/dev/null; wait "$SERVER" 2>/dev/null' EXIT
for _ in $(seq 1 120); do
  port_open && break
  kill -0 "$SERVER" 2>/dev/null || { echo "The stub server stopped:" >&2; cat target/stub-server.log >&2; exit 1; }
  sleep 1
done
port_open || { echo "The stub server did not open port $PORT." >&2; exit 1; }

echo "Starting the app (Robolectric)..."
rm -f target/start-screen.txt
mvn -q -B surefire:test -Dtest=StartApp -Dstart=true -DfailIfNoTests=false \
  -Dsurefire.failIfNoSpecifiedTests=false -Dstart.login="$LOGIN"
RC=$?
echo
if [ -s target/start-screen.txt ]; then
  cat target/start-screen.txt
else
  echo "No screen was printed (the error is above; also target/surefire-reports/)." >&2
  RC=1
fi
exit $RC
