package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Part of the app server's stand-in; stands in for the upload service (Qiniu) and the picture host:
 * POST /upload?key=K[&x:name=value...] with the file as the body and "Authorization: UpToken T"
 * stores the file (answer {"key": K, "x:name": value}; errors {"error": ...} with 401, 400, or 614
 * "file exists"); GET /files/K serves it back. The token is the one com.qiniu.g.h makes:
 * "yowoo:" + base64url of the put policy {"deadline": unix seconds}.
 */
final class FileEndpoints {

    private FileEndpoints() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.context("/files/", exchange -> {
            String key = exchange.getRequestURI().getPath().substring("/files/".length());
            Store.StoredFile file = store.file(key);
            if (file == null) {
                StandInServer.send(exchange, 404, "text/plain", ("no file " + key).getBytes(StandardCharsets.UTF_8));
            } else {
                StandInServer.send(exchange, 200, file.type, file.data);
            }
        });
        server.context("/upload", exchange -> upload(store, exchange));
    }

    private static void upload(Store store, HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String tokenError = checkToken(auth == null ? "" : auth.replaceFirst("^UpToken ", ""));
        if (tokenError != null) {
            answer.addProperty("error", tokenError);
            StandInServer.sendJson(exchange, 401, answer);
            return;
        }
        String key = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] nameValue = pair.split("=", 2);
            String name = URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8);
            String value = nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "";
            if (name.equals("key")) {
                key = value;
            } else if (name.startsWith("x:")) {
                answer.addProperty(name, value);
            }
        }
        if (key == null || key.isEmpty()) {
            answer = new JsonObject();
            answer.addProperty("error", "key missing");
            StandInServer.sendJson(exchange, 400, answer);
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (!store.putFile(key, exchange.getRequestBody().readAllBytes(), type == null ? "application/octet-stream" : type)) {
            answer = new JsonObject();
            answer.addProperty("error", "file exists");
            StandInServer.sendJson(exchange, 614, answer);
            return;
        }
        answer.addProperty("key", key);
        StandInServer.sendJson(exchange, 200, answer);
    }

    /** null for a token whose deadline has not passed, else what is wrong with it. */
    private static String checkToken(String token) {
        try {
            String policy = new String(Base64.getUrlDecoder().decode(token.substring(token.lastIndexOf(':') + 1)),
                    StandardCharsets.UTF_8);
            long deadline = JsonParser.parseString(policy).getAsJsonObject().get("deadline").getAsLong();
            return deadline * 1000 < System.currentTimeMillis() ? "expired token" : null;
        } catch (RuntimeException e) {
            return "bad token";
        }
    }
}
