/*
 * Keeps one socket.io connection to a route server, sends client registrations and route lookups
 * over it, and passes route results on to RouteRepository. connect() builds the socket from the
 * remote-config URL (or RetrofitClient.socketUrl), the logged-in user id and reconnection options,
 * then attaches the listeners before connecting. registerClient and findRoute create the socket
 * lazily but emit only while it reports connected; their acks go to handleRegistration, which
 * stores the socket id in StateHolder, or to HandleRouteResultCallback. StateHolder's flag and
 * text follow the connection: connect sets the flag and disconnect clears both. close() detaches
 * everything and drops the socket, so the next call builds a fresh one.
 */
package com.lorsanix.utils.socket

import android.content.SharedPreferences
import android.util.Log

import com.google.gson.Gson
import com.lorsanix.RoutePlanner
import com.lorsanix.model.graphHopper.response.GraphHopperDirectionResult
import com.lorsanix.model.graphHopper.response.OldRouteResultCallback
import com.lorsanix.repository.RouteRepository
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.getAppPreferences
import com.lorsanix.utils.getLoginResponse
import com.lorsanix.utils.toJsonString

import io.socket.emitter.Emitter
import io.socket.client.IO
import io.socket.client.Socket

import org.json.JSONObject

import java.io.IOException

class RouteSocketManager {

    /**
     * Null until connect() assigns it and again after close(); every method checks it before use.
     */
    private var socket: Socket? = null

    private val exceptionTag: String = "SocketException"

    /**
     * Lazy, so the repository instance is resolved on first use, not when the manager is
     * constructed.
     */
    private val service by lazy { RouteRepository.instance }

    private val preferences: SharedPreferences by lazy { RoutePlanner.getAppContext().getAppPreferences() }

    // Default Events
    private val onConnect = Emitter.Listener { os ->
        Log.e("socket_event", "connected")
        // Marks the connection as up; onDisconnect sets it back to false.
        StateHolder.instance.setFlag(true)
        // A (re)connected socket registers at once: a disconnect cleared the stored socket id.
        preferences.getLoginResponse()?.v_user_id?.let { registerClient(it) }
    }

    /**
     * Reconnects by hand unless the first argument is "io client disconnect", the reason given
     * when this client ended the connection itself, so a deliberate disconnect is not undone.
     */
    private val onDisconnect =
        Emitter.Listener { os: Array<Any> ->
            if (socket != null && os.firstOrNull() != "io client disconnect") {
                socket!!.connect()
            }
            Log.e("socket_event", "disconnected")
            StateHolder.instance.setFlag(false)
            // Clearing the text drops the socket id from the last registration; onConnect
            // registers again to get a new one.
            StateHolder.instance.text = ""
        }

    // Error Events
    private val onConnectError =
        Emitter.Listener { os: Array<Any> ->
            if (socket != null) {
                // Closing before connecting restarts the attempt from a closed state after each
                // connection error.
                socket!!.close()
                socket!!.connect()
            }
            Log.e("socket_event", "connection error")
            Log.e("socket_event", os.toList().toString())
        }

    private val onConnectTimeout =
        Emitter.Listener { os: Array<Any> ->
            Log.e("socket_event", "connection timeout")
            if (socket != null) {
                socket!!.connect()
            }
        }

    // local message handle
    private val onRouteResult =
        Emitter.Listener { os: Array<Any> ->
            Log.e("socket_event", "Message receive " + os[0])
            try {
                // The first argument is parsed as one GraphHopperDirectionResult; a parse or
                // handler failure is only logged, so the listener stays attached.
                val result =
                    Gson().fromJson(os[0].toString(), GraphHopperDirectionResult::class.java)
                service.handleRouteResult(result)
            } catch (e: Exception) {
                AppLog.logException(e)
            }
        }

    private val onMessage =
        Emitter.Listener { os: Array<Any> ->
            Log.e("socket_event", "Message receive " + JSONObject(os[0].toString()))
        }

    private fun handleRegistration(os: Array<Any?>?) {

        // Accepts only a two-argument ack with null first and the registration object second, e.g.
        // [null, {"socketId":"abc"}] stores "abc" in StateHolder; any other shape only logs.
        if (os != null && os.isNotEmpty() && os[0] == null && os.size == 2) {

            val arguments = os[1] as JSONObject

            StateHolder.instance.text = (arguments.get("socketId")).toString()

            Log.e("socket_event", "Socket Id = ${StateHolder.instance.text} ")
        } else {
            // show error
            Log.e("socket_event", "Error in socket registration")
        }
    }

    /**
     * The listener objects are fields, so unregisterListeners can pass the same instances to off()
     * and remove exactly these handlers.
     */
    private fun registerListeners() {
        if (socket != null) {
            // Default Events
            socket!!.on("connect", onConnect)
            socket!!.on("disconnect", onDisconnect)

            // Error Events
            socket!!.on("connect_error", onConnectError)
            socket!!.on("connect_timeout", onConnectTimeout)

            // local message
            socket!!.on("route-result created", onRouteResult)
        }
    }

    /**
     * Any exception from off() is printed and swallowed, so close() always goes on to disconnect.
     */
    private fun unregisterListeners() {
        try {
            if (socket != null) {
                // Default Events
                socket!!.off("connect", onConnect)
                socket!!.off("disconnect", onDisconnect)

                // Error Events
                socket!!.off("connect_error", onConnectError)
                socket!!.off("connect_timeout", onConnectTimeout)

                // local message
                socket!!.off("route-result created", onRouteResult)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Event send from client to server
     */
    fun registerClient(clientId: String) {
        try {
            // The socket is created lazily on first use. The event is sent only when connected() returns
            // true; otherwise it is just logged.
            if (socket == null) {
                socket = connect()
            }
            // Emits "create" with the string "request-clients" and a clientId object as payload;
            // the server's ack goes to handleRegistration.
            if (socket != null && socket!!.connected()) {
                socket!!.emit(
                    "create",
                    "request-clients",
                    JSONObject().apply { put("clientId", clientId) },
                    io.socket.client.Ack { os ->
                        handleRegistration(os)
                    })
            } else {
                Log.e(exceptionTag, "Not sent ")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(exceptionTag, " " + e)
        }
    }

    /**
     * Disconnect socket connection
     */
    fun disconnect() {
        // Unlike close(), keeps the socket object and its listeners; only the connection and the
        // stored socket id are dropped.
        try {
            if (socket != null) {
                socket!!.close()
                StateHolder.instance.text = ""
            }
        } catch (e: Exception) {
            Log.e("PrintException", e.message.toString())
        }
    }

    /**
     * Disconnect socket connection
     */
    fun close() {
        // Listeners come off before disconnecting, so onDisconnect does not fire and reconnect;
        // nulling the field makes the next call build a new socket.
        unregisterListeners()
        Log.e("socket_event_disocnnvec", "disconnected")
        socket?.disconnect()
        socket?.off()
        socket = null
    }

    /**
     * @return [Socket]
     */
    fun connect(forceConnect: Boolean = false): Socket? {
        // Returns the existing socket unless forced; a forced call first tears the old one down
        // through close().
        if (socket == null || forceConnect) {
            if (socket != null) close()
            try {

                // take socket url from remote config
                var socketUrl: String? = RoutePlanner.getRemoteConfig()?.socketUrlLive
                // A null or empty remote value falls back to the Retrofit client's socket URL.
                if (socketUrl.isNullOrEmpty()) {
                    Log.e("socket_event", "Remote config null")
                    socketUrl = com.lorsanix.network.RetrofitClient.socketUrl
                } else {
                    Log.e("socket_event", "Set From Remote config ")
                }

                Log.e("socket_event", "Socket Url => $socketUrl")

                val options = IO.Options()

                // connection options
                options.timeout = (30000).toLong()
                options.reconnection = true
                options.reconnectionAttempts = 10
                options.reconnectionDelay = 1000
                options.forceNew = true
                if (preferences != null) {
                    val loginResponse =
                        preferences.getLoginResponse()
                    if (loginResponse != null) {
                        if (loginResponse.v_user_id != null) {
                            Log.e("socket_event", "Client id => ${loginResponse.v_user_id}")
                            // The user id travels as a query string, e.g. id 42 gives
                            // "clientId=42"; without a login response or user id no query is set.
                            options.query = "clientId=${loginResponse.v_user_id}";
                        }
                    }
                }
                socket = IO.socket(socketUrl!!, options)
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e(exceptionTag, e.message.toString())
            }
            if (socket != null) {
                if (!socket!!.connected()) {
                    // Listeners are attached before connect() so the connect event, and the
                    // registration it triggers, are not missed.
                    registerListeners()
                    socket!!.connect()
                }
            }
        }
        // May be null when socket creation threw.
        return socket
    }

    /**
     * send socket message id
     */
    fun findRoute(routeDirectionQueueID: String) {
        try {
            if (socket == null) {
                socket = connect()
            }
            if (socket != null && socket!!.connected()) {
                // The ack carries the same request id to HandleRouteResultCallback, so a failed
                // lookup cancels exactly this request.
                socket!!.emit(
                    "route-result::find",
                    JSONObject().apply { put("request_id", routeDirectionQueueID) },
                    io.socket.client.Ack ({ os ->
                        HandleRouteResultCallback(routeDirectionQueueID, os)
                    })
                )

            } else {
                Log.e("socket_request ", "Not sent ")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("socket_exception ", " " + e)
        }
    }

    /**
     * Reads the result from the second ack argument. A non-empty data array goes to the repository
     * as a list; null or empty data, or any exception (missing argument, bad JSON), cancels the
     * route for requestId instead.
     */
    private fun HandleRouteResultCallback(requestId: String, os: Array<Any>) {
        try {
            Log.e("socket_event Fetch", os.toJsonString().toString())
            val result =
                Gson().fromJson(os[1].toString(), OldRouteResultCallback::class.java)
            val data = result.data
            if (data != null && data.isNotEmpty()) {
                service.handleRouteResult(data.toList())
            } else {
                service.cancelRoute(requestId)
            }
        } catch (e: Exception) {
            Log.e("socket_exception ", " " + e)
            service.cancelRoute(requestId)
        }
    }
}
