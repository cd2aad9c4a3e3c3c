// Stand-in for the accounts part of the app's server: phone-number accounts, codes, tokens and profiles.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * Codes sent "by SMS or voice" are four random digits written to the server's log; each is good
 * for ten minutes and one use. Logging in hands out a new token, which the app then sends in its
 * "token" and "sid" headers. Carrier one-tap login can't be checked here and is refused.
 */
class Accounts {
    static class Account {
        String id, mobile, areaCode = "", password, email = "", wxId = "", qqId = "";
        final JsonObject profile = new JsonObject();
    }

    private static final Set<String> NEEDS_USER = new HashSet<>(Arrays.asList("/base/user/logout",
            "/base/user/getUserInfo", "/service/applet/user/getUserInfo", "/base/user/token2AccessCredential",
            "/base/user/updateUserInfo", "/service/user/updateUserInfo", "/base/user/setPassword",
            "/base/user/changePassword", "/base/user/validateSmsCode", "/base/user/validateTransferMessageCode", "/base/user/validateEmailCode",
            "/base/user/v2/changeMobile", "/base/user/v2/changeEmail", "/base/user/bindWeChat", "/base/user/qq-bind",
            "/base/user/unbindWeChat", "/base-user/base/user/qq-unbind", "/base-user/base/user/updateImage",
            "/base/user/emptyTip", "/service/aggregation/V1/empty/validate", "/service/aggregation/V1/user/emptyWithoutVip", "/service/aggregation/V1/user/empty"));
    private static final long CODE_LIFE_MS = 10 * 60 * 1000;
    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> tokens = new HashMap<>();
    /** Key (phone number or e-mail) -> {code, time issued}. */
    private final Map<String, String[]> codes = new HashMap<>();

    Accounts(StubServer server) {
        this.server = server;
    }

    Account byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Answers the account paths; null for any other path. */
    JsonObject handle(String path, JsonObject body, Account user, String token) {
        String mobile = str(body, "mobile").replace(" ", "");
        String area = str(body, "areaCode");
        switch (path) {
            case "/web/thirdparty/sendSmsMessage":
            case "/web/thirdparty/sendVoiceMessage":
            case "/service/aggregation/transfer/sendSmsMessage":
                if (mobile.isEmpty() && user != null) mobile = user.mobile;
                if (!mobile.matches("\\d{5,15}")) return fail("5018005", "请输入正确的手机号");
                issueCode(mobile, path.contains("Voice") ? "voice call to " + mobile : "SMS to " + mobile);
                JsonObject type = new JsonObject();
                type.addProperty("type", find(mobile, area) == null ? "new" : "old");
                return ok(type);
            case "/web/thirdparty/sendEmailCode":
                issueCode(str(body, "email"), "e-mail to " + str(body, "email"));
                return ok(null);
            case "/base/user/v2/validateUserNewOrOld": {
                Account a = find(mobile, area);
                JsonObject data = new JsonObject();
                data.addProperty("type", a == null ? "new" : a.password == null ? "password_not_set" : "old");
                return ok(data);
            }
            case "/base/user/v2/register": {
                if (find(mobile, area) != null) return fail("5018006", "该手机号已经注册，请直接登录");
                if (!mobile.matches("\\d{5,15}")) return fail("5018005", "请输入正确的手机号");
                if (!takeCode(mobile, str(body, "code"))) return wrongCode();
                Account a = new Account();
                a.id = server.newId();
                a.mobile = mobile;
                a.areaCode = area;
                a.password = hash(str(body, "password"));
                accounts.add(a);
                return login(a, "new");
            }
            case "/base/user/v2/login": {
                Account a = find(mobile, area);
                if (a == null) return fail("5018002", "该手机号尚未注册");
                if (!str(body, "code").isEmpty() ? !takeCode(mobile, str(body, "code"))
                        : a.password == null || !a.password.equals(hash(str(body, "password")))) {
                    return str(body, "code").isEmpty() ? fail("5018001", "密码错误") : wrongCode();
                }
                return login(a, "old");
            }
            case "/base/user/v2/resetPassword": {
                Account a = find(mobile, area);
                if (a == null) return fail("5018002", "该手机号尚未注册");
                if (!takeCode(mobile, str(body, "code"))) return wrongCode();
                a.password = hash(str(body, "password"));
                return login(a, "old");
            }
            case "/base/user/v2/wxLogin":
            case "/base/user/v2/qqLogin": {
                boolean wx = path.contains("wx");
                String third = thirdId(body);
                for (Account a : accounts) {
                    if (!third.isEmpty() && third.equals(wx ? a.wxId : a.qqId)) return login(a, "old");
                }
                JsonObject data = new JsonObject();
                data.addProperty("type", "new");
                return ok(data);
            }
            case "/base/user/v2/wxLoginBind":
            case "/base/user/v2/qqLoginBind": {
                if (!takeCode(mobile, str(body, "code"))) return wrongCode();
                Account a = find(mobile, area);
                boolean created = a == null;
                if (created) {
                    a = new Account();
                    a.id = server.newId();
                    a.mobile = mobile;
                    a.areaCode = area;
                    accounts.add(a);
                }
                if (!str(body, "password").isEmpty()) a.password = hash(str(body, "password"));
                if (path.contains("wx")) a.wxId = thirdId(body); else a.qqId = thirdId(body);
                return login(a, created ? "new" : "old");
            }
            case "/base/user/v2/oneclickLogin":
            case "/base/user/v2/wxLoginBindOneclick":
            case "/base/user/v2/qqLoginBindOneclick":
                return fail("5018010", "本机服务不支持一键登录，请用验证码登录");
            default:
                break;
        }
        if (!NEEDS_USER.contains(path)) return null;
        if (user == null) return fail("401", "请先登录");
        switch (path) {
            case "/base/user/logout":
                tokens.remove(token);
                return ok(null);
            case "/base/user/getUserInfo":
            case "/service/applet/user/getUserInfo":
                return ok(message(user, token, "old"));
            case "/base/user/token2AccessCredential":
                return ok(message(user, token, "old"));
            case "/base/user/updateUserInfo":
            case "/service/user/updateUserInfo":
            case "/base-user/base/user/updateImage":
                // Account fields change only through their own calls.
                for (String k : new String[]{"id", "token", "mobile", "password", "email", "device", "areaCode", "wxBind", "qqBind"}) body.remove(k);
                // The app sends the avatar's file name; it lies in the user's head folder of the bucket this server serves.
                if (path.endsWith("updateImage")) body.addProperty("userImage", server.getUrl() + "/livelihood/userhead/" + user.id + "/" + str(body, "userImage"));
                StubServer.merge(user.profile, body);
                return ok(message(user, token, "old"));
            case "/base/user/setPassword":
                if (user.password != null) return fail("5018007", "已设置过密码，请修改密码");
                user.password = hash(str(body, "password"));
                return ok(null);
            case "/base/user/changePassword":
                if (user.password == null || !user.password.equals(hash(str(body, "oldPassword")))) {
                    return fail("5018001", "原密码错误");
                }
                user.password = hash(str(body, "newPassword"));
                return ok(null);
            case "/base/user/validateSmsCode":
            case "/base/user/validateTransferMessageCode":
                return takeCode(mobile.isEmpty() ? user.mobile : mobile, str(body, "code")) ? ok(null) : wrongCode();
            case "/base/user/validateEmailCode":
                return takeCode(str(body, "email").isEmpty() ? user.email : str(body, "email"), str(body, "code")) ? ok(null) : wrongCode();
            case "/base/user/v2/changeMobile":
                if (find(mobile, area) != null) return fail("5018006", "该手机号已经注册");
                if (!takeCode(mobile, str(body, "code"))) return wrongCode();
                user.mobile = mobile;
                user.areaCode = area;
                return ok(message(user, token, "old"));
            case "/base/user/v2/changeEmail":
                if (!takeCode(str(body, "email"), str(body, "code"))) return wrongCode();
                user.email = str(body, "email");
                return ok(null);
            case "/base/user/bindWeChat":
            case "/base/user/qq-bind":
                if (path.contains("WeChat")) user.wxId = thirdId(body); else user.qqId = thirdId(body);
                return ok(message(user, token, "old"));
            case "/base/user/unbindWeChat":
                user.wxId = "";
                return ok(null);
            case "/base-user/base/user/qq-unbind":
                user.qqId = "";
                return ok(null);
            case "/base/user/emptyTip": {
                JsonObject tip = new JsonObject();
                tip.addProperty("emptyTip", "注销后，账号 " + user.mobile + " 及其全部数据将被删除且无法找回。");
                tip.addProperty("emptyConfirmTip", "账号 " + user.mobile + " 注销后无法恢复，请再次确认！");
                return ok(tip);
            }
            case "/service/aggregation/V1/empty/validate":
                return ok(null);
            case "/service/aggregation/V1/user/emptyWithoutVip":
            case "/service/aggregation/V1/user/empty":
                // A factory reset drops the user's data and keeps the account; deleting the account drops both.
                if (!takeCode(mobile.isEmpty() ? user.mobile : mobile, str(body, "code"))) return wrongCode();
                server.forget(user.id);
                if (path.endsWith("empty")) {
                    accounts.remove(user);
                    tokens.values().removeIf(user::equals);
                }
                return ok(null);
            default:
                return null;
        }
    }

    private static String thirdId(JsonObject body) {
        for (String k : new String[]{"unionid", "uniqueid", "uid", "openid"}) {
            if (!str(body, k).isEmpty()) return str(body, k);
        }
        return "";
    }

    private Account find(String mobile, String area) {
        for (Account a : accounts) {
            if (a.mobile.equals(mobile) && (area.isEmpty() || a.areaCode.isEmpty() || a.areaCode.equals(area))) return a;
        }
        return null;
    }

    private void issueCode(String key, String how) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(key, new String[]{code, String.valueOf(System.currentTimeMillis())});
        server.log.println("stubserver code " + code + " (" + how + ")");
    }

    private boolean takeCode(String key, String code) {
        String[] sent = codes.get(key);
        if (sent == null || !sent[0].equals(code) || System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_LIFE_MS) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    private static JsonObject wrongCode() {
        return fail("5018004", "验证码错误或已过期");
    }

    private JsonObject login(Account a, String type) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        return ok(message(a, token, type));
    }

    /** The account in the shape of the app's LoginMessage. */
    private static JsonObject message(Account a, String token, String type) {
        JsonObject m = a.profile.deepCopy();
        m.addProperty("id", a.id);
        m.addProperty("token", token);
        m.addProperty("type", type);
        m.addProperty("mobile", a.mobile);
        m.addProperty("oldMobile", a.mobile);
        if (!m.has("userName")) m.addProperty("userName", a.mobile);
        m.addProperty("email", a.email);
        m.addProperty("pushToken", a.id);
        m.addProperty("wxBind", a.wxId.isEmpty() ? "0" : "1");
        m.addProperty("qqBind", a.qqId.isEmpty() ? "0" : "1");
        m.addProperty("setPassword", a.password != null);
        JsonObject area = new JsonObject();
        area.addProperty("areaCode", a.areaCode);
        area.addProperty("mobile", a.mobile);
        m.add("areaCodeMobile", area);
        return m;
    }

    private static String hash(String password) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
