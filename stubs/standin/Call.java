package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

/**
 * Part of the app server's stand-in: one API request as an endpoint sees it: the JSON body's
 * params, the headers (tokenId, client_ver ...), the logged-in user if the token is valid, the
 * store, the chat relay, and the address the app reached this server at.
 */
public final class Call {

    public final JsonObject params;
    public final Headers headers;
    public final Store store;
    /** The user of a valid tokenId header, else null (endpoints that need a login never see null). */
    public final Store.User user;
    /** "http://host:port" as the app reached this server. */
    public final String host;
    /** The chat relay, which brings users their notices. */
    final ChatRelay chat;

    Call(JsonObject params, Headers headers, Store store, Store.User user, String host, ChatRelay chat) {
        this.params = params;
        this.headers = headers;
        this.store = store;
        this.user = user;
        this.host = host;
        this.chat = chat;
    }

    /** A param that must be there (a number comes as its text). */
    public String string(String name) {
        JsonElement value = params.get(name);
        if (value == null || value.isJsonNull()) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "missing parameter " + name);
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public String optString(String name, String fallback) {
        return params.has(name) && !params.get(name).isJsonNull() ? string(name) : fallback;
    }

    /** An integer param that must be there, sent as a number or as digits. */
    public long number(String name) {
        String text = string(name);
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "parameter " + name + " is not a number: " + text);
        }
    }
}
