/*
 * Builds fixed lookup tables once, when the class loads: insertion-ordered code-to-name maps for
 * categories and complaint reasons, continents whose areas take their sort order from their place
 * in the list (a continent's second area gets areaSort 2), and a province, city and district tree
 * that place() searches level by level, giving null for an unknown code.
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the app server's stand-in: the fixed code tables the app loads at its start and picks
 * from (product categories, complaint reasons, countries by continent, the province/city/district
 * tree with their national codes). Endpoints of any area may look names up here.
 */
public final class ReferenceData {

    /** A country or region of origin, named as AreaInfo's fields. */
    public static final class Area {
        public final int areaId;
        public final String areaName;
        public final int continentId;
        public final int areaSort;

        Area(int areaId, String areaName, int continentId, int areaSort) {
            this.areaId = areaId;
            this.areaName = areaName;
            this.continentId = continentId;
            this.areaSort = areaSort;
        }
    }

    /** Named as ContinentInfo's fields. */
    public static final class Continent {
        public final int continentId;
        public final String continentName;
        public final int continentSort;
        public final List<Area> areaList = new ArrayList<>();

        Continent(int continentId, String continentName, String... areas) {
            this.continentId = continentId;
            this.continentName = continentName;
            this.continentSort = continentId;
            for (String area : areas) {
                areaList.add(new Area(Integer.parseInt(area.split(" ")[0]), area.split(" ")[1], continentId, areaList.size() + 1));
            }
        }
    }

    /** A province, city or district. */
    public static final class Place {
        public final int id;
        public final String name;
        public final List<Place> children;

        Place(int id, String name, Place... children) {
            this.id = id;
            this.name = name;
            this.children = Arrays.asList(children);
        }
    }

    public static final Map<Integer, String> CATEGORIES = table("1 服饰", "2 美妆", "3 食品", "4 数码", "5 母婴", "6 家居");

    public static final Map<Integer, String> COMPLAINTS = table("1 虚假信息", "2 欺诈", "3 色情低俗", "4 侵权", "5 其他");

    public static final List<Continent> CONTINENTS = Arrays.asList(
            new Continent(1, "亚洲", "1 中国", "2 日本", "3 韩国", "4 泰国", "5 新加坡"),
            new Continent(2, "欧洲", "6 法国", "7 英国", "8 德国", "9 意大利"),
            new Continent(3, "北美洲", "10 美国", "11 加拿大"),
            new Continent(4, "大洋洲", "12 澳大利亚", "13 新西兰"));

    public static final List<Place> PROVINCES = Arrays.asList(
            new Place(110000, "北京市",
                    new Place(110100, "北京市", new Place(110101, "东城区"), new Place(110105, "朝阳区"), new Place(110108, "海淀区"))),
            new Place(310000, "上海市",
                    new Place(310100, "上海市", new Place(310101, "黄浦区"), new Place(310104, "徐汇区"), new Place(310115, "浦东新区"))),
            new Place(440000, "广东省",
                    new Place(440100, "广州市", new Place(440103, "荔湾区"), new Place(440106, "天河区")),
                    new Place(440300, "深圳市", new Place(440303, "罗湖区"), new Place(440304, "福田区"), new Place(440305, "南山区"))),
            new Place(330000, "浙江省",
                    new Place(330100, "杭州市", new Place(330102, "上城区"), new Place(330106, "西湖区")),
                    new Place(330200, "宁波市", new Place(330203, "海曙区"), new Place(330212, "鄞州区"))),
            new Place(510000, "四川省",
                    new Place(510100, "成都市", new Place(510104, "锦江区"), new Place(510107, "武侯区"))));

    private ReferenceData() {
    }

    /** The province, city or district with this code, or null. */
    public static Place place(int id) {
        for (Place province : PROVINCES) {
            if (province.id == id) {
                return province;
            }
            for (Place city : province.children) {
                if (city.id == id) {
                    return city;
                }
                for (Place district : city.children) {
                    if (district.id == id) {
                        return district;
                    }
                }
            }
        }
        return null;
    }

    private static Map<Integer, String> table(String... rows) {
        Map<Integer, String> table = new LinkedHashMap<>();
        for (String row : rows) {
            table.put(Integer.parseInt(row.split(" ")[0]), row.split(" ")[1]);
        }
        return table;
    }
}
