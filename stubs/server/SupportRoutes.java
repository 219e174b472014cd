package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/** Support: public questions and answers, work orders with images and replies, feedback. */
final class SupportRoutes {

    private SupportRoutes() {
    }

    static void register(StubServer s) {
        questions(s);
        workOrders(s);
        s.routes.put("feedbackPath", call -> {
            Store.User user = call.user();
            if (call.get("content").trim().isEmpty()) {
                throw new StubServer.ApiError("400", "请填写反馈内容");
            }
            call.store.feedback.computeIfAbsent(user.id, k -> new JSONArray())
                    .put(new JSONObject().put("content", call.get("content")).put("time", Store.now()));
            return null;
        });
    }

    private static void questions(StubServer s) {
        s.routes.put("questionListPath", call -> questionList(call, 0));
        s.routes.put("myQuestionListPath", call -> questionList(call, call.user().id));
        s.routes.put("askQuestionPath", call -> {
            Store.User user = call.user();
            if (call.get("question").trim().isEmpty()) {
                throw new StubServer.ApiError("400", "请填写问题");
            }
            Store.Question question = new Store.Question();
            question.id = call.store.newId();
            question.userId = user.id;
            question.userName = call.get("userName").isEmpty() ? user.nickname : call.get("userName");
            question.text = call.get("question");
            call.store.questions.put(question.id, question);
            return null;
        });
        s.routes.put("answerListPath", call -> question(call).answers);
        s.routes.put("answerQuestionPath", call -> {
            Store.User user = call.user();
            if (call.get("answer").trim().isEmpty()) {
                throw new StubServer.ApiError("400", "请填写回答");
            }
            question(call).answers.put(new JSONObject().put("avatar", user.avatar).put("answer_nikename", user.nickname)
                    .put("answer_time", Store.now()).put("answer", call.get("answer")));
            return null;
        });
    }

    /** All questions (userId 0) or one user's, newest first. */
    private static JSONArray questionList(StubServer.Call call, int userId) throws Exception {
        JSONArray list = new JSONArray();
        for (Store.Question q : call.store.questions.values()) {
            Store.User asker = call.store.usersById.get(q.userId);
            if (userId == 0 || q.userId == userId) {
                list.put(new JSONObject().put("id", q.id).put("question", q.text).put("ask_question_name", q.userName)
                        .put("avatar", asker == null ? "" : asker.avatar).put("ask_count", q.answers.length()).put("ask_time", q.time));
            }
        }
        JSONArray newestFirst = new JSONArray();
        for (int i = list.length() - 1; i >= 0; i--) {
            newestFirst.put(list.get(i));
        }
        return newestFirst;
    }

    private static Store.Question question(StubServer.Call call) {
        Store.Question question = call.store.questions.get(call.getInt("questionID", -1));
        if (question == null) {
            throw new StubServer.ApiError("400", "问题不存在");
        }
        return question;
    }

    private static void workOrders(StubServer s) {
        s.routes.put("workOrderListPath", call -> {
            Store.User user = call.user();
            JSONArray list = new JSONArray();
            for (Store.WorkOrder order : call.store.workOrders.values()) {
                if (order.userId == user.id) {
                    list.put(json(order));
                }
            }
            return list;
        });
        s.routes.put("workOrderDetailPath", call -> {
            Store.WorkOrder order = workOrder(call, "workOrderID");
            return new JSONObject().put("workOrder", json(order)).put("wordOrderImg", order.images).put("reWorkOrder", order.replies);
        });
        s.routes.put("createWorkOrderPath", call -> {
            Store.User user = call.user();
            if (call.get("content").trim().isEmpty()) {
                throw new StubServer.ApiError("400", "请描述您的问题");
            }
            Store.WorkOrder order = new Store.WorkOrder();
            order.id = call.store.newId();
            order.userId = user.id;
            order.type = call.getInt("orderType", 1);
            order.state = 1;
            order.content = call.get("content");
            images(call, order.images);
            call.store.workOrders.put(order.id, order);
            return order.id;
        });
        s.routes.put("replyWorkOrderPath", call -> {
            Store.WorkOrder order = workOrder(call, "orderID");
            if (order.state == 4) {
                throw new StubServer.ApiError("400", "工单已结单");
            }
            JSONArray images = new JSONArray();
            images(call, images);
            order.replies.put(new JSONObject().put("reWorkOrder", new JSONObject().put("reply_time", Store.now()).put("managerid", 0)
                    .put("content", call.get("content"))).put("reWorkOrderImg", images));
            order.state = 3;
            return null;
        });
        s.routes.put("endWorkOrderPath", call -> {
            workOrder(call, "orderID").state = 4;
            return null;
        });
    }

    private static JSONObject json(Store.WorkOrder order) throws Exception {
        return new JSONObject().put("id", order.id).put("order_type", order.type).put("order_state", order.state)
                .put("order_time", order.time).put("content", order.content);
    }

    /** The images sent (their keys in the file host, imgList[], with names in nameList[]). */
    private static void images(StubServer.Call call, JSONArray out) throws Exception {
        List<String> paths = call.list("imgList"), names = call.list("nameList");
        for (int i = 0; i < paths.size(); i++) {
            out.put(new JSONObject().put("img_path", paths.get(i)).put("img_name", i < names.size() ? names.get(i) : ""));
        }
    }

    private static Store.WorkOrder workOrder(StubServer.Call call, String param) {
        Store.WorkOrder order = call.store.workOrders.get(call.getInt(param, -1));
        if (order == null || order.userId != call.user().id) {
            throw new StubServer.ApiError("400", "工单不存在");
        }
        return order;
    }
}
