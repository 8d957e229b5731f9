package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the app server's stand-in: the logged-in user's delivery addresses, kept in the
 * "addresses" table as AddressInfo's JSON (id, name, phone, country, province, provinceName, city,
 * cityName, area, areaName, addr, isDefault, type) plus "userId", the owner. Region codes are the
 * province/city/district codes of ReferenceData; their names are looked up there. A user has at
 * most one default address, and has one whenever he has an address: the first one added, the one
 * last set with isDefault 1, or, after the default is deleted, the oldest one left.
 * <ul>
 * <li>/useraddr/list {}: the user's addresses, the default first, then in the order added.</li>
 * <li>/useraddr/add {addr, name, phone, country, [province, city, area], [isDefault]}: the new id.</li>
 * <li>/useraddr/update {id, [any field of add]}: the fields sent replace the stored ones; isDefault 1
 * makes it the default. Answers the id.</li>
 * <li>/useraddr/delete {id}: answers the id.</li>
 * </ul>
 */
final class AddressEndpoints {

    static final String TABLE = "addresses";

    private static final String[] TEXT_FIELDS = {"addr", "name", "phone", "country"};

    private AddressEndpoints() {
    }

    static void register(StandInServer server) {
        server.post("/useraddr/list", true, AddressEndpoints::list);
        server.post("/useraddr/add", true, AddressEndpoints::add);
        server.post("/useraddr/update", true, AddressEndpoints::update);
        server.post("/useraddr/delete", true, AddressEndpoints::delete);
    }

    private static JsonArray list(Call call) {
        JsonArray answer = new JsonArray();
        for (JsonObject address : owned(call)) {
            if (address.get("isDefault").getAsInt() == 1) {
                answer.add(address);
            }
        }
        for (JsonObject address : owned(call)) {
            if (address.get("isDefault").getAsInt() != 1) {
                answer.add(address);
            }
        }
        return answer;
    }

    private static String add(Call call) {
        JsonObject address = new JsonObject();
        address.addProperty("id", String.valueOf(call.store.nextId()));
        address.addProperty("userId", call.user.userId);
        address.addProperty("type", 1);
        address.addProperty("isDefault", 0);
        for (String field : TEXT_FIELDS) {
            address.addProperty(field, call.string(field));
        }
        setRegion(call, address);
        checkFilled(address);
        List<JsonObject> table = call.store.table(TABLE);
        synchronized (table) {
            boolean first = owned(call).isEmpty();
            table.add(address);
            if (first || "1".equals(call.optString("isDefault", "0"))) {
                makeDefault(call, address);
            }
        }
        return address.get("id").getAsString();
    }

    private static String update(Call call) {
        List<JsonObject> table = call.store.table(TABLE);
        synchronized (table) {
            JsonObject address = find(call);
            JsonObject changed = address.deepCopy();
            for (String field : TEXT_FIELDS) {
                if (call.params.has(field)) {
                    changed.addProperty(field, call.string(field));
                }
            }
            if (call.params.has("province") || call.params.has("city") || call.params.has("area")) {
                setRegion(call, changed);
            }
            checkFilled(changed);
            for (String key : changed.keySet()) {
                address.add(key, changed.get(key));
            }
            if ("1".equals(call.optString("isDefault", "0"))) {
                makeDefault(call, address);
            }
            return address.get("id").getAsString();
        }
    }

    private static String delete(Call call) {
        List<JsonObject> table = call.store.table(TABLE);
        synchronized (table) {
            JsonObject address = find(call);
            table.remove(address);
            List<JsonObject> left = owned(call);
            if (address.get("isDefault").getAsInt() == 1 && !left.isEmpty()) {
                makeDefault(call, left.get(0));
            }
            return address.get("id").getAsString();
        }
    }

    /** The user's addresses in the order added. */
    private static List<JsonObject> owned(Call call) {
        List<JsonObject> table = call.store.table(TABLE);
        List<JsonObject> mine = new ArrayList<>();
        synchronized (table) {
            for (JsonObject address : table) {
                if (call.user.userId.equals(address.get("userId").getAsString())) {
                    mine.add(address);
                }
            }
        }
        return mine;
    }

    private static JsonObject find(Call call) {
        String id = call.string("id");
        for (JsonObject address : owned(call)) {
            if (address.get("id").getAsString().equals(id)) {
                return address;
            }
        }
        throw new Failure(StandInServer.CODE_BAD_PARAMS, "no address " + id);
    }

    private static void makeDefault(Call call, JsonObject chosen) {
        for (JsonObject address : owned(call)) {
            address.addProperty("isDefault", address == chosen ? 1 : 0);
        }
    }

    private static void checkFilled(JsonObject address) {
        for (String field : new String[] {"addr", "name", "phone"}) {
            if (address.get(field).getAsString().trim().isEmpty()) {
                throw new Failure(StandInServer.CODE_BAD_PARAMS, field + " is empty");
            }
        }
    }

    /**
     * Sets province, city and area with their names from the codes sent: a code left out, empty or
     * not above 0 means none (addresses outside China have none); a city must lie in the province
     * and the area in the city.
     */
    private static void setRegion(Call call, JsonObject address) {
        ReferenceData.Place province = place(call, "province", ReferenceData.PROVINCES);
        ReferenceData.Place city = place(call, "city", province == null ? List.of() : province.children);
        ReferenceData.Place area = place(call, "area", city == null ? List.of() : city.children);
        setPlace(address, "province", province);
        setPlace(address, "city", city);
        setPlace(address, "area", area);
    }

    private static ReferenceData.Place place(Call call, String field, List<ReferenceData.Place> within) {
        String code = call.optString(field, "").trim();
        if (code.isEmpty() || code.startsWith("-") || code.equals("0")) {
            return null;
        }
        for (ReferenceData.Place place : within) {
            if (String.valueOf(place.id).equals(code)) {
                return place;
            }
        }
        throw new Failure(StandInServer.CODE_BAD_PARAMS, "no " + field + " with code " + code + " there");
    }

    private static void setPlace(JsonObject address, String field, ReferenceData.Place place) {
        address.addProperty(field, place == null ? "" : String.valueOf(place.id));
        address.addProperty(field + "Name", place == null ? "" : place.name);
    }
}
