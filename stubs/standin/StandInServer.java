package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's server, in memory, on a port of this machine: the API under /app/V2
 * (POST, JSON body of the request's params, tokenId and the other headers of HeaderedJsonRequest;
 * answer {"code": n, "msg": payload}), the picture host /files/ with the upload service beside it
 * (FileEndpoints), and the chat relay (ChatRelay). Each area of endpoints is one class with a
 * register(StandInServer) that the constructor calls.
 */
public final class StandInServer {

    public static final int CODE_OK = 0;
    /** The app logs the user out on this code. */
    public static final int CODE_NOT_LOGGED_IN = 91001;
    public static final int CODE_BAD_PARAMS = 90400;
    public static final int CODE_UNKNOWN_PATH = 90404;
    public static final int CODE_SERVER_ERROR = 90500;

    public static final String API = "/app/V2";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Store store = new Store();
    public final ChatRelay chat;

    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, Boolean> needsLogin = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService threads;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        threads = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "standin-http");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(threads);
        http.createContext(API + "/", this::serveApi);
        chat = new ChatRelay(store);
        chat.register(this);
        FileEndpoints.register(this);
        SystemEndpoints.register(this);
        StartEndpoints.register(this);
        UserEndpoints.register(this);
        WeixinOpenApi.register(this);
        BrowseEndpoints.register(this);
        ProductEndpoints.register(this);
        OrderEndpoints.register(this);
        AddressEndpoints.register(this);
        WalletEndpoints.register(this);
        UpdateEndpoints.register(this);
        PublishEndpoints.register(this);
        SocialEndpoints.register(this);
        ChatEndpoints.register(this);
        http.start();
    }

    /** Starts a server on port (0: a free one). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    /** "http://127.0.0.1:port": the setting the app's ApiConstants.SERVER takes. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        chat.close();
        http.stop(0);
        threads.shutdownNow();
    }

    /** Serves POST /app/V2 + path; with login, a request without a valid tokenId gets 91001. */
    public void post(String path, boolean login, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        needsLogin.put(path, login);
    }

    /** Serves a path outside the API envelope (files, uploads, chat). */
    public void context(String path, HttpHandler handler) {
        http.createContext(path, handler);
    }

    private void serveApi(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            JsonElement msg = dispatch(exchange);
            answer.addProperty("code", CODE_OK);
            answer.add("msg", msg);
        } catch (Failure failure) {
            answer.addProperty("code", failure.code);
            answer.addProperty("msg", failure.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.addProperty("code", CODE_SERVER_ERROR);
            answer.addProperty("msg", "server error: " + e);
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(API.length());
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
            throw new Failure(CODE_UNKNOWN_PATH, "no such path: " + exchange.getRequestMethod() + " " + API + path);
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject params;
        try {
            params = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new Failure(CODE_BAD_PARAMS, "the body is not a JSON object");
        }
        Store.User user = store.userByToken(exchange.getRequestHeaders().getFirst("tokenId"));
        if (user == null && needsLogin.get(path)) {
            throw new Failure(CODE_NOT_LOGGED_IN, "not logged in, or the login has expired");
        }
        Object result = endpoint.answer(new Call(params, exchange.getRequestHeaders(), store, user, host(exchange), chat));
        if (result == null) {
            return new JsonPrimitive("");
        }
        if (result instanceof String) {
            return new JsonPrimitive((String) result);
        }
        return result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
    }

    /** "http://host:port" as the client reached this server. */
    String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host == null ? url() : "http://" + host;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the server until the process is stopped: args[0] is the port (default 8080). */
    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server stand-in at " + server.url() + " (API " + server.url() + API + ")");
        Thread.currentThread().join();
    }
}
