package io.socket;

/**
 * Stands in for the socket.io client's connection error, handed to IOCallback.onError.
 */
public class SocketIOException extends Exception {

    public SocketIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
