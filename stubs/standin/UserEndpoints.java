package standin;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

/**
 * Part of the app server's stand-in: accounts. SMS codes, sign-up, log in and out, passwords, the
 * phone of a third-party account, and the user's own profile.
 * <ul>
 * <li>/sms/send_auth_num {phoneNo}: makes a 6-digit code for the phone, keeps it and prints it to the
 * log (as an SMS would bring it); {@link #smsCode} reads it.</li>
 * <li>/sms/verify_phone_no {authCode, phoneNo}: checks the code; a right one marks the phone as
 * verified for a password reset.</li>
 * <li>/user/checkCellPhoneNo {phoneNo, checkType, tokenId?}: "register" and "bound" want a phone that
 * no account has, "reset_pwd" one that an account has.</li>
 * <li>/user/registerCellPhoneNo {phoneNo, authCode, passWord}: a new account without a nickname.</li>
 * <li>/user/login {userName, passWord}: the password digest as the app sends it; answers
 * UserLoginInfo with a new tokenId.</li>
 * <li>/user/auth {openId, type (1 QQ, 2 WeChat, 3 Sina), nickName}: third-party login; the first one
 * makes the account. Answers UserLoginInfo.</li>
 * <li>/user/resetPhoneNoPassword {phoneNo, passWord}: after a verified code for that phone.</li>
 * <li>/user/boundCellPhoneNo {phoneNo, authCode, passWord} (login): gives the account a phone and
 * password.</li>
 * <li>/user/update {oldPwd, newPwd} (login): changes the password.</li>
 * <li>/user/logout: drops the token. /user/updatePushId {deviceType, deviceToken} (login): keeps the
 * device's push token.</li>
 * <li>/userInfo/home {userId}: UserInfo {userId, nickName, headUrl, backUrl, tags, and the follow
 * counts of SocialEndpoints}.
 * /userInfo/update (login): sets the given of nickName, headUrl, backUrl, tags.</li>
 * </ul>
 * Failures answer code {@link #CODE_REFUSED} with a message for the screen.
 */
public final class UserEndpoints {

    public static final int CODE_REFUSED = 10002;

    /** A code sent to a phone ("sms_codes"); verified once /sms/verify_phone_no accepted it. */
    static final class SmsCode {
        final String phone;
        final String code;
        boolean verified;

        SmsCode(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }
    }

    /** A third-party account ("third_party_logins"): type and openId, and the user it logs in as. */
    static final class ThirdPartyAccount {
        final int type;
        final String openId;
        final String userId;

        ThirdPartyAccount(int type, String openId, String userId) {
            this.type = type;
            this.openId = openId;
            this.userId = userId;
        }
    }

    /** A device's push token ("push_tokens"). */
    static final class PushToken {
        final String userId;
        final String deviceType;
        final String deviceToken;

        PushToken(String userId, String deviceType, String deviceToken) {
            this.userId = userId;
            this.deviceType = deviceType;
            this.deviceToken = deviceToken;
        }
    }

    private static final Random RANDOM = new Random();

    private UserEndpoints() {
    }

    static void register(StandInServer server) {
        server.post("/sms/send_auth_num", false, call -> {
            String phone = phone(call);
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            List<SmsCode> codes = call.store.table("sms_codes");
            synchronized (codes) {
                codes.removeIf(c -> c.phone.equals(phone));
                codes.add(new SmsCode(phone, code));
            }
            System.out.println("[stand-in] SMS code for " + phone + ": " + code);
            return "";
        });
        server.post("/sms/verify_phone_no", false, call -> {
            checkCode(call).verified = true;
            return "";
        });
        server.post("/user/checkCellPhoneNo", false, call -> {
            String phone = phone(call);
            boolean known = call.store.userByPhone(phone) != null;
            if ("reset_pwd".equals(call.string("checkType"))) {
                if (!known) {
                    throw refused("该手机号尚未注册");
                }
            } else if (known) {
                throw refused("该手机号已被注册");
            }
            return "";
        });
        server.post("/user/registerCellPhoneNo", false, call -> {
            checkCode(call);
            String phone = phone(call);
            synchronized (call.store) {
                if (call.store.userByPhone(phone) != null) {
                    throw refused("该手机号已被注册");
                }
                call.store.addUser(phone, call.string("passWord"), null, null);
            }
            dropCode(call.store, phone);
            return "";
        });
        server.post("/user/login", false, call -> {
            Store.User user = call.store.userByPhone(call.string("userName"));
            if (user == null) {
                throw refused("该手机号尚未注册");
            }
            if (user.password == null || !user.password.equals(call.string("passWord"))) {
                throw refused("密码错误");
            }
            return loginInfo(call.store, user, 0);
        });
        server.post("/user/auth", false, UserEndpoints::auth);
        server.post("/user/resetPhoneNoPassword", false, call -> {
            String phone = phone(call);
            SmsCode code = code(call.store, phone);
            if (code == null || !code.verified) {
                throw refused("请先验证手机号");
            }
            Store.User user = call.store.userByPhone(phone);
            if (user == null) {
                throw refused("该手机号尚未注册");
            }
            user.password = call.string("passWord");
            dropCode(call.store, phone);
            return "";
        });
        server.post("/user/boundCellPhoneNo", true, call -> {
            checkCode(call);
            String phone = phone(call);
            synchronized (call.store) {
                Store.User owner = call.store.userByPhone(phone);
                if (owner != null && owner != call.user) {
                    throw refused("该手机号已被注册");
                }
                call.user.phone = phone;
                call.user.password = call.string("passWord");
            }
            dropCode(call.store, phone);
            return "";
        });
        server.post("/user/update", true, call -> {
            if (call.user.password == null || !call.user.password.equals(call.string("oldPwd"))) {
                throw refused("原密码错误");
            }
            call.user.password = call.string("newPwd");
            return "";
        });
        server.post("/user/logout", false, call -> {
            if (call.user != null) {
                call.store.dropToken(call.user);
            }
            return "";
        });
        server.post("/user/updatePushId", true, call -> {
            List<PushToken> tokens = call.store.table("push_tokens");
            synchronized (tokens) {
                tokens.removeIf(t -> t.userId.equals(call.user.userId));
                tokens.add(new PushToken(call.user.userId, call.string("deviceType"), call.string("deviceToken")));
            }
            return "";
        });
        server.post("/userInfo/home", false, call -> {
            Store.User user = call.store.userById(call.string("userId"));
            if (user == null) {
                throw refused("用户不存在");
            }
            JsonObject info = new JsonObject();
            info.addProperty("userId", user.userId);
            info.addProperty("nickName", user.nickName);
            info.addProperty("headUrl", user.headUrl);
            info.addProperty("backUrl", backUrl(call.store, user));
            info.addProperty("tags", user.tags);
            SocialEndpoints.addFollowCounts(call, user, info);
            return info;
        });
        server.post("/userInfo/update", true, call -> {
            Store.User user = call.user;
            if (call.params.has("nickName")) {
                String nickName = call.optString("nickName", "").trim();
                if (nickName.isEmpty()) {
                    throw refused("昵称不能为空");
                }
                user.nickName = nickName;
            }
            if (call.params.has("headUrl")) {
                user.headUrl = call.optString("headUrl", null);
            }
            if (call.params.has("backUrl")) {
                List<String[]> backs = call.store.table("back_urls");
                synchronized (backs) {
                    backs.removeIf(b -> b[0].equals(user.userId));
                    backs.add(new String[] {user.userId, call.optString("backUrl", null)});
                }
            }
            if (call.params.has("tags")) {
                user.tags = call.optString("tags", null);
            }
            return "";
        });
    }

    /** The code the stand-in last sent to phone (as the user reads it off the SMS), or null. */
    public static String smsCode(Store store, String phone) {
        SmsCode code = code(store, phone);
        return code == null ? null : code.code;
    }

    private static Object auth(Call call) {
        int type = (int) call.number("type");
        if (type < 1 || type > 3) {
            throw refused("不支持的登录方式");
        }
        String openId = call.string("openId");
        if (openId.isEmpty()) {
            throw refused("授权信息不完整");
        }
        List<ThirdPartyAccount> accounts = call.store.table("third_party_logins");
        Store.User user = null;
        synchronized (accounts) {
            for (ThirdPartyAccount account : accounts) {
                if (account.type == type && account.openId.equals(openId)) {
                    user = call.store.userById(account.userId);
                }
            }
            if (user == null) {
                user = call.store.addUser(null, null, call.optString("nickName", null), null);
                accounts.add(new ThirdPartyAccount(type, openId, user.userId));
            }
        }
        JsonObject info = loginInfo(call.store, user, type);
        info.addProperty("openId", openId);
        return info;
    }

    /** UserLoginInfo of a fresh login (a new token). */
    private static JsonObject loginInfo(Store store, Store.User user, int loginType) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", user.userId);
        info.addProperty("tokenId", store.issueToken(user));
        info.addProperty("nickName", user.nickName);
        info.addProperty("headUrl", user.headUrl);
        info.addProperty("userName", user.phone);
        info.addProperty("tags", user.tags);
        info.addProperty("loginType", loginType);
        info.addProperty("type", loginType);
        return info;
    }

    private static String phone(Call call) {
        String phone = call.string("phoneNo").trim();
        if (!phone.matches("1\\d{10}")) {
            throw refused("手机号码格式不正确");
        }
        return phone;
    }

    private static SmsCode code(Store store, String phone) {
        List<SmsCode> codes = store.table("sms_codes");
        synchronized (codes) {
            for (SmsCode code : codes) {
                if (code.phone.equals(phone)) {
                    return code;
                }
            }
        }
        return null;
    }

    private static SmsCode checkCode(Call call) {
        SmsCode code = code(call.store, phone(call));
        if (code == null || !code.code.equals(call.string("authCode"))) {
            throw refused("验证码错误");
        }
        return code;
    }

    private static void dropCode(Store store, String phone) {
        List<SmsCode> codes = store.table("sms_codes");
        codes.removeIf(c -> c.phone.equals(phone));
    }

    private static String backUrl(Store store, Store.User user) {
        List<String[]> backs = store.table("back_urls");
        synchronized (backs) {
            for (String[] back : backs) {
                if (back[0].equals(user.userId)) {
                    return back[1];
                }
            }
        }
        return null;
    }

    private static Failure refused(String message) {
        return new Failure(CODE_REFUSED, message);
    }
}
