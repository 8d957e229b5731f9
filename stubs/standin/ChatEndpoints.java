package standin;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Part of the app server's stand-in: the chat's shields. /shield/add {shieldUserId}: the logged-in
 * user shields that user; /shield/cancel {shieldUserId} lifts it. A shield lives in the table
 * "shields" as {userId, shieldUserId}; the chat relay then refuses messages between the two
 * (ChatRelay.shieldCode).
 */
final class ChatEndpoints {

    private ChatEndpoints() {
    }

    static void register(StandInServer server) {
        server.post("/shield/add", true, call -> {
            String shielded = call.string("shieldUserId");
            synchronized (call.store) {
                if (!isShielded(call.store, call.user.userId, shielded)) {
                    JsonObject shield = new JsonObject();
                    shield.addProperty("userId", call.user.userId);
                    shield.addProperty("shieldUserId", shielded);
                    call.store.<JsonObject>table("shields").add(shield);
                }
            }
            return "";
        });
        server.post("/shield/cancel", true, call -> {
            String shielded = call.string("shieldUserId");
            synchronized (call.store) {
                call.store.<JsonObject>table("shields").removeIf(shield -> matches(shield, call.user.userId, shielded));
            }
            return "";
        });
    }

    /** Whether userId has shielded shieldUserId. */
    static boolean isShielded(Store store, String userId, String shieldUserId) {
        synchronized (store) {
            List<JsonObject> shields = store.table("shields");
            for (JsonObject shield : shields) {
                if (matches(shield, userId, shieldUserId)) {
                    return true;
                }
            }
            return false;
        }
    }

    private static boolean matches(JsonObject shield, String userId, String shieldUserId) {
        return shield.get("userId").getAsString().equals(userId)
                && shield.get("shieldUserId").getAsString().equals(shieldUserId);
    }
}
