package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for WeChat's open API (OAuth of WeChat sign-in), served beside the app's server; the
 * app's WeiXin tasks reach it at the setting yowoo.weixin, else at the app server's address.
 * Nobody is signed in to WeChat until a test calls {@link #signIn}, which answers the code that
 * WeChat's app hands back in its SendAuth answer. GET with query parameters, JSON answers, errors as
 * WeChat sends them: HTTP 200 {errcode, errmsg}.
 * <ul>
 * <li>/sns/oauth2/access_token?appid&amp;secret&amp;code&amp;grant_type=authorization_code: a code
 * works once; answers {access_token, expires_in, refresh_token, openid, scope, unionid}.</li>
 * <li>/sns/oauth2/refresh_token?appid&amp;grant_type=refresh_token&amp;refresh_token: the same
 * answer again (the access_token has not expired).</li>
 * <li>/sns/userinfo?access_token&amp;openid: {openid, nickname, sex, province, city, country,
 * headimgurl, privilege, unionid}.</li>
 * </ul>
 */
public final class WeixinOpenApi {

    /** A WeChat user signed in on the device ("weixin_users"), with the tokens handed out to the app. */
    static final class User {
        final String openid;
        final String unionid;
        final String nickname;
        final String headimgurl;
        final int sex;
        String code;
        String accessToken;
        String refreshToken;

        User(String openid, String nickname, String headimgurl, int sex) {
            this.openid = openid;
            this.unionid = "u" + openid;
            this.nickname = nickname;
            this.headimgurl = headimgurl;
            this.sex = sex;
        }
    }

    private WeixinOpenApi() {
    }

    /**
     * For tests: a WeChat user (openid, nickname, avatar url, sex 1 male / 2 female) approves the
     * app's sign-in request; answers the code of the SendAuth answer.
     */
    public static String signIn(Store store, String openid, String nickname, String headimgurl, int sex) {
        User user = new User(openid, nickname, headimgurl, sex);
        user.code = token();
        List<User> users = store.table("weixin_users");
        synchronized (users) {
            users.removeIf(u -> u.openid.equals(openid));
            users.add(user);
        }
        return user.code;
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.context("/sns/oauth2/access_token", exchange -> answer(exchange, query -> {
            User user = find(store, u -> query.getOrDefault("code", "").equals(u.code));
            if (user == null) {
                return error(40029, "invalid code");
            }
            user.code = null;
            user.accessToken = token();
            user.refreshToken = token();
            return tokens(user);
        }));
        server.context("/sns/oauth2/refresh_token", exchange -> answer(exchange, query -> {
            User user = find(store, u -> query.getOrDefault("refresh_token", "").equals(u.refreshToken));
            return user == null ? error(40030, "invalid refresh_token") : tokens(user);
        }));
        server.context("/sns/userinfo", exchange -> answer(exchange, query -> {
            User user = find(store, u -> query.getOrDefault("access_token", "").equals(u.accessToken)
                    && query.getOrDefault("openid", "").equals(u.openid));
            if (user == null) {
                return error(40001, "invalid credential, access_token is invalid or not latest");
            }
            JsonObject info = new JsonObject();
            info.addProperty("openid", user.openid);
            info.addProperty("nickname", user.nickname);
            info.addProperty("sex", user.sex);
            info.addProperty("province", "");
            info.addProperty("city", "");
            info.addProperty("country", "CN");
            info.addProperty("headimgurl", user.headimgurl);
            info.add("privilege", new JsonArray());
            info.addProperty("unionid", user.unionid);
            return info;
        }));
    }

    private interface Handler {
        JsonObject answer(Map<String, String> query);
    }

    private interface Match {
        boolean test(User user);
    }

    private static void answer(HttpExchange exchange, Handler handler) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        StandInServer.sendJson(exchange, 200, handler.answer(query));
    }

    private static User find(Store store, Match match) {
        List<User> users = store.table("weixin_users");
        synchronized (users) {
            for (User user : users) {
                if (match.test(user)) {
                    return user;
                }
            }
        }
        return null;
    }

    /** The user's tokens; a refresh keeps an access_token that has not expired, as WeChat does. */
    private static JsonObject tokens(User user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", user.accessToken);
        answer.addProperty("expires_in", 7200);
        answer.addProperty("refresh_token", user.refreshToken);
        answer.addProperty("openid", user.openid);
        answer.addProperty("scope", "snsapi_userinfo");
        answer.addProperty("unionid", user.unionid);
        return answer;
    }

    private static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errcode", code);
        answer.addProperty("errmsg", message);
        return answer;
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
