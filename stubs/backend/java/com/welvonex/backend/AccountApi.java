package com.welvonex.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** The backend replacement's Account paths (see ../shared/API.md): login, codes, profile, feedback, versions. */
public final class AccountApi {
    private final Backend b;
    /** The last code sent to each mobile. */
    public final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    /** Feedback as sent, each with the sender's userId added. */
    public final List<JsonObject> feedbacks = new ArrayList<>();
    /** Published app versions, the last is the latest. */
    public final List<Map<String, String>> versions = new ArrayList<>();

    private AccountApi(Backend b) {
        this.b = b;
    }

    /** The Account part of a running backend (tests use it to publish versions, read feedback). */
    public static AccountApi of(Backend b) {
        return b.area(AccountApi.class);
    }

    static void register(Backend b) {
        AccountApi a = new AccountApi(b);
        b.areas.put(AccountApi.class, a);
        a.publish("10", "2.2.1", "当前版本");
        b.routeOpen("api/user/getCode", c -> {
            String code = String.format("%06d", a.random.nextInt(1000000));
            a.codes.put(c.str("mobile"), code);
            System.out.println("backend: SMS code for " + c.str("mobile") + ": " + code);
            Map<String, String> data = new HashMap<>();
            data.put("vcode", code);
            return data;
        });
        b.routeOpen("api/user/login", c -> {
            Backend.User u = b.userByMobile(c.str("mobile"));
            if ("2".equals(c.str("type"))) {
                a.checkCode(c);
            } else if (u != null && !u.password.equalsIgnoreCase(c.str("value"))) {
                u = null;
            }
            if (u == null) {
                throw new Backend.Refused("5", "账号或密码错误");
            }
            b.login(u);
            return info(u);
        });
        b.routeOpen("api/user/forgetPassword", c -> {
            a.checkCode(c);
            Backend.User u = b.userByMobile(c.str("mobile"));
            if (u == null || c.str("password").isEmpty()) {
                throw new Backend.Refused("4", "手机号错误");
            }
            u.password = c.str("password");
            return null;
        });
        b.route("api/user/getUserInfoByUserId", c -> info(a.user(c)));
        b.route("api/user/updateUserInfo", c -> {
            Backend.User u = a.user(c);
            if (!c.str("userName").isEmpty()) {
                u.userName = c.str("userName");
            }
            return null;
        });
        b.route("api/user/modifyPassword", c -> {
            Backend.User u = a.user(c);
            if (!u.password.equalsIgnoreCase(c.str("oldPassword"))) {
                throw new Backend.Refused("8", "原始密码有误");
            }
            u.password = c.str("newPassword");
            return null;
        });
        b.route("api/user/exit", c -> {
            b.tokens.remove(c.exchange.getRequestHeaders().getFirst("token"));
            return null;
        });
        b.route("api/feedback/feedBack", c -> {
            JsonObject f = c.body == null ? new JsonObject() : c.body;
            f.addProperty("userId", c.user.userId);
            a.feedbacks.add(f);
            return null;
        });
        b.route("api/version/getNewVersion", c -> a.versions.get(a.versions.size() - 1));
    }

    /** Publishes a version with a served package file; it becomes the latest. */
    public synchronized Map<String, String> publish(String internalNo, String externalNo, String description) {
        Map<String, String> v = new LinkedHashMap<>();
        v.put("versionId", String.valueOf(versions.size() + 1));
        v.put("versionInternalNo", internalNo);
        v.put("versionExternalNo", externalNo);
        v.put("versionDescription", description);
        v.put("versionDownLink", b.store("community-" + externalNo + ".apk", ("apk " + externalNo).getBytes(StandardCharsets.UTF_8)));
        v.put("versionCreateTime", String.valueOf(System.currentTimeMillis()));
        v.put("versionType", "1");
        versions.add(v);
        return v;
    }

    private void checkCode(Backend.Call c) throws Backend.Refused {
        String code = codes.get(c.str("mobile"));
        String given = "2".equals(c.str("type")) ? c.str("value") : c.str("code");
        if (code == null || !code.equals(given)) {
            throw new Backend.Refused("11", "验证码有误");
        }
        codes.remove(c.str("mobile"));
    }

    private Backend.User user(Backend.Call c) throws Backend.Refused {
        Backend.User u = b.user(c.str("userId"));
        if (u == null) {
            throw new Backend.Refused("2", "没有该用户");
        }
        return u;
    }

    /** The User fields the app reads (no password). */
    static Map<String, String> info(Backend.User u) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("userName", u.userName);
        m.put("userMobile", u.userMobile);
        m.put("userToken", u.userToken);
        m.put("userType", u.userType);
        m.put("userIntegral", String.valueOf(u.userIntegral));
        m.put("scCounts", String.valueOf(u.scCounts));
        return m;
    }
}
