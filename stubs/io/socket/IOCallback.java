package io.socket;

import org.json.JSONObject;

/**
 * Stands in for the socket.io client's callback interface (io.socket.IOCallback of the
 * socket.io-java-client the app was built with), which the chat's SocketCallback implements.
 * The relay's events reach on(event, ack, args), each arg a JSONObject; the relay sends no plain
 * messages, so onMessage is never called.
 */
public interface IOCallback {

    void onDisconnect();

    void onConnect();

    void onMessage(String data, IOAcknowledge ack);

    void onMessage(JSONObject json, IOAcknowledge ack);

    void on(String event, IOAcknowledge ack, Object... args);

    void onError(SocketIOException socketIOException);
}
