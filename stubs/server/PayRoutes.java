package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

/**
 * Membership, balance, coupons and every order: VIP, top-up, space plans, desktop purchase and renewal,
 * enterprise service. An order is stored unpaid and the app gets what starts its payment (an Alipay
 * order string or a WeChat PayReq as a JSON string); only {@link Store#markPaid} pays it. Balance
 * payments, confirmed by SMS code, are taken from the stored balance at once.
 */
final class PayRoutes {

    private PayRoutes() {
    }

    static void register(StubServer s) {
        membership(s);
        coupons(s);
        orders(s);
        desktopOrders(s);
    }

    private static void membership(StubServer s) {
        s.routes.put("rechargeAmountList", call -> call.store.rechargeAmounts);
        s.routes.put("vipPackageList", call -> call.store.vipPackages);
        s.routes.put("capacityListPath", call -> call.store.spacePlans);
        s.routes.put("companyServicePriceList", call -> call.store.servicePrices);
        s.routes.put("HOST_GET_GET_DATE", call -> {
            Store.User user = call.user();
            if (user.vip == 0) {
                throw new StubServer.ApiError("300", "您还不是会员");
            }
            return new JSONObject().put("state", user.vipStop.compareTo(Store.today(0)) >= 0 ? 0 : 1).put("end_time", user.vipStop);
        });
        s.routes.put("HOST_GET_ME_ACODEMONEY", call -> call.user().balance);
        s.routes.put("accountBalancePath", call -> money(call.user().balance));
        s.routes.put("rechargePath", call -> money(call.user().balance));
        s.routes.put("moneyRecordsPath", call -> call.store.moneyRecords.getOrDefault(call.user().id, new JSONArray()));
        StubServer.Route space = call -> {
            Store.User user = call.user();
            return new JSONObject().put("allsize", user.allSize).put("vipstop", user.vipStop).put("vipstart", user.vipStart)
                    .put("vip", user.vip).put("vipleve", user.vipLevel);
        };
        s.routes.put("userSizePath", space);
        s.routes.put("upgradeInfoPath", space);
        s.routes.put("HOST_SUBMIT_ADDRESS", call -> {
            call.params.put("userID", call.get("userId"));
            Store.User user = call.user();
            if (call.get("name").isEmpty() || call.get("phone").isEmpty() || call.get("address").isEmpty()) {
                throw new StubServer.ApiError("400", "请填写完整的收货信息");
            }
            call.store.addresses.computeIfAbsent(user.id, k -> new JSONArray()).put(new JSONObject().put("name", call.get("name"))
                    .put("phone", call.get("phone")).put("address", call.get("address")).put("time", Store.now()));
            return null;
        });
    }

    private static void coupons(StubServer s) {
        s.routes.put("couponApi", call -> coupons(call, call.user(), -1, call.getInt("state", 0)));
        s.routes.put("HOST_GET_GET_CONPON_COUNT", call -> coupons(call, call.user(), -1, call.getInt("state", 0)));
        s.routes.put("rechargeCouponList", call -> coupons(call, call.user(), 2, 0));
        s.routes.put("couponListPath", call -> coupons(call, call.user(), call.getInt("category", 1), call.getInt("state", 0)));
        StubServer.Route discount = call -> {
            Store.User user = caller(call);
            for (Store.Coupon coupon : call.store.coupons.values()) {
                if (coupon.userId == user.id && coupon.category == 1 && coupon.type == 2 && usable(coupon)) {
                    throw new StubServer.ApiError("300", "有可用的优惠券");
                }
            }
            return null;
        };
        s.routes.put("couponStatusPath", discount);
        s.routes.put("couponListUrl", discount);
        s.routes.put("couponExchangePath", call -> {
            Store.User user = call.user();
            Store.Coupon coupon = coupon(call, user, 3);
            if (coupon.type == 2) {
                call.store.extendVip(user, coupon.value, 1);
            } else {
                user.allSize += coupon.value * 1024L;
            }
            coupon.state = 1;
            return new JSONObject().put("allsize", user.allSize).put("vip", user.vip).put("vipleve", user.vipLevel)
                    .put("vipstop", user.vipStop).put("vipstart", user.vipStart);
        });
        s.routes.put("couponDetailPath", call -> {
            Store.User user = call.user();
            Store.Coupon coupon = coupon(call, user, 1);
            if (coupon.type != 1) {
                throw new StubServer.ApiError("400", "优惠券不可用");
            }
            Store.Order order = newOrder(call, user, "DESKTOP", 4, 0, "体验云电脑-" + coupon.value + "小时");
            order.params.put("instanceCategoryID", "1");
            order.params.put("paymentType", "1");
            order.params.put("instanceDuration", String.valueOf(coupon.value));
            call.store.markPaid(order.orderNo);
            coupon.state = 1;
            return null;
        });
    }

    private static void orders(StubServer s) {
        s.routes.put("HOST_GET_ALIPAY_ORDER", call -> vipOrder(call, 2));
        s.routes.put("HOST_GET_WECHAT_ORDER", call -> vipOrder(call, 1));
        s.routes.put("alipayRechargePath", call -> rechargeOrder(call, 2));
        s.routes.put("wechatRechargePath", call -> rechargeOrder(call, 1));
        s.routes.put("typeOneOrderPath", call -> spaceOrder(call, 1));
        s.routes.put("typeTwoOrderPath", call -> spaceOrder(call, 2));
        s.routes.put("servicePayPath", call -> {
            Store.User user = call.user();
            Store.Company company = call.store.companies.get(user.id);
            JSONObject price = Store.byId(call.store.servicePrices, call.getInt("serviceID", -1));
            if (company == null || company.state != 2 || price == null) {
                throw new StubServer.ApiError("400", "请先完成企业认证");
            }
            return pay(call, newOrder(call, user, "SERVICE", 1, price.getDouble("be_price"), price.getString("title_srt")));
        });
        s.routes.put("orderRecordList", call -> {
            Store.User user = call.user();
            JSONArray list = new JSONArray();
            for (Store.Order order : call.store.orders.values()) {
                if (order.userId == user.id && order.kind.equals("SPACE")) {
                    JSONObject plan = Store.byId(call.store.spacePlans, Store.parseInt(order.params.get("grade")));
                    list.put(new JSONObject().put("out_trade_no", order.orderNo).put("state", order.paid ? "0" : "1")
                            .put("category", String.valueOf(order.channel)).put("order_time", order.createTime)
                            .put("body", String.valueOf(plan == null ? 0 : plan.optLong("size"))).put("prize", money(order.amount)));
                }
            }
            return list;
        });
    }

    private static void desktopOrders(StubServer s) {
        s.routes.put("alipayOrderPath", call -> buy(call, 2));
        s.routes.put("aliPayOrderUrl", call -> buy(call, 2));
        s.routes.put("wechatOrderPath", call -> buy(call, 1));
        s.routes.put("wxPayOrderPath", call -> buy(call, 1));
        s.routes.put("wxPayOrderUrl", call -> buy(call, 1));
        StubServer.Route verify = call -> {
            Store.User user = call.tokenUser();
            if (!user.phone.equals(call.get("phoneNumber"))) {
                throw new StubServer.ApiError("400", "手机号与账号不符");
            }
            Routes.checkCode(call.store, user.phone, call.get("code"));
            return null;
        };
        s.routes.put("verifyPath", verify);
        s.routes.put("verifyCodePath", verify);
        StubServer.Route balanceBuy = call -> {
            Store.User user = call.user();
            if (call.params.containsKey("instanceID")) {
                Store.Company company = call.store.companies.get(user.id);
                if (company == null || company.state != 2) {
                    throw new StubServer.ApiError("400", "请先完成企业认证");
                }
                Store.Order order = desktopOrder(call, user, 0);
                call.store.markPaid(order.orderNo);
                return order.orderNo;
            }
            Store.Order order = desktopOrder(call, user, 5);
            debit(call.store, user, order);
            call.store.markPaid(order.orderNo);
            return money(user.balance);
        };
        s.routes.put("instanceOrderPath", balanceBuy);
        s.routes.put("orderPath", balanceBuy);
        s.routes.put("desktopOrderPaymentTypeUrl", call -> new JSONObject().put("payment_type", desktop(call).paymentType));
        s.routes.put("weChatPayUrl", call -> pay(call, renewOrder(call, 1)));
        s.routes.put("renewOrderUrl", call -> pay(call, renewOrder(call, 2)));
        s.routes.put("desktopOrderRenewUrl", call -> {
            Store.Order order = renewOrder(call, 5);
            Store.User user = call.user();
            debit(call.store, user, order);
            call.store.markPaid(order.orderNo);
            return money(user.balance);
        });
    }

    private static Object buy(StubServer.Call call, int channel) throws Exception {
        Store.User user = caller(call);
        if (user.verified == 0) {
            throw new StubServer.ApiError("300", "请先完成实名认证");
        }
        return pay(call, desktopOrder(call, user, channel));
    }

    private static JSONArray coupons(StubServer.Call call, Store.User user, int category, int state) throws Exception {
        JSONArray list = new JSONArray();
        for (Store.Coupon coupon : call.store.coupons.values()) {
            if (coupon.state == 0 && coupon.end.compareTo(Store.today(0)) < 0) {
                coupon.state = 2;
            }
            if (coupon.userId == user.id && (category < 0 || coupon.category == category) && coupon.state == state) {
                list.put(coupon.toJson());
            }
        }
        return list;
    }

    private static boolean usable(Store.Coupon coupon) {
        return coupon.state == 0 && coupon.end.compareTo(Store.today(0)) >= 0;
    }

    private static Store.Coupon coupon(StubServer.Call call, Store.User user, int category) {
        Store.Coupon coupon = call.store.coupons.get(call.getInt("couponID", -1));
        if (coupon == null || coupon.userId != user.id || coupon.category != category || !usable(coupon)) {
            throw new StubServer.ApiError("400", "优惠券不可用");
        }
        return coupon;
    }

    private static Object vipOrder(StubServer.Call call, int channel) throws Exception {
        JSONObject pack = Store.byId(call.store.vipPackages, call.getInt("vipID", -1));
        if (pack == null) {
            throw new StubServer.ApiError("400", "会员套餐不存在");
        }
        return pay(call, newOrder(call, call.user(), "VIP", channel, pack.getDouble("now_price"), pack.getString("item_title")));
    }

    private static Object rechargeOrder(StubServer.Call call, int channel) throws Exception {
        JSONObject amount = Store.byId(call.store.rechargeAmounts, call.getInt("moneyId", -1));
        if (amount == null) {
            throw new StubServer.ApiError("400", "请选择充值金额");
        }
        return pay(call, newOrder(call, call.user(), "RECHARGE", channel, amount.getDouble("price"),
                "充值" + amount.getInt("cloudm_num") + "云币"));
    }

    private static Object spaceOrder(StubServer.Call call, int channel) throws Exception {
        JSONObject plan = Store.byId(call.store.spacePlans, call.getInt("grade", -1));
        if (plan == null) {
            throw new StubServer.ApiError("400", "请选择扩容套餐");
        }
        return pay(call, newOrder(call, call.user(), "SPACE", channel, plan.getDouble("price"), plan.getString("title")));
    }

    private static Store.Order desktopOrder(StubServer.Call call, Store.User user, int channel) throws Exception {
        boolean company = call.params.containsKey("instanceID");
        int categoryId = call.getInt(company ? "instanceID" : "instanceCategoryID", -1);
        JSONObject category = Store.byId(call.store.desktopCategories, categoryId);
        for (int type = 1; category == null && type <= 5; type++) {
            category = Store.byId(call.store.instanceTypes.get(type), categoryId);
        }
        if (category == null) {
            throw new StubServer.ApiError("400", "云电脑配置不存在");
        }
        String name = category.has("name") ? category.getString("name") : category.getString("instance_desc");
        String unit = call.get(company ? "payment_type" : "paymentType").equals("2") ? "个月" : "小时";
        return newOrder(call, user, "DESKTOP", channel, Double.parseDouble("0" + call.get("price").replaceAll("[^0-9.]", "")),
                name + "-" + call.get(company ? "instance_duration" : "instanceDuration") + unit);
    }

    private static Store.Desktop desktop(StubServer.Call call) {
        Store.Desktop desktop = call.store.desktops.get(call.getInt("orderID", -1));
        if (desktop == null || desktop.userId != call.user().id) {
            throw new StubServer.ApiError("400", "订单不存在");
        }
        return desktop;
    }

    private static Store.Order renewOrder(StubServer.Call call, int channel) throws Exception {
        Store.Desktop desktop = desktop(call);
        Store.Order order = newOrder(call, call.user(), "RENEW", channel,
                Double.parseDouble("0" + call.get("price").replaceAll("[^0-9.]", "")),
                desktop.body.split("-")[0] + "续费-" + call.get("instanceDuration") + desktop.unit());
        order.desktopId = desktop.id;
        return order;
    }

    /** A new unpaid order keeping what was asked for with it (the fields sent). */
    private static Store.Order newOrder(StubServer.Call call, Store.User user, String kind, int channel, double amount, String body) {
        Store.Order order = call.store.addOrder(user, kind, channel, amount, body);
        order.params.putAll(call.params);
        order.params.remove("token");
        return order;
    }

    /** Takes a balance payment, or answers 300 when the balance is short. */
    private static void debit(Store store, Store.User user, Store.Order order) {
        if (user.balance < order.amount) {
            throw new StubServer.ApiError("300", "余额不足");
        }
        user.balance -= order.amount;
        store.moneyRecord(user.id, 1, 5, "", order.body, "-" + money(order.amount));
    }

    /** What starts the payment in the app: an Alipay order string, or a WeChat PayReq as a JSON string. */
    private static String pay(StubServer.Call call, Store.Order order) throws Exception {
        if (order.channel == 2) {
            return "app_id=loopback&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&timestamp=" + order.createTime
                    + "&biz_content=" + new JSONObject().put("out_trade_no", order.orderNo).put("total_amount", money(order.amount))
                    .put("subject", order.body) + "&sign=" + md5(order.orderNo + order.amount);
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        return new JSONObject().put("appid", "loopback").put("partnerid", "loopback").put("prepayid", order.orderNo)
                .put("noncestr", nonce).put("timestamp", String.valueOf(Store.seconds())).put("package", "Sign=WXPay")
                .put("sign", md5(order.orderNo + nonce)).toString();
    }

    private static Store.User caller(StubServer.Call call) {
        return call.get("userID").isEmpty() ? call.tokenUser() : call.user();
    }

    static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
