package io.socket;

/**
 * Stands in for the socket.io client's acknowledgement handle, a parameter type of IOCallback.
 * The chat relay asks for no acknowledgements, so the client always passes null.
 */
public interface IOAcknowledge {
}
