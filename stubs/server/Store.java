package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server stand-in's state, in memory: users and their sessions, WeChat identities, the app release
 * on offer, ads, the desktop catalogue, the SMS codes sent, and the file host's files. Tests read and set it
 * directly (a test's own call is the only way an order gets paid).
 */
public class Store {

    public static class User {
        public int id;
        public String account;
        public String phone = "";
        public String passwordMd5;
        public String token;
        public String nickname;
        public String avatar = "acloud/xSetting/user_photo.png";
        public int vip;
        public String vipStart = "";
        public String vipStop = "";
        public int vipLevel;
        /** Disk space in MB, the unit the app reads allsize/usesize in: 5 GB to start. */
        public long allSize = 5L * 1024;
        public double useSize;
        public double balance;
        public String deviceId = "";
        public String deviceModel = "";
        public int frozen;
        public int verified;
        public String idCardFront = "";
        public String idCardBack = "";
        public int createdAccount = 1;
        public int passwordSet = 1;
        /** Free space claimed through the rewards, in GB (shown as x/30). */
        public int rewardGb;
        public boolean verifyRewardClaimed;
        /** The WeChat id bound, as the bind and register screens send it (the union id). */
        public String openId = "";
        public String alipayId = "";
        public int defaultGroup;
        public String channel = "";

        public JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("account", account).put("phone", phone)
                    .put("nike_name", nickname).put("avatar", avatar).put("vip", vip)
                    .put("vipleve", vipLevel).put("vipstart", vipStart).put("vipstop", vipStop)
                    .put("allsize", allSize).put("usesize", useSize).put("show_share_group", defaultGroup)
                    .put("is_verified", verified).put("is_create_account", createdAccount).put("is_reset_password", passwordSet);
        }
    }

    /** An identity of the WeChat sign-in stand-in: its ids and profile, the codes it hands out (each good once), its access token. */
    public static class WeChat {
        public String openId;
        public String unionId;
        public String nickname;
        public String avatar = "";
        public final List<String> codes = new ArrayList<>();
        public String accessToken = "";
    }

    /** An ad shown at start-up: to everyone (userId 0) or to one user. */
    public static class Ad {
        public int id;
        public int userId;
        public String imageUrl;
        public int showButton;
        public String buttonUrl = "";
        public String jumpUrl = "";
        public int type;
        public int clicks;
    }

    /** A folder or a file of a personal disk (groupId 0) or of a share group. */
    public static class Node {
        public int id;
        public int userId;
        public int groupId;
        public int parentId;
        public boolean folder;
        public String name;
        public String passwordMd5 = "";
        /** The file's key in the file host; a video's thumbnail key in img. */
        public String path = "";
        public String img = "";
        /** The file's size in MB, as the app sends it. */
        public double size;
        public String createTime = now();
        public String updateTime = createTime;
        public String deleteTime = "";
        public boolean deleted;

        public JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("isfile", folder ? 1 : 0).put("folder_name", name)
                    .put("filename", name).put("file_name", name).put("islock", passwordMd5.isEmpty() ? 0 : 1)
                    .put("path", path).put("img", img).put("create_time", createTime).put("update_time", updateTime)
                    .put("delete_time", deleteTime).put("state", 0);
        }
    }

    /** A share group: its manager, members and root folder. state 1 = frozen; locked = members locked. */
    public static class Group {
        public int id;
        public String name;
        public int managerId;
        public int state;
        public boolean locked;
        public int rootId;
        public String createTime = now();
        public final List<Member> members = new ArrayList<>();
    }

    /** A group member or an invitation not yet accepted, with its permissions (0 = allowed, 1 = refused, as the app sends them). */
    public static class Member {
        public int id;
        public int userId;
        public int invite = 1;
        public int write = 1;
        public int read;
        public boolean accepted;
        public String time = now();
    }

    /** category 1 desktop (type 1 trial, type 2 discount), 2 top-up bonus, 3 space/VIP; state 0 unused, 1 used, 2 expired. */
    public static class Coupon {
        public int id;
        public int userId;
        public String title;
        public int category;
        public int type;
        public int price;
        public int state;
        public String start = today(0);
        public String end = today(30);
        public String desc = "";
        /** What it gives: GB of space (category 3), VIP days (category 3, type 2) or desktop hours (category 1, type 1). */
        public int value;

        public JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("coupon_title", title).put("start_time", start).put("end_time", end)
                    .put("coupon_category", category).put("coupon_type", type).put("coupon_state", state)
                    .put("coupon_price", price).put("str_cou_price", String.valueOf(price)).put("coupon_desc", desc);
        }
    }

    /** An order: kind VIP, RECHARGE, SPACE, DESKTOP, RENEW or SERVICE; channel 1 WeChat, 2 Alipay, 5 balance. */
    public static class Order {
        public String orderNo;
        public int userId;
        public String kind;
        public int channel;
        public double amount;
        public String body;
        public boolean paid;
        public String createTime = now();
        public String payTime = "";
        /** What was asked for, as sent (plan, package, category, duration, coupon...). */
        public final Map<String, String> params = new HashMap<>();
        public int desktopId;
    }

    /** A cloud desktop; state 0 creating, 1 starting, 2 running, 3 stopping, 4 stopped, 5 in use. Times in seconds. */
    public static class Desktop {
        public int id;
        public int userId;
        public boolean company;
        public String orderNo = "";
        public int categoryId;
        public String body;
        public int state;
        public long startTime;
        public long endTime;
        public String account = "";
        public String password = "";
        public String diskSize = "40";
        public int instanceId;
        public int payCategory;
        public int paymentType;
        public int duration;
        public String createTime = now();
        public String payTime = "";

        public String unit() {
            return paymentType == 2 ? "个月" : "小时";
        }
    }

    /** A phone backup: its time and, per type (pic video tel sms zip apk doc ppt xls txt), its items. */
    public static class Backup {
        public int id;
        public int userId;
        public String createdate = now();
        /** How the files were chosen, as the phone sends it: 0 all, 1 some. */
        public String category = "1";
        /** The total size the phone reported, as shown in the record list. */
        public String allFileSize = "";
        public int downcount;
        public final Map<String, JSONArray> items = new HashMap<>();
    }

    /** A converted PDF (type 1) or a speech-to-text TXT (type 2). */
    public static class Doc {
        public int id;
        public int userId;
        public int type;
        public String name;
        public String path;
        public String createTime = now();
    }

    public static class Note {
        public int id;
        public int userId;
        public String title;
        public String content;
        public String time = now();
    }

    public static class Question {
        public int id;
        public int userId;
        public String userName;
        public String text;
        public String time = now();
        public final JSONArray answers = new JSONArray();
    }

    /** A work order; type 1 desktop, 2 disk; state 1 dispatched, 2 answered (awaiting the user), 3 in progress, 4 closed. */
    public static class WorkOrder {
        public int id;
        public int userId;
        public int type;
        public int state;
        public String time = now();
        public String content;
        public final JSONArray images = new JSONArray();
        public final JSONArray replies = new JSONArray();
    }

    /** An enterprise certification; state 0 pending, 1 rejected, 2 approved, 3 setting up, 4 expired. */
    public static class Company {
        public int userId;
        public String name = "";
        public String legal = "";
        public String apply = "";
        public String phone = "";
        public String licenseNumber = "";
        public String licenseImg = "";
        public int state;
        public String desc = "审核中";
        public String regionId = "";
        public String aliAccount = "";
        public String aliPassword = "";
        /** Enterprise service paid until (seconds), 0 = none. */
        public long serviceStop;
    }

    public final Map<Integer, User> usersById = new LinkedHashMap<>();
    public final List<WeChat> weChats = new ArrayList<>();
    public final List<Ad> ads = new ArrayList<>();
    public final Map<String, Integer> channels = new HashMap<>();
    /** The newest release: its version name, its apk in the file host and what it brings. */
    public String releaseVersion = "1.0";
    public String releasePath = "app/release.apk";
    public final List<String> releaseNotes = new ArrayList<>();
    /** Desktop categories (type 0) offered by instanceListUrl. */
    public final JSONArray desktopCategories = new JSONArray();
    /** The last SMS code sent to each phone number. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** The file host: relative path to content. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<Integer, Node> nodes = new LinkedHashMap<>();
    public final Map<Integer, Group> groups = new LinkedHashMap<>();
    public final Map<Integer, Coupon> coupons = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<Integer, Desktop> desktops = new LinkedHashMap<>();
    public final Map<Integer, Backup> backups = new LinkedHashMap<>();
    public final Map<Integer, Doc> docs = new LinkedHashMap<>();
    public final Map<Integer, Note> notes = new LinkedHashMap<>();
    public final Map<Integer, Question> questions = new LinkedHashMap<>();
    public final Map<Integer, WorkOrder> workOrders = new LinkedHashMap<>();
    public final Map<Integer, Company> companies = new HashMap<>();
    /** Per user: balance records, uploads for the home timeline, feedback, gift addresses. */
    public final Map<Integer, JSONArray> moneyRecords = new HashMap<>();
    public final Map<Integer, JSONArray> timeline = new HashMap<>();
    public final Map<Integer, JSONArray> feedback = new HashMap<>();
    public final Map<Integer, JSONArray> addresses = new HashMap<>();
    /** Per user: the images put in notes ({fileName, filePath}). */
    public final Map<Integer, JSONArray> noteFiles = new HashMap<>();
    /** Catalogues: top-up amounts, VIP packages, space plans, enterprise service prices, instance types by type 1..5. */
    public final JSONArray rechargeAmounts = new JSONArray();
    public final JSONArray vipPackages = new JSONArray();
    public final JSONArray spacePlans = new JSONArray();
    public final JSONArray servicePrices = new JSONArray();
    public final Map<Integer, JSONArray> instanceTypes = new HashMap<>();
    private int nextId = 1;

    public Store() {
        String[] seeded = {"acloud/xSetting/welcome/1.png", "acloud/xSetting/welcome/2.png", "acloud/xSetting/welcome/3.png",
                "acloud/xSetting/banner/banner1.png", "acloud/xSetting/banner/banner2.png", "acloud/xSetting/banner/banner3.png",
                "acloud/xSetting/banner/banner4.png", "acloud/xSetting/banner/banner5.png", "acloud/xSetting/user_photo.png",
                "app/1.png", "app/2.png", "app/3.png"};
        for (int i = 0; i < seeded.length; i++) {
            files.put(seeded[i], Png.solid(360, 640, 0x3F51B5 + i * 0x0B1F07));
        }
        for (int i = 1; i <= 10; i++) {
            files.put("acloud/xSetting/instanceexp/instance_explain" + i + ".png", Png.solid(360, 200, 0x009688 + i * 0x010203));
        }
        for (int i = 1; i <= 4; i++) {
            files.put("acloud/xSetting/instanceexp/instance_explain_cl" + i + ".png", Png.solid(360, 200, 0x795548 + i * 0x030201));
        }
        for (int i = 1; i <= 8; i++) {
            files.put("app/activity/desc/" + i + ".jpg", Png.solid(360, 480, 0xE91E63 + i * 0x020304));
        }
        try {
            desktopCategories.put(category(1, "经济型", 1, 0.5, 99, 0.01, 1));
            desktopCategories.put(category(2, "标准型", 1, 1.0, 199, 0.02, 2));
            desktopCategories.put(category(3, "高性能型", 0, 2.0, 399, 0.04, 4));
            int[][] amounts = {{1, 10, 10}, {2, 50, 50}, {3, 100, 98}, {4, 200, 190}, {5, 500, 460}, {6, 1000, 900}};
            for (int[] a : amounts) {
                rechargeAmounts.put(new JSONObject().put("id", a[0]).put("cloudm_num", a[1]).put("price", a[2]));
            }
            vipPackages.put(new JSONObject().put("id", 1).put("isshow_title", 0).put("item_title", "月度会员").put("duration_type", 1)
                    .put("duration", 1).put("isno_now", 0).put("price", "30").put("now_price", "25"));
            vipPackages.put(new JSONObject().put("id", 2).put("isshow_title", 1).put("item_title", "年度会员").put("duration_type", 2)
                    .put("duration", 1).put("isno_now", 1).put("price", "360").put("now_price", "198"));
            spacePlans.put(plan(1, "100G空间", 10, "月", 1, "扩容100G", 100));
            spacePlans.put(plan(2, "500G空间", 40, "月", 1, "扩容500G", 500));
            spacePlans.put(plan(3, "1T空间", 300, "年", 1, "扩容1T", 1024));
            servicePrices.put(new JSONObject().put("id", 1).put("state", 0).put("comser_price", "999").put("be_price", "699")
                    .put("title_srt", "企业服务月卡").put("duration", "30天"));
            servicePrices.put(new JSONObject().put("id", 2).put("state", 1).put("comser_price", "9999").put("be_price", "9999")
                    .put("title_srt", "企业服务年卡").put("duration", "365天"));
            String[] kinds = {"通用型", "计算型", "内存型", "图形型", "存储型"};
            for (int t = 1; t <= 5; t++) {
                JSONArray list = new JSONArray();
                for (int c = 1; c <= 2; c++) {
                    int id = t * 10 + c;
                    list.put(new JSONObject().put("id", id).put("recommend", "推荐" + kinds[t - 1] + "办公与开发")
                            .put("instance_desc", kinds[t - 1] + c).put("processor_desc", (2 * c) + "核CPU")
                            .put("memory_desc", (4 * c * t) + "G内存").put("bandwidth_desc", (5 * c) + "M带宽")
                            .put("hour_price", 0.5 * c * t).put("month_price", 99 * c * t).put("is_month_open", c == 1 ? 1 : 0)
                            // The disk price per 10G: the personal screen reads hour_/month_disk_price, the enterprise one disk_hour_/disk_month_price.
                            .put("hour_disk_price", 0.01 * c).put("month_disk_price", c).put("disk_hour_price", 0.01 * c).put("disk_month_price", c));
                }
                instanceTypes.put(t, list);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject category(int id, String name, int monthOpen, double hourPrice, double monthPrice,
                                       double hourDiskPrice, double monthDiskPrice) throws Exception {
        return new JSONObject().put("id", id).put("name", name).put("is_month_open", monthOpen)
                .put("processor_desc", (2 * id) + "核CPU").put("memory_desc", (4 * id) + "G内存").put("bandwidth_desc", (2 * id) + "M带宽")
                .put("hour_price", hourPrice).put("month_price", monthPrice)
                .put("hour_disk_price", hourDiskPrice).put("month_disk_price", monthDiskPrice);
    }

    private static JSONObject plan(int id, String title, int price, String unit, int duration, String desc, int gb) throws Exception {
        return new JSONObject().put("id", id).put("title", title).put("price", price).put("duration_unit", unit)
                .put("duration", String.valueOf(duration)).put("grade_desc", desc).put("size", gb);
    }

    public int newId() {
        return nextId++;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today(int plusDays) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + plusDays * 86400000L));
    }

    public static long seconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** The user holding this token, or null. */
    public User userByToken(String token) {
        for (User user : usersById.values()) {
            if (user.token != null && user.token.equals(token)) {
                return user;
            }
        }
        return null;
    }

    /** A folder or a file, under parentId (0 = the root). */
    public Node addNode(int userId, int groupId, int parentId, boolean folder, String name, String path) {
        Node node = new Node();
        node.id = newId();
        node.userId = userId;
        node.groupId = groupId;
        node.parentId = parentId;
        node.folder = folder;
        node.name = name;
        node.path = path == null ? "" : path;
        nodes.put(node.id, node);
        return node;
    }

    /** The children of a folder (parentId 0 = a personal root), not deleted. */
    public List<Node> children(int userId, int groupId, int parentId) {
        List<Node> list = new ArrayList<>();
        for (Node node : nodes.values()) {
            if (!node.deleted && node.groupId == groupId && node.parentId == parentId && (groupId != 0 || node.userId == userId)) {
                list.add(node);
            }
        }
        return list;
    }

    public Group addGroup(User manager, String name) {
        Group group = new Group();
        group.id = newId();
        group.name = name;
        group.managerId = manager.id;
        Node root = addNode(manager.id, group.id, 0, true, name, null);
        group.rootId = root.id;
        Member member = new Member();
        member.id = newId();
        member.userId = manager.id;
        member.invite = member.write = member.read = 0;
        member.accepted = true;
        group.members.add(member);
        groups.put(group.id, group);
        return group;
    }

    public Member member(Group group, int userId) {
        for (Member member : group.members) {
            if (member.userId == userId) {
                return member;
            }
        }
        return null;
    }

    public Coupon addCoupon(int userId, String title, int category, int type, int price, int value) {
        Coupon coupon = new Coupon();
        coupon.id = newId();
        coupon.userId = userId;
        coupon.title = title;
        coupon.category = category;
        coupon.type = type;
        coupon.price = price;
        coupon.value = value;
        coupons.put(coupon.id, coupon);
        return coupon;
    }

    public Order addOrder(User user, String kind, int channel, double amount, String body) {
        Order order = new Order();
        order.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + newId();
        order.userId = user.id;
        order.kind = kind;
        order.channel = channel;
        order.amount = amount;
        order.body = body;
        orders.put(order.orderNo, order);
        return order;
    }

    /** Marks an order paid and applies what it buys: VIP, balance, space, a desktop, a renewal or the enterprise service. */
    public synchronized void markPaid(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null || order.paid) {
            throw new IllegalArgumentException("no unpaid order " + orderNo);
        }
        order.paid = true;
        order.payTime = now();
        User user = usersById.get(order.userId);
        Map<String, String> p = order.params;
        switch (order.kind) {
            case "VIP":
                JSONObject pack = byId(vipPackages, parseInt(p.get("vipID")));
                int months = pack == null ? 1 : pack.optInt("duration_type") == 2 ? 12 * pack.optInt("duration") : pack.optInt("duration");
                extendVip(user, months * 30, 1);
                break;
            case "RECHARGE":
                JSONObject amount = byId(rechargeAmounts, parseInt(p.get("moneyId")));
                double added = amount == null ? order.amount : amount.optDouble("cloudm_num");
                Coupon bonus = coupons.get(parseInt(p.get("couponID")));
                if (bonus != null && bonus.userId == user.id && bonus.state == 0 && bonus.category == 2) {
                    added += bonus.price;
                    bonus.state = 1;
                }
                user.balance += added;
                moneyRecord(user.id, 0, order.channel, String.valueOf(added), order.body, "");
                break;
            case "SPACE":
                JSONObject plan = byId(spacePlans, parseInt(p.get("grade")));
                user.allSize += (plan == null ? 100 : plan.optLong("size")) * 1024L;
                extendVip(user, plan != null && "年".equals(plan.optString("duration_unit")) ? 365 : 30, Math.max(user.vipLevel, 1));
                break;
            case "DESKTOP":
                // The coupon picked from the list (couponyID), and with isSelectCoupon 1 the fixed discount (a type 2 coupon).
                boolean discount = "1".equals(p.get("isSelectCoupon"));
                for (Coupon coupon : coupons.values()) {
                    if (coupon.userId == user.id && coupon.category == 1 && coupon.state == 0
                            && (coupon.id == parseInt(p.get("couponyID")) || discount && coupon.type == 2)) {
                        discount &= coupon.type != 2;
                        coupon.state = 1;
                    }
                }
                order.desktopId = addDesktop(user, order).id;
                break;
            case "RENEW":
                renew(desktops.get(order.desktopId), parseInt(p.get("instanceDuration")));
                break;
            case "SERVICE":
                Company company = companies.get(user.id);
                JSONObject price = byId(servicePrices, parseInt(p.get("serviceID")));
                long days = price != null && price.optInt("id") == 2 ? 365 : 30;
                company.serviceStop = Math.max(company.serviceStop, seconds()) + days * 86400;
                break;
            default:
                break;
        }
    }

    public void extendVip(User user, int days, int level) {
        long from = System.currentTimeMillis();
        try {
            if (user.vip == 1 && !user.vipStop.isEmpty()) {
                from = Math.max(from, new SimpleDateFormat("yyyy-MM-dd").parse(user.vipStop).getTime());
            }
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        if (user.vip == 0) {
            user.vipStart = today(0);
        }
        user.vip = 1;
        user.vipLevel = Math.max(user.vipLevel, level);
        user.vipStop = new SimpleDateFormat("yyyy-MM-dd").format(new Date(from + days * 86400000L));
    }

    /** A new desktop from a paid order (or a trial coupon): a category, a disk size and a duration. */
    public Desktop addDesktop(User user, Order order) {
        Map<String, String> p = order.params;
        Desktop desktop = new Desktop();
        desktop.id = newId();
        desktop.userId = user.id;
        desktop.orderNo = order.orderNo;
        desktop.categoryId = parseInt(p.get("instanceCategoryID"));
        desktop.instanceId = parseInt(p.containsKey("instanceID") ? p.get("instanceID") : p.get("instanceCategoryID"));
        desktop.company = p.containsKey("instanceID");
        desktop.paymentType = parseInt(p.containsKey("payment_type") ? p.get("payment_type") : p.get("paymentType"));
        desktop.duration = Math.max(1, parseInt(p.containsKey("instance_duration") ? p.get("instance_duration") : p.get("instanceDuration")));
        String disk = p.containsKey("disk_size") ? p.get("disk_size") : p.get("instanceDiskSize");
        desktop.diskSize = disk == null || disk.isEmpty() ? "40" : disk;
        desktop.body = order.body;
        desktop.payCategory = order.channel;
        desktop.payTime = now();
        desktop.startTime = seconds();
        desktop.endTime = desktop.startTime + desktop.duration * (desktop.paymentType == 2 ? 30 * 86400L : 3600L);
        desktop.state = 4;
        desktop.account = "user" + desktop.id;
        desktop.password = UUID.randomUUID().toString().substring(0, 10);
        desktops.put(desktop.id, desktop);
        return desktop;
    }

    public void renew(Desktop desktop, int duration) {
        desktop.endTime = Math.max(desktop.endTime, seconds()) + Math.max(1, duration) * (desktop.paymentType == 2 ? 30 * 86400L : 3600L);
        desktop.duration += Math.max(1, duration);
    }

    /** A balance record: category 0 top-up (channel 1 Alipay, 2 WeChat), 1 spending. */
    public void moneyRecord(int userId, int category, int channel, String recharged, String body, String used) {
        try {
            moneyRecords.computeIfAbsent(userId, k -> new JSONArray()).put(new JSONObject().put("order_category", category)
                    .put("payment_type", channel == 2 ? 1 : 2).put("recharg_number", recharged).put("body", body)
                    .put("use_number", used).put("order_end_time", now()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A phone backup for a user, with its items per type (see Backup). */
    public Backup addBackup(int userId, String createdate) {
        Backup backup = new Backup();
        backup.id = newId();
        backup.userId = userId;
        if (createdate != null) {
            backup.createdate = createdate;
        }
        backups.put(backup.id, backup);
        return backup;
    }

    /** A reply of the support staff to a work order, with image keys in the file host. */
    public synchronized void replyWorkOrder(int workOrderId, String content, String... images) {
        try {
            WorkOrder order = workOrders.get(workOrderId);
            JSONArray imgs = new JSONArray();
            for (String image : images) {
                imgs.put(new JSONObject().put("img_path", image).put("img_name", image.substring(image.lastIndexOf('/') + 1)));
            }
            order.replies.put(new JSONObject().put("reWorkOrder", new JSONObject().put("reply_time", now()).put("managerid", 1)
                    .put("content", content)).put("reWorkOrderImg", imgs));
            order.state = 2;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Approves a user's enterprise certification in a region (state 2). */
    public synchronized void approveCompany(int userId, String regionId) {
        Company company = companies.get(userId);
        company.state = 2;
        company.desc = "认证通过";
        company.regionId = regionId;
    }

    public static JSONObject byId(JSONArray list, int id) {
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null && item.optInt("id") == id) {
                return item;
            }
        }
        return null;
    }

    public static int parseInt(String value) {
        try {
            return value == null ? 0 : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A number as sent (MB sizes such as "0.25"), 0 when it is none. */
    public static double parseDouble(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The total of the per-file sizes the app sends with an upload or a backup (fileSize, in MB). */
    public static double megabytes(List<String> sizes) {
        double total = 0;
        for (String size : sizes) {
            total += parseDouble(size);
        }
        return total;
    }

    public User addUser(String account, String passwordMd5, String phone) {
        User user = new User();
        user.id = usersById.size() + 1;
        user.account = account;
        user.nickname = account;
        user.passwordMd5 = passwordMd5;
        user.phone = phone;
        usersById.put(user.id, user);
        return user;
    }

    public WeChat addWeChat(String openId, String unionId, String nickname, String... codes) {
        WeChat weChat = new WeChat();
        weChat.openId = openId;
        weChat.unionId = unionId;
        weChat.nickname = nickname;
        weChat.codes.addAll(List.of(codes));
        weChats.add(weChat);
        return weChat;
    }

    /** The WeChat identity with this open id or union id, or null. */
    public WeChat findWeChat(String id) {
        for (WeChat weChat : weChats) {
            if (id.equals(weChat.openId) || id.equals(weChat.unionId)) {
                return weChat;
            }
        }
        return null;
    }

    public User findUser(String accountOrPhone) {
        for (User user : usersById.values()) {
            if (accountOrPhone.equals(user.account) || accountOrPhone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    /** Starts a new session for the user and returns its token. */
    public String signIn(User user) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        return user.token;
    }

    public static String mimeOf(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".pdf")) return "application/pdf";
        if (p.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }
}
