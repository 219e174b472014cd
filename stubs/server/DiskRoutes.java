package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The personal cloud disk (folders, files, passwords, search, uploads, recycle bin), the home timeline and phone backups. */
final class DiskRoutes {

    /** fileType values the lists are asked for, and the file name endings each one covers. */
    private static final String[][] TYPES = {{"pic", "jpg jpeg png gif bmp webp"}, {"video", "mp4 avi 3gp mkv mov wmv flv rmvb"},
            {"zip", "zip rar 7z tar gz"}, {"apk", "apk"}, {"docx", "doc docx"}, {"pptx", "ppt pptx"}, {"xlsx", "xls xlsx"},
            {"txt", "txt"}};

    private DiskRoutes() {
    }

    static void register(StubServer s) {
        folders(s);
        files(s);
        backups(s);
    }

    private static void folders(StubServer s) {
        s.routes.put("personalCloudListPath", call -> new JSONObject()
                .put("folder", json(call.store.children(call.user().id, 0, 0))).put("parentID", 0));
        s.routes.put("folderListPath", call -> new JSONObject()
                .put("folder", json(subFolders(call.store, call.user().id, 0))).put("parentID", 0));
        s.routes.put("subFolderListPath", call -> json(subFolders(call.store, call.user().id, call.getInt("parentID", 0))));
        s.routes.put("folderInfoPath", call -> {
            Store.Node folder = folder(call, call.getInt("folderID", -1));
            return new JSONObject().put("folder_name", folder.name).put("islock", folder.passwordMd5.isEmpty() ? 0 : 1).put("state", 0);
        });
        StubServer.Route open = call -> {
            Store.Node folder = folder(call, call.getInt("parentID", -1));
            if (!folder.passwordMd5.isEmpty() && !folder.passwordMd5.equalsIgnoreCase(call.get("folderPasswrod"))) {
                throw new StubServer.ApiError("300", "密码错误");
            }
            return json(call.store.children(folder.userId, 0, folder.id));
        };
        s.routes.put("folderPasswordPath", open);
        s.routes.put("folderListUrl", open);
        s.routes.put("OPENFOLDER_URL", open);
        StubServer.Route create = call -> {
            Store.User user = call.user();
            String name = call.get("folderName").trim();
            int parent = call.getInt("parentID", 0);
            if (parent != 0) {
                folder(call, parent);
            }
            if (name.isEmpty()) {
                throw new StubServer.ApiError("400", "文件夹名不能为空");
            }
            for (Store.Node node : call.store.children(user.id, 0, parent)) {
                if (node.folder && node.name.equals(name)) {
                    throw new StubServer.ApiError("400", "文件夹已存在");
                }
            }
            call.store.addNode(user.id, 0, parent, true, name, null).passwordMd5 = call.get("password");
            return null;
        };
        s.routes.put("createFolderPath", create);
        s.routes.put("createFolderUrl", create);
        s.routes.put("folderPasswordUpdatePath", call -> {
            Store.Node folder = folder(call, call.getInt("folderID", -1));
            if (!folder.passwordMd5.equalsIgnoreCase(call.get("oldPasswrod"))) {
                throw new StubServer.ApiError("400", "原密码错误");
            }
            folder.passwordMd5 = call.get("newPasswrod");
            return null;
        });
        s.routes.put("folderPasswordForgetPath", call -> {
            Store.Node folder = folder(call, call.getInt("folderID", -1));
            Routes.checkCode(call.store, call.store.usersById.get(folder.userId).phone, call.get("code"));
            folder.passwordMd5 = call.get("newPasswrod");
            return null;
        });
        StubServer.Route delete = call -> {
            Store.Node node = call.store.nodes.get(call.getInt("deleteID", -1));
            if (node == null || node.groupId != 0 || node.userId != call.user().id) {
                throw new StubServer.ApiError("400", "文件不存在");
            }
            delete(call.store, node);
            return null;
        };
        s.routes.put("deleteItemPath", delete);
        s.routes.put("deleteUrl", delete);
        s.routes.put("personalTypeFileDelete", delete);
    }

    private static void files(StubServer s) {
        StubServer.Route byType = call -> {
            Store.User user = call.user();
            String type = call.params.containsKey("fileType") ? call.get("fileType") : call.get("file");
            List<Store.Node> list = new ArrayList<>();
            for (Store.Node node : call.store.nodes.values()) {
                if (!node.folder && !node.deleted && node.groupId == 0 && node.userId == user.id && typeOf(node.name).equals(type)) {
                    list.add(node);
                }
            }
            return json(list);
        };
        s.routes.put("personalFileListPath", byType);
        s.routes.put("userFileListPath", byType);
        s.routes.put("personalTypeFileList", byType);
        s.routes.put("cloudWordFileUrl", byType);
        s.routes.put("SERACH_URL", call -> {
            Store.User user = call.user();
            List<Store.Node> list = new ArrayList<>();
            for (Store.Node node : call.store.nodes.values()) {
                if (!node.deleted && node.groupId == 0 && node.userId == user.id && !call.get("word").isEmpty()
                        && node.name.toLowerCase(Locale.ROOT).contains(call.get("word").toLowerCase(Locale.ROOT))) {
                    list.add(node);
                }
            }
            return json(list);
        });
        s.routes.put("fileUploadPath", call -> {
            Store.User user = call.user();
            int folderId = call.getInt("folderID", 0);
            if (folderId != 0) {
                Store.Node folder = folder(call, folderId);
                if (!folder.passwordMd5.isEmpty() && !folder.passwordMd5.equalsIgnoreCase(call.get("password"))) {
                    throw new StubServer.ApiError("300", "文件夹密码错误");
                }
            }
            double size = Store.megabytes(call.list("fileSize"));
            if (user.useSize + size > user.allSize) {
                throw new StubServer.ApiError("400", "云盘空间不足");
            }
            List<String> paths = call.list("filePath");
            addFiles(call.store, user, 0, folderId, paths, call.list("fileName"), call.list("imgPath"), call.list("fileSize"));
            if (call.get("isSync").equals("1")) {
                Store.Group group = call.store.groups.get(call.getInt("groupID", -1));
                Store.Member member = group == null ? null : call.store.member(group, user.id);
                if (member != null && member.accepted && member.write == 0 && group.state == 0) {
                    addFiles(call.store, user, group.id, call.getInt("groupFolderID", group.rootId), paths, call.list("fileName"),
                            call.list("imgPath"), call.list("fileSize"));
                }
            }
            user.useSize += size;
            return new JSONObject().put("useGrade", user.useSize);
        });
        s.routes.put("fileTransferPath", call -> {
            Store.Node node = file(call, call.getInt("fileID", -1));
            node.parentId = target(call);
            return null;
        });
        s.routes.put("fileRestorePath", call -> {
            Store.Node node = file(call, call.getInt("fileID", -1));
            node.parentId = target(call);
            node.deleted = false;
            node.deleteTime = "";
            return null;
        });
        s.routes.put("personalRecycleApi", call -> {
            Store.User user = call.user();
            JSONArray list = new JSONArray();
            for (Store.Node node : call.store.nodes.values()) {
                if (node.deleted && !node.folder && node.groupId == 0 && node.userId == user.id) {
                    list.put(node.toJson());
                }
            }
            return list;
        });
        s.routes.put("timelinePath", call -> {
            JSONArray records = call.store.timeline.getOrDefault(call.user().id, new JSONArray());
            JSONArray newestFirst = new JSONArray();
            for (int i = records.length() - 1; i >= 0; i--) {
                newestFirst.put(records.get(i));
            }
            return newestFirst;
        });
    }

    /** Registers uploaded files (their keys in the file host) in a folder, and records the upload on the timeline. */
    static void addFiles(Store store, Store.User user, int groupId, int folderId, List<String> paths, List<String> names,
                         List<String> images, List<String> sizes) throws Exception {
        JSONArray shown = new JSONArray();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            String name = i < names.size() ? names.get(i) : path.substring(path.lastIndexOf('/') + 1);
            Store.Node node = store.addNode(user.id, groupId, folderId, false, name, path);
            node.img = i < images.size() ? images.get(i) : "";
            node.size = i < sizes.size() ? Store.parseDouble(sizes.get(i)) : 0;
            String type = typeOf(name);
            shown.put(new JSONObject().put("file_type", type).put("file_name", name).put("path", path).put("video_img_path", node.img));
        }
        if (groupId == 0 && paths.size() > 0) {
            store.timeline.computeIfAbsent(user.id, k -> new JSONArray()).put(new JSONObject()
                    .put("record", new JSONObject().put("content", "上传了" + paths.size() + "个文件").put("record_time", Store.now()))
                    .put("filePath", shown));
        }
    }

    /** Moves a file and (for a folder) its content to the recycle bin. */
    static void delete(Store store, Store.Node node) {
        node.deleted = true;
        node.deleteTime = Store.now();
        if (node.folder) {
            for (Store.Node child : new ArrayList<>(store.nodes.values())) {
                if (child.parentId == node.id && !child.deleted) {
                    delete(store, child);
                }
            }
        }
    }

    /** The fileType a file name belongs to ("" = other). */
    static String typeOf(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (String[] type : TYPES) {
            if (name.contains(".") && (" " + type[1] + " ").contains(" " + ext + " ")) {
                return type[0];
            }
        }
        return "";
    }

    static JSONArray json(List<Store.Node> nodes) throws Exception {
        JSONArray list = new JSONArray();
        for (Store.Node node : nodes) {
            list.put(node.toJson());
        }
        return list;
    }

    private static List<Store.Node> subFolders(Store store, int userId, int parentId) {
        List<Store.Node> list = new ArrayList<>();
        for (Store.Node node : store.children(userId, 0, parentId)) {
            if (node.folder) {
                list.add(node);
            }
        }
        return list;
    }

    /** One of the user's own folders. */
    private static Store.Node folder(StubServer.Call call, int id) {
        Store.Node node = call.store.nodes.get(id);
        if (node == null || !node.folder || node.deleted || node.groupId != 0 || node.userId != call.user().id) {
            throw new StubServer.ApiError("400", "文件夹不存在");
        }
        return node;
    }

    private static Store.Node file(StubServer.Call call, int id) {
        Store.Node node = call.store.nodes.get(id);
        if (node == null || node.folder || node.groupId != 0 || node.userId != call.user().id) {
            throw new StubServer.ApiError("400", "文件不存在");
        }
        return node;
    }

    private static int target(StubServer.Call call) {
        int folderId = call.getInt("folderID", 0);
        if (folderId != 0) {
            folder(call, folderId);
        }
        return folderId;
    }

    /** Phone-backup records, their content per type, and the restore lists. */
    private static void backups(StubServer s) {
        phoneBackup(s);
        s.routes.put("recordListPath", call -> {
            Store.User user = call.user();
            List<Store.Backup> mine = new ArrayList<>();
            for (Store.Backup backup : call.store.backups.values()) {
                if (backup.userId == user.id) {
                    mine.add(0, backup);
                }
            }
            int size = Math.max(1, call.getInt("pageSize", 10)), from = (Math.max(1, call.getInt("pageNo", 1)) - 1) * size;
            JSONArray page = new JSONArray();
            for (int i = from; i < Math.min(mine.size(), from + size); i++) {
                Store.Backup backup = mine.get(i);
                long bytes = 0;
                for (JSONArray items : backup.items.values()) {
                    for (int j = 0; j < items.length(); j++) {
                        byte[] file = call.store.files.get(items.getJSONObject(j).optString("path"));
                        bytes += file == null ? 0 : file.length;
                    }
                }
                page.put(new JSONObject().put("id", backup.id).put("createdate", backup.createdate)
                        .put("allfilesize", backup.allFileSize.isEmpty() ? String.format(Locale.ROOT, "%.2fMB", bytes / 1048576.0) : backup.allFileSize)
                        .put("downcount", backup.downcount).put("category", backup.category));
            }
            return page;
        });
        s.routes.put("deleteRecordPath", call -> {
            Store.Backup backup = call.store.backups.get(call.getInt("recordID", -1));
            if (backup == null || backup.userId != call.user().id) {
                throw new StubServer.ApiError("400", "记录不存在");
            }
            call.store.backups.remove(backup.id);
            return null;
        });
        String[][] lists = {{"picListPath", "picRestoreUrl", "pic"}, {"videoListPath", "videoRestoreUrl", "video"},
                {"telephoneListPath", "telRestoreUrl", "tel"}, {"smsListPath", null, "sms"}, {"zipListPath", "zipRestoreUrl", "zip"},
                {"apkListPath", "apkRestoreUrl", "apk"}, {"docListPath", "docRestoreUrl", "doc"}, {"pptListPath", "pptRestoreUrl", "ppt"},
                {"xlsxListPath", "xlsRestoreUrl", "xls"}, {"txtListPath", "txtRestoreUrl", "txt"}};
        for (String[] list : lists) {
            s.routes.put(list[0], call -> backupItems(call, list[2], false));
            if (list[1] != null) {
                s.routes.put(list[1], call -> backupItems(call, list[2], true));
            }
        }
    }

    /** The backup a phone upload of this time belongs to, made on its first part. */
    private static Store.Backup backup(StubServer.Call call, Store.User user) {
        for (Store.Backup backup : call.store.backups.values()) {
            if (backup.userId == user.id && backup.createdate.equals(call.get("time"))) {
                return backup;
            }
        }
        if (call.get("time").isEmpty()) {
            throw new StubServer.ApiError("400", "备份时间缺失");
        }
        return call.store.addBackup(user.id, call.get("time"));
    }

    /** Adds one item per index of the repeated fields (JSON key = field name) to a backup's type. */
    private static JSONArray addItems(StubServer.Call call, Store.Backup backup, String type, String... fields) throws Exception {
        JSONArray items = backup.items.computeIfAbsent(type, k -> new JSONArray());
        List<String> first = call.list(fields[0]);
        for (int i = 0; i < first.size(); i++) {
            JSONObject item = new JSONObject();
            for (String field : fields) {
                List<String> values = call.list(field);
                item.put(field, i < values.size() ? values.get(i) : "");
            }
            items.put(item);
        }
        return items;
    }

    private static void phoneBackup(StubServer s) {
        s.routes.put("backupFilePath", call -> {
            Store.User user = call.user();
            Store.Backup backup = backup(call, user);
            String type = call.get("type").equals("xlsx") ? "xls" : call.get("type");
            JSONArray items = addItems(call, backup, type, "filePath", "fileName", "fileSize", "imgPath");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (!item.has("path")) {
                    item.put("path", item.get("filePath")).put("filename", item.get("fileName")).put("img", item.get("imgPath"));
                    user.useSize += Store.parseDouble(item.getString("fileSize"));
                }
            }
            return null;
        });
        s.routes.put("backupContactPath", call -> {
            Store.User user = call.user();
            Store.Backup backup = backup(call, user);
            JSONArray items = addItems(call, backup, "tel", "name", "phonenum");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (!item.has("path")) {
                    String path = "backup/" + user.id + "/contacts/" + call.store.newId() + ".vcf";
                    call.store.files.put(path, ("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:" + item.getString("name") + "\r\nTEL:"
                            + item.getString("phonenum") + "\r\nEND:VCARD\r\n").getBytes(StandardCharsets.UTF_8));
                    item.put("path", path);
                }
            }
            return null;
        });
        s.routes.put("backupSmsPath", call -> {
            addItems(call, backup(call, call.user()), "sms", "person", "address", "smsdate", "body");
            return null;
        });
        s.routes.put("backupRecordPath", call -> {
            Store.User user = call.user();
            Store.Backup backup = backup(call, user);
            backup.allFileSize = call.get("allfilesize");
            backup.category = call.get("category").isEmpty() ? backup.category : call.get("category");
            return new JSONObject().put("usesize", user.useSize);
        });
    }

    private static JSONArray backupItems(StubServer.Call call, String type, boolean restore) {
        Store.User user = call.user();
        for (Store.Backup backup : call.store.backups.values()) {
            if (backup.userId == user.id && backup.createdate.equals(call.get("time"))) {
                if (restore) {
                    backup.downcount++;
                }
                return backup.items.getOrDefault(type, new JSONArray());
            }
        }
        throw new StubServer.ApiError("400", "备份记录不存在");
    }
}
