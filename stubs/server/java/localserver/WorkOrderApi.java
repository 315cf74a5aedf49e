// Part of the stand-in for the app's REST backend (local server, see LocalServer and the README).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import localserver.LocalServer.ApiError;
import localserver.LocalServer.Shape;

/**
 * Work orders (com.garvoza.workorder.data.WorkOrderHttpService, endpoints of the hall, my orders,
 * details/assignment, handling, reporting and the report record). All of them declare bare beans,
 * so they answer BARE. Orders live in the seed table "workOrders"; "workOrderTypes" is the
 * two-level report classification, "workOrderPieces" the three-level piece/point tree.
 * Status: 0 待分配, 1 已分配 (confirmStatus 0 待响应, 1 待处理), 2 已处理, 3 已评价, 4 已完成.
 */
public class WorkOrderApi {

    /** Seconds a handler has to confirm an assigned order. */
    static final long RESPONSE_SECONDS = 30 * 60;

    public static void register(LocalServer s) {
        // the seed's waiting orders were assigned when the server started
        for (JsonElement e : s.table("workOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("status").getAsInt() == 1 && o.get("confirmStatus").getAsInt() == 0 && isNull(o, "assignTime")) {
                o.addProperty("assignTime", System.currentTimeMillis());
            }
        }

        s.post("housekeeper-service/app-order/list", Shape.BARE, req -> {
            JsonObject b = req.body();
            String community = str(b, "userCommunityId");
            String parent = str(b, "orderParent");
            String status = str(b, "statusTO");
            return s.page(orders(s, o -> (community.isEmpty() || community.equals(str(o, "villageId")))
                            && (parent.isEmpty() || parent.equals(str(o, "parentId")))
                            && (status.isEmpty() || status.equals(str(o, "status")))),
                    num(b, "pageNum", 1), num(b, "pageSize", 20));
        });

        s.post("housekeeper-service/app-order/my-list", Shape.BARE, req -> {
            JsonObject b = req.body();
            String user = str(b, "userId");
            String status = str(b, "status");
            return s.page(orders(s, o -> user.equals(str(o, "handleId"))
                            && (status.isEmpty() || status.equals(str(o, "status")))),
                    num(b, "pageNum", 1), num(b, "pageSize", 20));
        });

        s.post("housekeeper-service/app-order/report-record", Shape.BARE, req -> {
            JsonObject b = req.body();
            String user = str(b, "userId");
            return s.page(orders(s, o -> user.equals(str(o, "reportUserId"))),
                    num(b, "pageNum", 1), num(b, "pageSize", 20));
        });

        s.get("housekeeper-service/type-menu/tree", Shape.BARE, req -> s.table("workOrderTypes"));

        s.post("community-service/pieceClassifie/pieceClassifieTree", Shape.BARE, req -> s.table("workOrderPieces"));

        s.get("user-service/user/userToRoleList", Shape.BARE, req -> {
            String community = req.param("communityId");
            JsonArray result = new JsonArray();
            for (JsonElement e : s.table("users")) {
                JsonObject u = e.getAsJsonObject();
                if (inCommunity(u, community)) {
                    JsonObject p = new JsonObject();
                    p.addProperty("userId", str(u, "userId"));
                    p.addProperty("userName", str(u, "userName"));
                    result.add(p);
                }
            }
            return result;
        });

        s.get("housekeeper-service/app-order/get/{id}", Shape.BARE, req -> {
            JsonObject o = order(s, req.pathParams.get("id"));
            long remainTime = remainTime(o);
            JsonObject bean = o.deepCopy();
            bean.addProperty("remainTime", remainTime);
            return bean;
        });

        s.get("housekeeper-service/app-order/assign", Shape.BARE, req -> {
            JsonObject o = order(s, req.param("id"));
            JsonArray roles = req.user.getAsJsonArray("roleSourceList");
            String role = roles == null || roles.size() == 0 ? "" : str(roles.get(0).getAsJsonObject(), "roleId");
            if (!role.equals("1") && !role.equals("2") && !role.equals("4")) {
                throw new ApiError(403, "无权分配工单");
            }
            if (o.get("status").getAsInt() != 0) {
                throw new ApiError(400, "工单已分配");
            }
            JsonObject handler = s.find("users", "userId", req.param("handleId"));
            if (handler == null || !inCommunity(handler, str(o, "villageId"))) {
                throw new ApiError(400, "处理人不存在");
            }
            JsonObject piece = piece(s, req.param("pieceId"));
            if (piece == null) {
                throw new ApiError(400, "工件不存在");
            }
            int point;
            try {
                point = Integer.parseInt(req.param("piecePoint"));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "工分不正确");
            }
            o.addProperty("status", 1);
            o.addProperty("confirmStatus", 0);
            o.addProperty("handleId", str(handler, "userId"));
            o.addProperty("handleName", str(handler, "userName"));
            o.addProperty("pieceId", str(piece, "id"));
            o.addProperty("pieceName", str(piece, "pieceName"));
            o.addProperty("piecePoint", point);
            o.addProperty("assignTime", System.currentTimeMillis());
            return new JsonObject();
        });

        s.get("housekeeper-service/app-order/confirm", Shape.BARE, req -> {
            JsonObject o = order(s, req.param("orderId"));
            if (o.get("status").getAsInt() != 1 || !str(req.user, "userId").equals(str(o, "handleId"))
                    || !str(req.user, "userId").equals(req.param("userId"))) {
                throw new ApiError(400, "无权操作此工单");
            }
            if (o.get("confirmStatus").getAsInt() != 0) {
                throw new ApiError(400, "工单已接单");
            }
            o.addProperty("confirmStatus", 1);
            return new JsonObject();
        });

        s.post("housekeeper-service/app-order/handle", Shape.BARE, req -> {
            JsonObject o = order(s, req.param("id"));
            if (o.get("status").getAsInt() != 1 || !str(req.user, "userId").equals(str(o, "handleId"))) {
                throw new ApiError(400, "无权操作此工单");
            }
            if (o.get("confirmStatus").getAsInt() == 0) {
                throw new ApiError(400, "请先确认接单");
            }
            String content = req.param("handleContent");
            if (content == null || content.trim().isEmpty()) {
                throw new ApiError(400, "处理结果不能为空");
            }
            o.addProperty("status", 2);
            o.addProperty("handleContent", content.trim());
            o.addProperty("handleTime", now());
            o.addProperty("handleFilePath", saveFiles(s, req, "handleFiles"));
            return new JsonObject();
        });

        s.post("housekeeper-service/app-order/add", Shape.BARE, req -> {
            String typeId = req.param("orderType");
            JsonObject type = null;
            String parentId = null;
            for (JsonElement e : s.table("workOrderTypes")) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                    if (str(c.getAsJsonObject(), "id").equals(typeId)) {
                        type = c.getAsJsonObject();
                        parentId = str(e.getAsJsonObject(), "id");
                    }
                }
            }
            if (type == null) {
                throw new ApiError(400, "工单分类不存在");
            }
            for (String field : new String[]{"orderTitle", "addr", "reporte", "orderContent"}) {
                if (req.param(field) == null || req.param(field).trim().isEmpty()) {
                    throw new ApiError(400, "上报信息不完整");
                }
            }
            String phone = req.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new ApiError(400, "手机号格式不正确");
            }
            int id = s.nextId("workOrders");
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("orderCode", "GD" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date())
                    + String.format(Locale.ROOT, "%04d", id));
            o.addProperty("orderTitle", req.param("orderTitle").trim());
            o.addProperty("orderContent", req.param("orderContent").trim());
            o.addProperty("gmtCreate", now());
            o.addProperty("addr", req.param("addr").trim());
            o.addProperty("reportUserId", str(req.user, "userId"));
            o.addProperty("reporte", req.param("reporte").trim());
            o.addProperty("phone", phone);
            // 未选小区时（多小区用户）记入上报人自己的小区，与巡更接口一致
            o.addProperty("villageId", PatrolApi.communityId(req));
            o.addProperty("orderType", typeId);
            o.addProperty("typeName", str(type, "name"));
            o.addProperty("parentId", Integer.parseInt(parentId));
            o.addProperty("status", 0);
            o.addProperty("confirmStatus", 0);
            o.addProperty("piecePoint", 0);
            o.addProperty("handleContent", "");
            o.addProperty("handleTime", "");
            o.addProperty("handleFilePath", "");
            o.addProperty("orderFilePath", saveFiles(s, req, "orderFiles"));
            o.addProperty("evaluate", "");
            o.addProperty("satisfaction", 0);
            s.table("workOrders").add(o);
            return new JsonObject();
        });
    }

    /** The matching orders, newest first; an assigned order whose response time ran out returns to 待分配 first. */
    private static List<JsonObject> orders(LocalServer s, Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : s.table("workOrders")) {
            JsonObject o = e.getAsJsonObject();
            remainTime(o);
            if (filter.test(o)) {
                result.add(o);
            }
        }
        result.sort((a, b) -> {
            int byTime = str(b, "gmtCreate").compareTo(str(a, "gmtCreate"));
            return byTime != 0 ? byTime : Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt());
        });
        return result;
    }

    private static JsonObject order(LocalServer s, String id) throws ApiError {
        JsonObject o = id == null ? null : s.find("workOrders", "id", id);
        if (o == null) {
            throw new ApiError(400, "工单不存在");
        }
        return o;
    }

    /**
     * Seconds left for the handler to confirm; 0 when not waiting. An order whose time ran out
     * unconfirmed loses its handler and waits for assignment again.
     */
    private static long remainTime(JsonObject o) {
        if (o.get("status").getAsInt() != 1 || o.get("confirmStatus").getAsInt() != 0 || isNull(o, "assignTime")) {
            return 0;
        }
        long left = RESPONSE_SECONDS - (System.currentTimeMillis() - o.get("assignTime").getAsLong()) / 1000;
        if (left > 0) {
            return left;
        }
        o.addProperty("status", 0);
        for (String field : new String[]{"handleId", "handleName", "pieceId", "pieceName", "assignTime"}) {
            o.add(field, null);
        }
        o.addProperty("piecePoint", 0);
        return 0;
    }

    /** A leaf (points-bearing piece) of the piece tree. */
    private static JsonObject piece(LocalServer s, String id) {
        for (JsonElement top : s.table("workOrderPieces")) {
            for (JsonElement mid : top.getAsJsonObject().getAsJsonArray("child")) {
                for (JsonElement leaf : mid.getAsJsonObject().getAsJsonArray("child")) {
                    if (str(leaf.getAsJsonObject(), "id").equals(id)) {
                        return leaf.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static boolean inCommunity(JsonObject user, String community) {
        if (community == null || community.equals(str(user, "communityId"))) {
            return true;
        }
        JsonArray info = user.getAsJsonArray("communityInfo");
        if (info != null) {
            for (JsonElement c : info) {
                if (community.equals(str(c.getAsJsonObject(), "id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Stores the uploaded parts named name, name#1, ... and answers their URLs joined by commas. */
    private static String saveFiles(LocalServer s, LocalServer.Req req, String name) {
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : req.files.entrySet()) {
            if (f.getKey().equals(name) || f.getKey().startsWith(name + "#")) {
                urls.add(s.saveUpload(f.getValue(), req.fileNames.get(f.getKey())));
            }
        }
        return String.join(",", urls);
    }

    private static boolean isNull(JsonObject o, String field) {
        return !o.has(field) || o.get(field).isJsonNull();
    }

    private static String str(JsonObject o, String field) {
        return isNull(o, field) ? "" : o.get(field).getAsString();
    }

    private static int num(JsonObject o, String field, int fallback) {
        return isNull(o, field) ? fallback : o.get(field).getAsInt();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
