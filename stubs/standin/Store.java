package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the app server's database: users and their login tokens, uploaded files, the
 * system settings the start reads, and named tables that the screens' endpoints fill. All in memory.
 */
public final class Store {

    /** A user of the app. password is the digest the app sends, stored as sent. */
    public static final class User {
        public final String userId;
        public String phone;
        public String password;
        public String nickName;
        public String headUrl;
        /** "A,B,C", as the app's tags fields hold them. */
        public String tags;
        /** The valid login token, null while logged out. */
        public String tokenId;

        User(String userId) {
            this.userId = userId;
        }
    }

    /** An uploaded file, served back at /files/key. */
    public static final class StoredFile {
        public final byte[] data;
        public final String type;

        StoredFile(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    // What /initSystem answers; a test may change them (say, a newer appVersion to offer an update).
    public volatile String appVersion = "1.0";
    public volatile String ismandatory = "0";
    public volatile String releaseTime = "2015-06-01";
    public volatile String updateContent = "";
    public volatile String recommend = "发现好物，分享故事";
    public volatile String areaVersion = "1";
    public volatile String categoryVersion = "2";
    public volatile String tags = "美食,旅行,数码,时尚,母婴,运动";

    private long lastId = 100000;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Map<String, List<?>> tables = new HashMap<>();

    /** A fresh number for ids (users, products, orders ...), never handed out twice. */
    public synchronized long nextId() {
        return ++lastId;
    }

    /** Registers a user (logged out); the phone must be new. */
    public synchronized User addUser(String phone, String password, String nickName, String headUrl) {
        if (userByPhone(phone) != null) {
            throw new IllegalStateException("phone already registered: " + phone);
        }
        User user = new User(String.valueOf(nextId()));
        user.phone = phone;
        user.password = password;
        user.nickName = nickName;
        user.headUrl = headUrl;
        users.put(user.userId, user);
        return user;
    }

    public synchronized User userById(String userId) {
        return users.get(userId);
    }

    /** Every user, in the order they registered. */
    public synchronized List<User> users() {
        List<User> all = new ArrayList<>(users.values());
        all.sort((a, b) -> Long.compare(Long.parseLong(a.userId), Long.parseLong(b.userId)));
        return all;
    }

    public synchronized User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone != null && user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** The user whose valid token this is, or null. */
    public synchronized User userByToken(String tokenId) {
        if (tokenId == null || tokenId.isEmpty()) {
            return null;
        }
        for (User user : users.values()) {
            if (tokenId.equals(user.tokenId)) {
                return user;
            }
        }
        return null;
    }

    /** Logs the user in: a new token, and the one before stops working. */
    public synchronized String issueToken(User user) {
        user.tokenId = UUID.randomUUID().toString().replace("-", "");
        return user.tokenId;
    }

    /** Logs the user out. */
    public synchronized void dropToken(User user) {
        user.tokenId = null;
    }

    /** A list kept under a name (created empty on first use) for the data of one area of endpoints. */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> table(String name) {
        return (List<T>) tables.computeIfAbsent(name, n -> Collections.synchronizedList(new ArrayList<>()));
    }

    public synchronized StoredFile file(String key) {
        return files.get(key);
    }

    /**
     * Stores an upload under key. A key already holding other content is refused (false), as the
     * upload service answers "file exists"; the same content again is accepted.
     */
    public synchronized boolean putFile(String key, byte[] data, String type) {
        StoredFile old = files.get(key);
        if (old != null && !Arrays.equals(old.data, data)) {
            return false;
        }
        files.put(key, new StoredFile(data, type));
        return true;
    }
}
