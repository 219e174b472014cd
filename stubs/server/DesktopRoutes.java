package server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Cloud desktops the user owns (list, detail, start/stop/reboot), the instance catalogues, and the
 * enterprise side: certification, Aliyun settings, service state and enterprise desktops. Control is a
 * plain stand-in: the stored desktop's state changes, no machine is commanded.
 */
final class DesktopRoutes {

    private DesktopRoutes() {
    }

    static void register(StubServer s) {
        desktops(s);
        company(s);
    }

    private static void desktops(StubServer s) {
        s.routes.put("userInstanceUrl", call -> list(call, false));
        s.routes.put("HOST_GET_GET_BOX_COUNT", call -> list(call, false));
        s.routes.put("emptyDesktopUrl", call -> list(call, false).length());
        s.routes.put("companyDesktopPath", call -> list(call, true));
        s.routes.put("desktopListPath", call -> list(call, true));
        s.routes.put("instanceCategoryUrl", call -> call.store.instanceTypes.getOrDefault(call.getInt("type", 1), new JSONArray()));
        s.routes.put("instanceConfigPath", call -> {
            call.tokenUser();
            // The enterprise tabs send their position (0 to 4) as the type.
            return call.store.instanceTypes.getOrDefault(call.getInt("type", 0) + 1, new JSONArray());
        });
        StubServer.Route hardware = call -> {
            call.tokenUser();
            int id = call.getInt("instanceID", -1);
            JSONObject config = new JSONObject(config(call.store, id).toString());
            // The renew screen reads the whole configuration: desk_type 0 for a category, 1 for an instance type.
            boolean category = Store.byId(call.store.desktopCategories, id) != null;
            return config.put("desk_type", category ? 0 : 1).put("instance_title", config.optString("name", config.optString("instance_desc")))
                    .put("hour_disk_price", config.optDouble("hour_disk_price", 0.01)).put("month_disk_price", config.optDouble("month_disk_price", 1))
                    .put("processor_img", "app/1.png").put("memory_img", "app/2.png").put("system_disk_img", "app/3.png")
                    .put("bandwidth_img", "app/1.png");
        };
        s.routes.put("instanceInfoPath", hardware);
        s.routes.put("companyDesktopDetailPath", hardware);
        s.routes.put("instanceDetailPath", call -> {
            Store.Desktop d = desktop(call, "orderID");
            Store.Order order = call.store.orders.get(d.orderNo);
            return times(d, new JSONObject()).put("instance_disk_size", d.diskSize).put("instance_id", d.instanceId)
                    .put("pay_category", d.payCategory).put("order_create_time", order == null ? d.createTime : order.createTime)
                    .put("out_trade_no", d.orderNo).put("body", d.body).put("order_end_time", d.payTime)
                    .put("instance_duration", d.duration).put("instance_duration_unit", d.unit());
        });
        s.routes.put("companyDesktopInfoPath", call -> {
            Store.Desktop d = desktop(call, "instanceID");
            return times(d, new JSONObject()).put("instanceid", d.instanceId).put("disk_size", d.diskSize).put("body", d.body)
                    .put("duration", d.duration).put("duration_unit", d.unit());
        });
        s.routes.put("instanceStartPath", call -> power(desktop(call, "orderID"), 2));
        s.routes.put("instanceStopPath", call -> power(desktop(call, "orderID"), 4));
        s.routes.put("instanceRebootPath", call -> power(desktop(call, "orderID"), -2));
        s.routes.put("companyDesktopStartPath", call -> power(desktop(call, "insID"), 2));
        s.routes.put("companyDesktopStopPath", call -> power(desktop(call, "insID"), 4));
        s.routes.put("companyDesktopRestartPath", call -> power(desktop(call, "insID"), -2));
    }

    private static JSONArray list(StubServer.Call call, boolean company) throws Exception {
        Store.User user = call.user();
        JSONArray list = new JSONArray();
        for (Store.Desktop d : call.store.desktops.values()) {
            if (d.userId == user.id && d.company == company) {
                list.put(new JSONObject().put("id", d.id).put("body", d.body).put("instance_state", d.state)
                        .put("instance_start_time", d.startTime));
            }
        }
        return list;
    }

    private static Store.Desktop desktop(StubServer.Call call, String param) {
        Store.Desktop d = call.store.desktops.get(call.getInt(param, -1));
        if (d == null || d.userId != call.user().id) {
            throw new StubServer.ApiError("400", "云电脑不存在");
        }
        return d;
    }

    private static JSONObject times(Store.Desktop d, JSONObject json) throws Exception {
        return json.put("instance_state", d.state).put("instance_start_time", d.startTime).put("instance_end_time", d.endTime)
                .put("login_account", d.account).put("login_password", d.password);
    }

    /** Moves a desktop to a state (2 running, 4 stopped; -2 = reboot, running ones only); false when it can't. */
    private static boolean power(Store.Desktop d, int state) {
        if (d.endTime < Store.seconds() || state == -2 && d.state != 2) {
            return false;
        }
        d.state = Math.abs(state);
        if (state != 4) {
            d.startTime = Store.seconds();
        }
        return true;
    }

    /** An instance configuration: a desktop category or one of the instance types. */
    private static JSONObject config(Store store, int id) {
        JSONObject config = Store.byId(store.desktopCategories, id);
        for (int type = 1; config == null && type <= 5; type++) {
            config = Store.byId(store.instanceTypes.get(type), id);
        }
        if (config == null) {
            throw new StubServer.ApiError("400", "配置不存在");
        }
        return config;
    }

    private static void company(StubServer s) {
        StubServer.Route state = call -> {
            Store.Company company = company(call);
            return new JSONObject().put("ApproveState", company.state).put("Regionid", company.regionId);
        };
        s.routes.put("approveStatusUrl", state);
        s.routes.put("componyStatePath", state);
        s.routes.put("serviceStatePath", state);
        s.routes.put("componyApprovePath", call -> {
            Store.User user = call.user();
            Store.Company old = call.store.companies.get(user.id);
            if (old != null && old.state == 2) {
                throw new StubServer.ApiError("400", "已通过企业认证");
            }
            if (!call.store.files.containsKey(call.get("license_img"))) {
                throw new StubServer.ApiError("400", "营业执照未上传成功");
            }
            Store.Company company = new Store.Company();
            company.userId = user.id;
            company.name = call.get("compony_name");
            company.legal = call.get("legal_name");
            company.apply = call.get("apply_name");
            company.phone = call.get("phone_number");
            company.licenseNumber = call.get("license_number");
            company.licenseImg = call.get("license_img");
            call.store.companies.put(user.id, company);
            return company.desc;
        });
        s.routes.put("serviceListPath", call -> {
            Store.Company c = company(call);
            return new JSONObject().put("compony_name", c.name).put("legal_name", c.legal).put("apply_name", c.apply)
                    .put("phone_number", c.phone).put("license_number", c.licenseNumber).put("license_img", c.licenseImg)
                    .put("state", String.valueOf(c.state)).put("desctext", c.desc);
        });
        s.routes.put("approveInfoPath", call -> {
            if (company(call).state != 2) {
                throw new StubServer.ApiError("400", "企业认证未通过");
            }
            return null;
        });
        s.routes.put("aliyunConfigPath", call -> {
            call.params.put("userID", call.get("userid"));
            Store.Company company = company(call);
            if (call.get("aliAcc").isEmpty() || call.get("aliPass").isEmpty() || call.get("regionid").isEmpty()) {
                throw new StubServer.ApiError("400", "请填写完整的阿里云信息");
            }
            company.regionId = call.get("regionid");
            company.aliAccount = call.get("aliAcc");
            company.aliPassword = call.get("aliPass");
            return null;
        });
        s.routes.put("aliyunInfoPath", call -> {
            call.params.put("userID", call.get("userid"));
            if (company(call).aliAccount.isEmpty()) {
                throw new StubServer.ApiError("400", "未设置阿里云账号");
            }
            return null;
        });
        s.routes.put("serviceOpenPath", call -> {
            Store.Company company = company(call);
            if (company.serviceStop < Store.seconds()) {
                throw new StubServer.ApiError("400", "未开通企业服务");
            }
            if (!company.aliAccount.isEmpty()) {
                throw new StubServer.ApiError("300", "企业服务使用中", String.valueOf(company.serviceStop));
            }
            return String.valueOf(company.serviceStop);
        });
    }

    private static Store.Company company(StubServer.Call call) {
        Store.Company company = call.store.companies.get(call.user().id);
        if (company == null) {
            throw new StubServer.ApiError("400", "未进行企业认证");
        }
        return company;
    }
}
