package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Part of the app server's stand-in: what the app's start loads, none of it needing a login.
 * <ul>
 * <li>/initSystem {deviceOs}: the UpdateVersionBean (versions, picture host = this server's
 * /files/, share and download urls; complainList and categoryList as JSON strings of
 * [{codeNo, codeName}]; userTags when the token is valid).</li>
 * <li>/diffTime {timeZoneId, time}: this server's clock minus the client's time, ms, as a string.</li>
 * <li>/initAreaCode: [ContinentInfo {continentId, continentName, continentSort, areaList[AreaInfo]}].</li>
 * <li>/initCategoryCode: [{categoryName, categoryId}].</li>
 * <li>/initAddressList: the province tree, each province read both as AddrProvincePair
 * {id, name, cityList[{id, name, areaList[{id, name}]}]} and as SimplePair {codeNo, codeName}.</li>
 * <li>/initCityList {provinceCode}: the province's cities as [{codeNo, codeName}].</li>
 * </ul>
 */
final class SystemEndpoints {

    private SystemEndpoints() {
    }

    static void register(StandInServer server) {
        server.post("/initSystem", false, SystemEndpoints::system);
        server.post("/diffTime", false, call -> String.valueOf(System.currentTimeMillis() - call.number("time")));
        server.post("/initAreaCode", false, call -> ReferenceData.CONTINENTS);
        server.post("/initCategoryCode", false, call -> {
            JsonArray categories = new JsonArray();
            for (Map.Entry<Integer, String> category : ReferenceData.CATEGORIES.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("categoryId", category.getKey());
                item.addProperty("categoryName", category.getValue());
                categories.add(item);
            }
            return categories;
        });
        server.post("/initAddressList", false, call -> {
            JsonArray provinces = new JsonArray();
            for (ReferenceData.Place province : ReferenceData.PROVINCES) {
                JsonObject item = place(province, "cityList");
                item.addProperty("codeNo", province.id);
                item.addProperty("codeName", province.name);
                provinces.add(item);
            }
            return provinces;
        });
        server.post("/initCityList", false, call -> {
            long code = call.number("provinceCode");
            for (ReferenceData.Place province : ReferenceData.PROVINCES) {
                if (province.id == code) {
                    JsonArray cities = new JsonArray();
                    for (ReferenceData.Place city : province.children) {
                        cities.add(pair(city.id, city.name));
                    }
                    return cities;
                }
            }
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "no province with code " + code);
        });
    }

    private static JsonObject system(Call call) {
        Store store = call.store;
        JsonObject bean = new JsonObject();
        bean.addProperty("appVersion", store.appVersion);
        bean.addProperty("ismandatory", store.ismandatory);
        bean.addProperty("releaseTime", store.releaseTime);
        bean.addProperty("updateContent", store.updateContent);
        bean.addProperty("recommend", store.recommend);
        bean.addProperty("downloadUrl", call.host + "/files/yowoo.apk");
        bean.addProperty("shareUrl", call.host + "/share");
        bean.addProperty("pictureUrl", call.host + "/files/");
        bean.addProperty("complainList", pairs(ReferenceData.COMPLAINTS).toString());
        bean.addProperty("categoryList", pairs(ReferenceData.CATEGORIES).toString());
        bean.addProperty("areaVersion", store.areaVersion);
        bean.addProperty("categoryVersion", store.categoryVersion);
        bean.addProperty("tags", store.tags);
        if (call.user != null && call.user.tags != null) {
            bean.addProperty("userTags", call.user.tags);
        }
        return bean;
    }

    private static JsonArray pairs(Map<Integer, String> table) {
        JsonArray pairs = new JsonArray();
        for (Map.Entry<Integer, String> row : table.entrySet()) {
            pairs.add(pair(row.getKey(), row.getValue()));
        }
        return pairs;
    }

    private static JsonObject pair(int codeNo, String codeName) {
        JsonObject pair = new JsonObject();
        pair.addProperty("codeNo", codeNo);
        pair.addProperty("codeName", codeName);
        return pair;
    }

    /** {id, name, childKey: [...]}: a district has no child list. */
    private static JsonObject place(ReferenceData.Place place, String childKey) {
        JsonObject item = new JsonObject();
        item.addProperty("id", place.id);
        item.addProperty("name", place.name);
        if (!place.children.isEmpty()) {
            JsonArray children = new JsonArray();
            for (ReferenceData.Place child : place.children) {
                children.add(place(child, "areaList"));
            }
            item.add(childKey, children);
        }
        return item;
    }
}
