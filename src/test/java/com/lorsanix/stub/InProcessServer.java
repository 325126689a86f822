package com.lorsanix.stub;

import com.lorsanix.network.RetrofitClient;

import java.net.ServerSocket;
import java.nio.file.Files;

/** The job tests' stub server, run in-process where the app's client points. */
final class InProcessServer {

    private InProcessServer() {
    }

    static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** Before the app builds its client (read once per sandbox): a free port, not the default one. */
    static void pointTheAppAtAFreePort() throws Exception {
        System.setProperty("routeplanner.baseUrl", "http://127.0.0.1:" + freePort() + "/");
    }

    static void forgetTheAddress() {
        System.clearProperty("routeplanner.baseUrl");
    }

    /** Starts the stub server, with a data folder of its own, on the port the app's client uses. */
    static void start() throws Exception {
        int port = okhttp3.HttpUrl.get(RetrofitClient.INSTANCE.getBaseUrl()).port();
        System.setProperty("stub.port", String.valueOf(port));
        System.setProperty("stub.socketPort", String.valueOf(freePort()));
        System.setProperty("stub.dir", Files.createTempDirectory("stub-data").toString());
        StubServer.main(new String[0]);
    }
}
