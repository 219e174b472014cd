package server;

import org.json.JSONObject;

import java.util.UUID;

/** Account security, third-party sign-in and binding, profile, real-name verification and its rewards. */
final class AccountRoutes {

    /** A GB in MB, the unit of the users' disk space. */
    private static final long GB = 1024L;

    private AccountRoutes() {
    }

    static void register(StubServer s) {
        security(s);
        thirdParty(s);
        profile(s);
    }

    private static void security(StubServer s) {
        StubServer.Route sendCode = call -> {
            Routes.sendCode(call.store, call.get("phoneNumber"));
            return null;
        };
        s.routes.put("sendCodePath", sendCode);
        s.routes.put("sendSmsCodePath", sendCode);
        s.routes.put("sendCodeUrl", sendCode);
        s.routes.put("smsCodePath", call -> {
            if (call.get("type").equals("0") && call.store.findUser(call.get("phoneNumber")) != null) {
                throw new StubServer.ApiError("400", "该手机号已注册");
            }
            return sendCode.answer(call);
        });
        s.routes.put("bindCodePath", call -> {
            if (call.store.findUser(call.get("phone")) == null) {
                throw new StubServer.ApiError("400", "该手机号未注册");
            }
            Routes.sendCode(call.store, call.get("phone"));
            return null;
        });
        s.routes.put("checkAccountPath", call -> {
            Store.User user = call.store.findUser(call.get("account"));
            if (user == null || user.phone.isEmpty()) {
                throw new StubServer.ApiError("400", "账号不存在或未绑定手机");
            }
            return user.phone;
        });
        s.routes.put("registerCheckAccount", call -> {
            if (call.get("account").isEmpty() || call.store.findUser(call.get("account")) != null) {
                throw new StubServer.ApiError("400", "账号已存在");
            }
            return null;
        });
        s.routes.put("bindPhonePath", call -> {
            String phone = call.get("phoneNumber");
            Routes.checkCode(call.store, phone, call.get("code"));
            if (call.store.findUser(call.get("account")) != null || call.store.findUser(phone) != null) {
                throw new StubServer.ApiError("400", "账号或手机号已注册");
            }
            Store.User user = call.store.addUser(call.get("account"), call.get("password"), phone);
            user.channel = call.get("channel");
            return Routes.session(call.store, user, true);
        });
        StubServer.Route report = call -> {
            Store.User user = call.store.userByToken(call.get("token"));
            if (user != null) {
                user.channel = call.get("channel");
            }
            return null;
        };
        s.routes.put("tokenRequestPath", report);
        s.routes.put("bindInfoPath", report);
        s.routes.put("setPasswordPath", call -> {
            Store.User user = call.user();
            if (user.passwordMd5 != null && user.passwordSet == 1) {
                throw new StubServer.ApiError("400", "已设置过密码");
            }
            user.passwordMd5 = call.get("password");
            user.passwordSet = 1;
            return null;
        });
        s.routes.put("alterPasswordPath", call -> {
            Store.User user = call.user();
            if (user.passwordMd5 == null || !user.passwordMd5.equalsIgnoreCase(call.get("oldpassword"))) {
                throw new StubServer.ApiError("400", "原密码错误");
            }
            user.passwordMd5 = call.get("password");
            user.token = null;
            return null;
        });
        s.routes.put("resetPasswordPath", call -> {
            Store.User user;
            if (call.params.containsKey("account")) {
                user = call.store.findUser(call.get("account"));
                if (user == null || !user.phone.equals(call.get("phoneNumber"))) {
                    throw new StubServer.ApiError("400", "账号与手机号不符");
                }
            } else {
                user = call.user();
            }
            Routes.checkCode(call.store, user.phone, call.get("code"));
            user.passwordMd5 = call.get("newPassword");
            user.passwordSet = 1;
            user.token = null;
            return null;
        });
        s.routes.put("verifyOldPhoneNumberUrl", call -> {
            Store.User user = call.tokenUser();
            if (!user.phone.equals(call.get("phoneNumber"))) {
                throw new StubServer.ApiError("400", "不是当前绑定的手机号");
            }
            Routes.checkCode(call.store, user.phone, call.get("code"));
            return null;
        });
        s.routes.put("updatePhoneNumberUrl", call -> {
            Store.User user = call.user();
            String phone = call.get("phoneNumber");
            Routes.checkCode(call.store, phone, call.get("code"));
            if (call.store.findUser(phone) != null) {
                throw new StubServer.ApiError("400", "该手机号已被绑定");
            }
            user.phone = phone;
            return null;
        });
        // Sent after a sign-in elsewhere, when this device's token is already cleared: found by the user id.
        s.routes.put("freezeApi", call -> {
            Store.User user = call.store.usersById.get(call.getInt("userID", -1));
            if (user == null) {
                throw new StubServer.ApiError("400", "账号不存在");
            }
            user.frozen = 1;
            user.token = null;
            return null;
        });
        s.routes.put("lockAccountUrl", call -> {
            call.user().frozen = 1;
            return null;
        });
        s.routes.put("unlockAccountUrl", call -> {
            call.user().frozen = 0;
            return null;
        });
        s.routes.put("lockStateUrl", call -> call.user().frozen);
        s.routes.put("accountStatusUrl", call -> {
            call.store.usersById.remove(call.user().id);
            return null;
        });
    }

    /** Alipay and WeChat identities: sign in with a bound one, bind one to an account, or register from one. */
    private static void thirdParty(StubServer s) {
        // Stand-in for WeChat's sign-in service (setting wechat_api_address), answering in WeChat's own JSON: a
        // code one of the store's identities handed out is exchanged once for an access token and the open id;
        // the token with that open id gives the identity's profile. Anything else gets WeChat's error answer.
        s.plainRoutes.put("sns/oauth2/access_token", call -> {
            for (Store.WeChat weChat : call.store.weChats) {
                if (weChat.codes.remove(call.get("code"))) {
                    weChat.accessToken = UUID.randomUUID().toString().replace("-", "");
                    return new JSONObject().put("access_token", weChat.accessToken).put("expires_in", 7200)
                            .put("openid", weChat.openId).put("scope", "snsapi_userinfo").put("unionid", weChat.unionId);
                }
            }
            return new JSONObject().put("errcode", 40029).put("errmsg", "invalid code");
        });
        s.plainRoutes.put("sns/userinfo", call -> {
            Store.WeChat weChat = call.store.findWeChat(call.get("openid"));
            if (weChat == null || !weChat.openId.equals(call.get("openid")) || weChat.accessToken.isEmpty()
                    || !weChat.accessToken.equals(call.get("access_token"))) {
                return new JSONObject().put("errcode", 40001).put("errmsg", "invalid credential, access_token is invalid or not latest");
            }
            return new JSONObject().put("openid", weChat.openId).put("nickname", weChat.nickname)
                    .put("headimgurl", weChat.avatar).put("unionid", weChat.unionId);
        });
        s.routes.put("alipayAuthInfoPath", call -> "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get"
                + "&app_id=loopback&target_id=" + UUID.randomUUID().toString().replace("-", "")
                + "&auth_type=AUTHACCOUNT&scope=kuaijie&sign_type=RSA2");
        s.routes.put("bindAlipayPath", call -> signInBound(call.store, call.get("alipayUserID"), true));
        s.routes.put("openIdLoginPath", call -> signInBound(call.store, call.get("openid"), false));
        s.routes.put("bindAccountPath", call -> {
            String phone = call.get("phone");
            Routes.checkCode(call.store, phone, call.get("code"));
            Store.User user = call.store.findUser(phone);
            if (user == null) {
                throw new StubServer.ApiError("400", "该手机号未注册");
            }
            bind(user, call.get("id"), call.get("type"));
            return Routes.session(call.store, user, false);
        });
        s.routes.put("registerBindPath", call -> {
            String phone = call.get("phone");
            Routes.checkCode(call.store, phone, call.get("code"));
            if (call.store.findUser(phone) != null) {
                throw new StubServer.ApiError("400", "该手机号已注册");
            }
            Store.User user = call.store.addUser(phone, null, phone);
            // A WeChat registration sends the open id as its name: the identity's own nickname is taken.
            Store.WeChat weChat = call.get("type").equals("2") ? null : call.store.findWeChat(call.get("wID"));
            user.nickname = weChat != null ? weChat.nickname : call.get("name").isEmpty() ? phone : call.get("name");
            user.createdAccount = 0;
            user.passwordSet = 0;
            user.channel = call.get("channel");
            bind(user, call.get("wID"), call.get("type"));
            return Routes.session(call.store, user, true);
        });
    }

    private static JSONObject signInBound(Store store, String id, boolean alipay) throws Exception {
        for (Store.User user : store.usersById.values()) {
            if (!id.isEmpty() && (alipay ? id.equals(user.alipayId) : sameWeChat(store, id, user.openId))) {
                Routes.refuseFrozen(user);
                return Routes.session(store, user, false);
            }
        }
        throw new StubServer.ApiError("400", "该账号未绑定");
    }

    /** Whether the id sent and the id bound (each an open id or a union id) name the same WeChat identity. */
    private static boolean sameWeChat(Store store, String sent, String bound) {
        Store.WeChat weChat = store.findWeChat(sent);
        return sent.equals(bound) || weChat != null && (bound.equals(weChat.openId) || bound.equals(weChat.unionId));
    }

    /** type 1 = WeChat, 2 = Alipay. */
    private static void bind(Store.User user, String id, String type) {
        if (type.equals("2")) {
            user.alipayId = id;
        } else {
            user.openId = id;
        }
    }

    private static void profile(StubServer s) {
        s.routes.put("updateAvatarPath", call -> {
            call.user().avatar = call.get("avatarPath");
            return null;
        });
        s.routes.put("updateNicknamePath", call -> {
            call.user().nickname = call.get("name");
            return null;
        });
        s.routes.put("updateAccountPath", call -> {
            Store.User user = call.user();
            if (user.createdAccount == 1) {
                throw new StubServer.ApiError("400", "账号只能设置一次");
            }
            if (call.get("account").isEmpty() || call.store.findUser(call.get("account")) != null) {
                throw new StubServer.ApiError("400", "账号已存在");
            }
            user.account = call.get("account");
            user.createdAccount = 1;
            return null;
        });
        s.routes.put("userVerifyUrl", call -> {
            Store.User user = call.user();
            if (user.verified != 0) {
                throw new StubServer.ApiError("300", "已提交实名认证");
            }
            if (!call.store.files.containsKey(call.get("facePath")) || !call.store.files.containsKey(call.get("backPath"))) {
                throw new StubServer.ApiError("300", "证件照片未上传成功");
            }
            user.idCardFront = call.get("facePath");
            user.idCardBack = call.get("backPath");
            user.verified = 1;
            return null;
        });
        StubServer.Route verifyReward = call -> {
            Store.User user = call.user();
            if (user.verified == 0) {
                throw new StubServer.ApiError("400", "请先完成实名认证");
            }
            if (user.verifyRewardClaimed) {
                throw new StubServer.ApiError("400", "奖励已领取");
            }
            user.verifyRewardClaimed = true;
            user.verified = 2;
            addReward(user, 10);
            return null;
        };
        s.routes.put("verifyRewardClaim", verifyReward);
        s.routes.put("userInfoUrl", verifyReward);
        s.routes.put("gradeRewardClaim", call -> {
            Store.User user = call.user();
            if (user.rewardGb >= 30) {
                throw new StubServer.ApiError("400", "奖励空间已全部领取");
            }
            addReward(user, 10);
            return null;
        });
        s.routes.put("gradeRewardState", call -> {
            Store.User user = call.user();
            if (user.rewardGb == 0) {
                throw new StubServer.ApiError("201", "尚未领取");
            }
            if (user.rewardGb >= 30) {
                throw new StubServer.ApiError("202", "已全部领取");
            }
            return user.rewardGb;
        });
    }

    private static void addReward(Store.User user, int gb) {
        user.rewardGb += gb;
        user.allSize += gb * GB;
    }
}
