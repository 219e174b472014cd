package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Random;

/** The API routes of the server stand-in, by area. Each name is a path field's value in MyApplication. */
final class Routes {

    private static final Random RANDOM = new Random();

    private Routes() {
    }

    static void register(StubServer server) {
        startup(server);
        account(server);
        desktop(server);
        AccountRoutes.register(server);
        DiskRoutes.register(server);
        GroupRoutes.register(server);
        PayRoutes.register(server);
        DesktopRoutes.register(server);
        OfficeRoutes.register(server);
        SupportRoutes.register(server);
    }

    /** Calls the app makes when it starts: update check, ads, channel, device, session and VIP refresh. */
    private static void startup(StubServer s) {
        s.routes.put("versionCheckPath", call -> {
            if (compareVersions(call.store.releaseVersion, call.get("appVersion")) <= 0) {
                throw new StubServer.ApiError("300", "已是最新版本");
            }
            return new JSONObject().put("version", call.store.releaseVersion)
                    .put("path", "http://127.0.0.1:" + s.port + "/files/" + call.store.releasePath)
                    .put("content", new JSONArray(call.store.releaseNotes));
        });
        s.routes.put("homeAdPath", call -> adJson(findAd(call.store, 0)));
        s.routes.put("userAdPath", call -> {
            call.params.put("userID", call.get("userId"));
            return adJson(findAd(call.store, call.user().id));
        });
        s.routes.put("adClickPath", call -> {
            for (Store.Ad ad : call.store.ads) {
                if (ad.id == call.getInt("adId", -1)) {
                    ad.clicks++;
                }
            }
            return null;
        });
        s.routes.put("channelPath", call -> {
            call.store.channels.merge(call.get("channel"), 1, Integer::sum);
            return null;
        });
        s.routes.put("deviceInfoPath", call -> {
            Store.User user = call.user();
            user.deviceId = call.get("deviceID");
            user.deviceModel = call.get("devModel");
            return null;
        });
        s.routes.put("userInfoPath", call -> new JSONObject().put("token", call.user().token));
        s.routes.put("vipInfoPath", call -> {
            Store.User user = call.user();
            return new JSONObject().put("startTime", user.vipStart).put("stopTime", user.vipStop)
                    .put("vipleve", user.vipLevel).put("allSize", user.allSize).put("useSize", user.useSize);
        });
        s.routes.put("memberStatePath", call -> {
            if (call.user().vip == 0) {
                throw new StubServer.ApiError("300", "您还不是会员");
            }
            return new JSONObject().put("state", 0);
        });
        s.routes.put("homeInfoPath", call -> new JSONObject().put("id", call.user().id));
    }

    /** Sign-in with account and password or with an SMS code. */
    private static void account(StubServer s) {
        s.routes.put("loginPath", call -> {
            Store.User user = call.store.findUser(call.get("account"));
            if (user == null || !call.get("password").equalsIgnoreCase(user.passwordMd5)) {
                throw new StubServer.ApiError("400", "账号或密码错误");
            }
            refuseFrozen(user);
            return session(call.store, user, false);
        });
        s.routes.put("phoneLoginCodePath", call -> {
            sendCode(call.store, call.get("phone"));
            return null;
        });
        s.routes.put("phoneLoginPath", call -> {
            String phone = call.get("phone");
            checkCode(call.store, phone, call.get("code"));
            Store.User user = call.store.findUser(phone);
            boolean created = user == null;
            if (created) {
                user = call.store.addUser(phone, null, phone);
            }
            return session(call.store, user, created);
        });
    }

    /** The cloud-desktop catalogue, open to everyone. */
    private static void desktop(StubServer s) {
        s.routes.put("instanceListUrl", call -> call.store.desktopCategories);
    }

    static JSONObject session(Store store, Store.User user, boolean isNewUser) throws Exception {
        return new JSONObject().put("token", store.signIn(user)).put("isNewUser", isNewUser).put("user", user.toJson());
    }

    /** A frozen account signs in only with an SMS code. */
    static void refuseFrozen(Store.User user) {
        if (user.frozen == 1) {
            throw new StubServer.ApiError("400", "账号已冻结，请使用手机验证码登录");
        }
    }

    /** Sends an SMS code: the stand-in keeps it in the store, where tests read it. */
    static void sendCode(Store store, String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.ApiError("400", "手机号格式不正确");
        }
        store.smsCodes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
    }

    static void checkCode(Store store, String phone, String code) {
        if (code.isEmpty() || !code.equals(store.smsCodes.get(phone))) {
            throw new StubServer.ApiError("400", "验证码错误");
        }
        store.smsCodes.remove(phone);
    }

    private static Store.Ad findAd(Store store, int userId) {
        for (Store.Ad ad : store.ads) {
            if (ad.userId == userId) {
                return ad;
            }
        }
        throw new StubServer.ApiError("300", "暂无广告");
    }

    private static JSONObject adJson(Store.Ad ad) throws Exception {
        return new JSONObject().put("id", ad.id).put("imgurl", ad.imageUrl).put("showbutton", ad.showButton)
                .put("button_url", ad.buttonUrl).put("jumpurl", ad.jumpUrl).put("itype", ad.type);
    }

    /** Compares dotted version names part by part, as numbers. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
