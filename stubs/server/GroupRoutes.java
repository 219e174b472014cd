package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Share groups: groups, members and invitations, permissions, folders and files, the group recycle bin. */
final class GroupRoutes {

    private GroupRoutes() {
    }

    static void register(StubServer s) {
        groups(s);
        members(s);
        files(s);
    }

    private static void groups(StubServer s) {
        s.routes.put("createShareGroupPath", call -> {
            Store.User user = call.tokenUser();
            String name = call.get("groupName").trim();
            for (Store.Group group : call.store.groups.values()) {
                if (group.managerId == user.id && group.name.equals(name)) {
                    throw new StubServer.ApiError("400", "共享组已存在");
                }
            }
            if (name.isEmpty()) {
                throw new StubServer.ApiError("400", "共享组名称不能为空");
            }
            Store.Group group = call.store.addGroup(user, name);
            if (user.defaultGroup == 0) {
                user.defaultGroup = group.id;
                throw new StubServer.ApiError("300", "创建成功", group.id);
            }
            return null;
        });
        s.routes.put("createdGroupPath", call -> {
            Store.User user = call.user();
            JSONArray list = new JSONArray();
            for (Store.Group group : call.store.groups.values()) {
                if (group.managerId == user.id) {
                    list.put(json(call.store, group));
                }
            }
            return list;
        });
        s.routes.put("groupListPath", call -> {
            Store.User user = call.user();
            boolean invitations = call.get("type").equals("2");
            JSONArray list = new JSONArray();
            for (Store.Group group : call.store.groups.values()) {
                Store.Member member = call.store.member(group, user.id);
                if (member == null || group.managerId == user.id || member.accepted == invitations) {
                    continue;
                }
                if (invitations) {
                    Store.User manager = call.store.usersById.get(group.managerId);
                    list.put(new JSONObject().put("avatar", manager == null ? "" : manager.avatar).put("time", member.time)
                            .put("group", json(call.store, group)));
                } else {
                    list.put(json(call.store, group));
                }
            }
            return list;
        });
        StubServer.Route mine = call -> {
            Store.User user = call.params.get("userID") == null || call.get("userID").isEmpty() ? call.tokenUser() : call.user();
            JSONArray list = new JSONArray();
            for (Store.Group group : call.store.groups.values()) {
                Store.Member member = call.store.member(group, user.id);
                if (member != null && member.accepted) {
                    list.put(json(call.store, group));
                }
            }
            return list;
        };
        s.routes.put("shareGroupPath", mine);
        s.routes.put("shareGroupListPath", mine);
        s.routes.put("shareGroupListUrl", mine);
        s.routes.put("groupRecycleApi", mine);
        s.routes.put("updateDefaultGroupUrl", call -> {
            Store.User user = call.user();
            member(call, false);
            user.defaultGroup = call.getInt("groupID", 0);
            return new JSONObject().put("show_share_group", user.defaultGroup);
        });
        s.routes.put("groupMembersUrl", call -> {
            manager(call).locked = true;
            return null;
        });
        s.routes.put("lockGroupUrl", call -> {
            manager(call).locked = false;
            return null;
        });
        s.routes.put("openGroupUrl", call -> {
            Store.User user = call.user();
            Store.Group group = group(call);
            if (group.managerId == user.id) {
                throw new StubServer.ApiError("400", "创建者不能退出共享组");
            }
            group.members.remove(call.store.member(group, user.id));
            if (user.defaultGroup == group.id) {
                user.defaultGroup = 0;
            }
            return null;
        });
        s.routes.put("deleteGroupUrl", call -> {
            Store.Group group = manager(call);
            call.store.groups.remove(group.id);
            call.store.nodes.values().removeIf(node -> node.groupId == group.id);
            for (Store.User user : call.store.usersById.values()) {
                if (user.defaultGroup == group.id) {
                    user.defaultGroup = 0;
                }
            }
            return null;
        });
        s.routes.put("groupFileDetailPath", call -> {
            Store.Group group = group(call);
            member(call, false);
            return json(call.store, group).put("", group.rootId);
        });
        s.routes.put("groupRootFolderPath", call -> {
            Store.Group group = group(call);
            member(call, false);
            return new JSONObject().put("id", group.rootId);
        });
    }

    private static void members(StubServer s) {
        s.routes.put("inviteMemberPath", call -> {
            Store.Group group = group(call);
            Store.Member me = member(call, false);
            if (group.managerId != me.userId && (me.invite != 0 || group.locked)) {
                throw new StubServer.ApiError("400", "未经授权操作无法完成");
            }
            Store.User invited = call.store.findUser(call.get("account"));
            if (invited == null) {
                throw new StubServer.ApiError("400", "该账号不存在");
            }
            if (call.store.member(group, invited.id) != null) {
                throw new StubServer.ApiError("400", "该账号已在共享组中或已被邀请");
            }
            Store.Member member = new Store.Member();
            member.id = call.store.newId();
            member.userId = invited.id;
            member.invite = call.getInt("permission_invite", 0);
            member.write = call.getInt("permission_write", 0);
            member.read = call.getInt("permission_read", 0);
            group.members.add(member);
            return null;
        });
        s.routes.put("group_response", call -> {
            Store.User user = call.user();
            Store.Group group = group(call);
            Store.Member member = call.store.member(group, user.id);
            if (member == null || member.accepted) {
                throw new StubServer.ApiError("400", "邀请不存在");
            }
            if (call.get("type").equals("1")) {
                group.members.remove(member);
                return null;
            }
            member.accepted = true;
            member.time = Store.now();
            if (user.defaultGroup == 0) {
                user.defaultGroup = group.id;
                throw new StubServer.ApiError("300", "已加入", group.id);
            }
            return null;
        });
        s.routes.put("exitGroupUrl", call -> {
            Store.Group group = group(call);
            member(call, false);
            JSONArray list = new JSONArray();
            for (Store.Member member : group.members) {
                Store.User user = call.store.usersById.get(member.userId);
                if (member.accepted && member.userId != group.managerId && user != null) {
                    list.put(new JSONObject().put("id", member.id).put("member_name", user.nickname)
                            .put("permission_invite", member.invite).put("permission_write", member.write).put("permission_read", member.read));
                }
            }
            return list;
        });
        s.routes.put("groupPermissionPath", call -> {
            Store.User user = call.tokenUser();
            for (Store.Group group : call.store.groups.values()) {
                for (Store.Member member : group.members) {
                    if (member.id == call.getInt("", -1) && group.managerId == user.id) {
                        if (call.get("clean_member").equals("0")) {
                            group.members.remove(member);
                        } else {
                            member.invite = call.getInt("permission_invite", member.invite);
                            member.write = call.getInt("permission_write", member.write);
                            member.read = call.getInt("permission_read", member.read);
                        }
                        return null;
                    }
                }
            }
            throw new StubServer.ApiError("400", "操作失败");
        });
        s.routes.put("updateGroupTypeUrl", call -> {
            Store.Group group = group(call);
            Store.Member me = member(call, false);
            if (group.managerId == me.userId) {
                return group.state == 1 ? "300" : "200";
            }
            return group.state == 1 ? "200" : me.invite == 0 && !group.locked ? "0" : "1";
        });
        StubServer.Route writePermission = call -> {
            Store.Group group = group(call);
            Store.Member member = member(call, false);
            return group.managerId == member.userId || member.write == 0 ? "0" : "1";
        };
        s.routes.put("groupDetailPath", writePermission);
        s.routes.put("syncGroupCheckPath", writePermission);
    }

    private static void files(StubServer s) {
        s.routes.put("groupFolderFilesPath", call -> {
            Store.Group group = group(call);
            readable(call, group);
            return DiskRoutes.json(call.store.children(0, group.id, call.getInt("parentID", group.rootId)));
        });
        s.routes.put("groupFolderListPath", call -> {
            Store.Group group = group(call);
            readable(call, group);
            List<Store.Node> folders = new ArrayList<>();
            for (Store.Node node : call.store.children(0, group.id, call.getInt("parentID", group.rootId))) {
                if (node.folder) {
                    folders.add(node);
                }
            }
            return DiskRoutes.json(folders);
        });
        s.routes.put("createGroupFolderPath", call -> {
            Store.Group group = writable(call);
            String name = call.get("folderName").trim();
            if (name.isEmpty()) {
                throw new StubServer.ApiError("400", "文件夹名不能为空");
            }
            Store.Node folder = call.store.addNode(call.user().id, group.id, node(call, group, call.getInt("parentID", -1), true).id,
                    true, name, null);
            folder.passwordMd5 = call.get("password");
            return null;
        });
        s.routes.put("groupFileActionPath", call -> {
            Store.Group group = writable(call);
            DiskRoutes.delete(call.store, node(call, group, call.getInt("fileID", -1), false));
            return null;
        });
        s.routes.put("groupFolderDetailPath", call -> {
            Store.Group group = writable(call);
            DiskRoutes.delete(call.store, node(call, group, call.getInt("folderID", -1), true));
            return null;
        });
        s.routes.put("shareGroupUploadPath", call -> {
            Store.Group group = writable(call);
            Store.User user = call.user();
            double size = Store.megabytes(call.list("fileSize"));
            if (user.useSize + size > user.allSize) {
                throw new StubServer.ApiError("400", "云盘空间不足");
            }
            int folder = node(call, group, call.getInt("groupFolderID", -1), true).id;
            DiskRoutes.addFiles(call.store, user, group.id, folder, call.list("files"), call.list("fileName"),
                    call.list("videoImg"), call.list("fileSize"));
            user.useSize += size;
            return new JSONObject().put("useGrade", user.useSize);
        });
        s.routes.put("groupFileUrl", call -> {
            Store.Group group = group(call);
            readable(call, group);
            List<Store.Node> list = new ArrayList<>();
            for (Store.Node node : call.store.nodes.values()) {
                if (node.groupId == group.id && !node.folder && !node.deleted && DiskRoutes.typeOf(node.name).equals(call.get("file"))) {
                    list.add(node);
                }
            }
            return DiskRoutes.json(list);
        });
        s.routes.put("groupFilesUrl", call -> {
            Store.Group group = group(call);
            member(call, false);
            List<Store.Node> list = new ArrayList<>();
            for (Store.Node node : call.store.nodes.values()) {
                if (node.groupId == group.id && !node.folder && node.deleted) {
                    list.add(node);
                }
            }
            return DiskRoutes.json(list);
        });
        s.routes.put("deleteFileUrl", call -> {
            Store.Group group = writable(call);
            Store.Node node = call.store.nodes.get(call.getInt("fileID", -1));
            if (node == null || node.groupId != group.id || !node.deleted) {
                throw new StubServer.ApiError("400", "文件不存在");
            }
            call.store.nodes.remove(node.id);
            return null;
        });
        s.routes.put("moveGroupFilePath", call -> {
            Store.Group group = writable(call);
            Store.Node node = call.store.nodes.get(call.getInt("fileID", -1));
            if (node == null || node.groupId != group.id) {
                throw new StubServer.ApiError("400", "文件不存在");
            }
            node.parentId = node(call, group, call.getInt("folderID", -1), true).id;
            node.deleted = false;
            node.deleteTime = "";
            return null;
        });
    }

    static JSONObject json(Store store, Store.Group group) throws Exception {
        Store.User manager = store.usersById.get(group.managerId);
        int count = 0;
        for (Store.Member member : group.members) {
            count += member.accepted ? 1 : 0;
        }
        return new JSONObject().put("id", group.id).put("", group.id).put("group_name", group.name).put("state", group.locked ? 1 : 0)
                .put("manager_id", group.managerId).put("manager_name", manager == null ? "" : manager.nickname)
                .put("create_time", group.createTime).put("user_count", count);
    }

    private static Store.Group group(StubServer.Call call) {
        Store.Group group = call.store.groups.get(call.getInt("groupID", -1));
        if (group == null) {
            throw new StubServer.ApiError("400", "共享组不存在");
        }
        return group;
    }

    /** The caller's membership of the group (accepted); invitation = also a pending one. */
    private static Store.Member member(StubServer.Call call, boolean invitation) {
        Store.Member member = call.store.member(group(call), call.user().id);
        if (member == null || !member.accepted && !invitation) {
            throw new StubServer.ApiError("400", "您不是该共享组成员");
        }
        return member;
    }

    private static Store.Group manager(StubServer.Call call) {
        Store.Group group = group(call);
        if (group.managerId != call.user().id) {
            throw new StubServer.ApiError("400", "只有创建者可以操作");
        }
        return group;
    }

    private static boolean mayWrite(StubServer.Call call) {
        Store.Group group = group(call);
        Store.Member member = member(call, false);
        return group.managerId == member.userId || group.state == 0 && !group.locked && member.write == 0;
    }

    private static Store.Group writable(StubServer.Call call) {
        if (!mayWrite(call)) {
            throw new StubServer.ApiError("400", "未经授权操作无法完成");
        }
        return group(call);
    }

    private static void readable(StubServer.Call call, Store.Group group) {
        Store.Member member = member(call, false);
        if (group.managerId != member.userId && (member.read != 0 || group.locked)) {
            throw new StubServer.ApiError("300", group.locked ? "共享组已锁定" : "没有查看权限");
        }
    }

    /** A folder (the group's root included) or a file of the group. */
    private static Store.Node node(StubServer.Call call, Store.Group group, int id, boolean folder) {
        Store.Node node = call.store.nodes.get(id);
        if (node == null || node.groupId != group.id || node.folder != folder) {
            throw new StubServer.ApiError("400", folder ? "文件夹不存在" : "文件不存在");
        }
        return node;
    }
}
