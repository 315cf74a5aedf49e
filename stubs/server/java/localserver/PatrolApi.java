// Part of the stand-in for the app's REST backend (local server, see LocalServer and the README).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer.ApiError;
import localserver.LocalServer.Req;
import localserver.LocalServer.Shape;

/**
 * Patrols (today's routes and points, records, details, reports), work points (statistics, records,
 * transfers) and forms of com.garvoza.workorder.data.WorkOrderHttpService; all bare beans.
 * Also serves housekeeper-service/hspc/findTodayPatrol for the home tab's counters.
 */
public class PatrolApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static void register(LocalServer s) {
        datesFromSeed(s);

        // ---- patrols ----
        s.get("housekeeper-service/hspc/findTodayPatrol", Shape.BARE, req -> {
            String communityId = communityId(req);
            String type = req.param("type");
            JsonArray routes = new JsonArray();
            Map<String, JsonArray> byRoute = new LinkedHashMap<>();
            int total = 0;
            int has = 0;
            for (JsonObject record : todayRecords(s, communityId)) {
                JsonObject point = s.find("patrolPoints", "id", str(record, "pointId"));
                if (type != null && !type.isEmpty() && !type.equals(str(point, "patrolType"))) {
                    continue;
                }
                byRoute.computeIfAbsent(str(point, "routeName"), k -> new JsonArray()).add(patrolBean(point, record));
                total++;
                has += record.get("isComplete").getAsInt();
            }
            for (Map.Entry<String, JsonArray> e : byRoute.entrySet()) {
                JsonObject route = new JsonObject();
                route.addProperty("routeName", e.getKey());
                route.add("record", e.getValue());
                routes.add(route);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("total", total);
            bean.addProperty("hasPatrol", has);
            bean.addProperty("noPatrol", total - has);
            bean.add("recordVOS", routes);
            return bean;
        });

        s.get("housekeeper-service/hspc/findPatrolRecordList", Shape.BARE, req -> {
            String communityId = communityId(req);
            todayRecords(s, communityId);
            String date = req.param("date");
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : s.table("patrolRecords")) {
                JsonObject record = e.getAsJsonObject();
                JsonObject point = s.find("patrolPoints", "id", str(record, "pointId"));
                if (point != null && communityId.equals(str(point, "communityId"))
                        && (date == null || date.isEmpty() || date.equals(str(record, "date")))) {
                    records.add(record);
                }
            }
            // newest day first, the points of a day in route order
            records.sort((a, b) -> {
                int byDate = str(b, "date").compareTo(str(a, "date"));
                return byDate != 0 ? byDate : Integer.compare(pointIndex(s, a), pointIndex(s, b));
            });
            List<JsonObject> beans = new ArrayList<>();
            for (JsonObject record : records) {
                beans.add(patrolBean(s.find("patrolPoints", "id", str(record, "pointId")), record));
            }
            return s.page(beans, intParam(req, "pageNum", 1), intParam(req, "pageSize", 10));
        });

        s.get("housekeeper-service/hspc/findPatrolDeatil", Shape.BARE, req -> {
            JsonObject record = s.find("patrolRecords", "id", req.param("id"));
            if (record == null) {
                throw new ApiError(400, "巡更记录不存在");
            }
            JsonObject point = s.find("patrolPoints", "id", str(record, "pointId"));
            boolean done = record.get("isComplete").getAsInt() == 1;
            JsonObject bean = new JsonObject();
            bean.addProperty("address", address(point));
            bean.addProperty("patrolTimePeriod", str(point, "patrolTimePeriod"));
            bean.addProperty("personName", str(point, "personName"));
            bean.addProperty("personPhone", str(point, "personPhone"));
            bean.addProperty("userName", done ? str(record, "userName") : "");
            bean.addProperty("patrolTime", done ? str(record, "uploadTime") : "");
            bean.addProperty("result", done ? str(record, "result") : "");
            bean.addProperty("pictureUrls", done ? str(record, "pictureUrls") : "");
            bean.addProperty("isComplete", record.get("isComplete").getAsInt());
            bean.add("patrolType", point.get("patrolType"));
            return bean;
        });

        s.post("housekeeper-service/hspc/uploadPatrol", Shape.BARE, req -> {
            JsonObject point = s.find("patrolPoints", "id", req.param("patrolId"));
            if (point == null) {
                throw new ApiError(400, "巡更点不存在");
            }
            String result = req.param("result");
            if (result == null || result.trim().isEmpty()) {
                throw new ApiError(400, "内容不能为空");
            }
            String status = req.param("status");
            if (!"0".equals(status) && !"1".equals(status)) {
                throw new ApiError(400, "巡更状态不正确");
            }
            List<String> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> file : req.files.entrySet()) {
                if (file.getKey().equals("orderFiles") || file.getKey().startsWith("orderFiles#")) {
                    urls.add(s.saveUpload(file.getValue(), req.fileNames.get(file.getKey())));
                }
            }
            if (urls.isEmpty()) {
                throw new ApiError(400, "照片不能为空");
            }
            JsonObject record = null;
            for (JsonObject r : todayRecords(s, str(point, "communityId"))) {
                if (str(r, "pointId").equals(str(point, "id"))) {
                    record = r;
                }
            }
            if (record.get("isComplete").getAsInt() == 1) {
                throw new ApiError(400, "该巡更点今日已巡更");
            }
            record.addProperty("isComplete", 1);
            record.addProperty("status", Integer.parseInt(status));
            record.addProperty("result", result.trim());
            record.add("userId", req.user.get("userId"));
            record.add("userName", req.user.get("userName"));
            record.addProperty("uploadTime", LocalDateTime.now().format(TIME));
            record.addProperty("pictureUrls", String.join(",", urls));
            return new JsonObject();
        });

        // ---- work points ----
        s.get("user-service/userWorkPoint/statistics", Shape.BARE, req -> {
            String thisMonth = LocalDate.now().format(MONTH);
            String lastMonth = LocalDate.now().minusMonths(1).format(MONTH);
            int month = 0;
            int last = 0;
            int total = 0;
            for (JsonObject record : userPoints(s, str(req.user, "userId"))) {
                int point = record.get("point").getAsInt();
                String created = str(record, "gmtCreate");
                month += created.startsWith(thisMonth) ? point : 0;
                last += created.startsWith(lastMonth) ? point : 0;
                total += point;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("monthPoint", month);
            bean.addProperty("lastMonthPoint", last);
            bean.addProperty("totalPoint", total);
            return bean;
        });

        s.post("user-service/userWorkPoint/workPointList", Shape.BARE, req -> {
            List<JsonObject> records = userPoints(s, str(req.user, "userId"));
            records.sort((a, b) -> {
                int byTime = str(b, "gmtCreate").compareTo(str(a, "gmtCreate"));
                return byTime != 0 ? byTime : Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt());
            });
            List<JsonObject> beans = new ArrayList<>();
            for (JsonObject record : records) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", str(record, "id"));
                bean.addProperty("userId", str(record, "userId"));
                bean.addProperty("gmtCreate", str(record, "gmtCreate"));
                bean.add("point", record.get("point"));
                bean.addProperty("workType", str(record, "workType"));
                beans.add(bean);
            }
            return s.page(beans, intParam(req, "current", 1), intParam(req, "size", 10));
        });

        s.post("user-service/userWorkPoint/surplusPoint", Shape.BARE, req ->
                surplus(s, ownOrderPoints(s, req, req.param("id"))));

        s.get("user-service/user/getUserByPhone", Shape.BARE, req -> {
            String phone = req.param("phone");
            JsonArray found = new JsonArray();
            for (JsonElement e : s.table("users")) {
                JsonObject user = e.getAsJsonObject();
                if (phone != null && phone.equals(str(user, "phone"))) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("userId", str(user, "userId"));
                    bean.addProperty("userName", str(user, "userName"));
                    found.add(bean);
                }
            }
            return found;
        });

        s.post("user-service/userWorkPoint/workPointGive", Shape.BARE, req -> {
            JsonObject body = req.body();
            JsonObject record = ownOrderPoints(s, req, str(body, "id"));
            if (!str(record, "userId").equals(str(body, "userId"))) {
                throw new ApiError(400, "转出人与工分记录不符");
            }
            JsonObject receiver = s.find("users", "userId", str(body, "helpUserId"));
            if (receiver == null) {
                throw new ApiError(400, "查无此人");
            }
            if (str(receiver, "userId").equals(str(record, "userId"))) {
                throw new ApiError(400, "不能转移给自己");
            }
            int point;
            try {
                point = Integer.parseInt(str(body, "point").trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "请输入正确的工分");
            }
            if (point <= 0) {
                throw new ApiError(400, "请输入正确的工分");
            }
            if (point > surplus(s, record)) {
                throw new ApiError(400, "当前工单剩余分数不足");
            }
            String now = LocalDateTime.now().format(TIME);
            s.table("workPoints").add(pointRecord(s, record.get("userId"), -point, "03", record, now));
            s.table("workPoints").add(pointRecord(s, receiver.get("userId"), point, "04", record, now));
            return new JsonObject();
        });

        // ---- forms ----
        s.post("housekeeper-service/sysForm/getFormPage", Shape.BARE, req -> {
            JsonObject body = req.body();
            String communityId = body.has("communityId") && !body.get("communityId").isJsonNull()
                    ? body.get("communityId").getAsString() : str(req.user, "communityId");
            String status = str(body, "status");
            List<JsonObject> forms = new ArrayList<>();
            for (JsonElement e : s.table("sysForms")) {
                JsonObject form = e.getAsJsonObject();
                if (communityId.equals(str(form, "communityId")) && (status.isEmpty() || status.equals(str(form, "status")))) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("formId", str(form, "formId"));
                    bean.addProperty("formName", str(form, "formName"));
                    bean.addProperty("fillMonth", str(form, "fillMonth"));
                    forms.add(bean);
                }
            }
            int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 1;
            int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
            return s.page(forms, pageNum, pageSize);
        });

        s.post("housekeeper-service/sysForm/upload", Shape.BARE, req -> {
            JsonObject form = s.find("sysForms", "formId", req.param("formId"));
            if (form == null) {
                throw new ApiError(400, "表单不存在");
            }
            byte[] file = req.files.get("file");
            if (file == null || file.length == 0) {
                throw new ApiError(400, "请选择文件");
            }
            String url = s.saveUpload(file, req.fileNames.get("file"));
            form.addProperty("fileUrl", url);
            form.addProperty("status", "0");
            return url;
        });
    }

    /** Turns the seed's relative days/months into dates, so the data stays current. */
    private static void datesFromSeed(LocalServer s) {
        LocalDate today = LocalDate.now();
        for (JsonElement e : s.table("patrolRecords")) {
            JsonObject r = e.getAsJsonObject();
            LocalDate day = today.minusDays(r.has("daysAgo") ? r.remove("daysAgo").getAsInt() : 0);
            r.addProperty("date", day.format(DAY));
            r.addProperty("uploadTime", r.has("uploadClock") ? day.format(DAY) + " " + r.remove("uploadClock").getAsString() : "");
        }
        for (JsonElement e : s.table("workPoints")) {
            JsonObject r = e.getAsJsonObject();
            LocalDate day = today.minusDays(r.has("daysAgo") ? r.remove("daysAgo").getAsInt() : 0)
                    .minusMonths(r.has("monthsAgo") ? r.remove("monthsAgo").getAsInt() : 0);
            r.addProperty("gmtCreate", day.format(DAY) + " " + r.remove("clock").getAsString());
        }
        for (JsonElement e : s.table("sysForms")) {
            JsonObject f = e.getAsJsonObject();
            f.addProperty("fillMonth", today.minusMonths(f.remove("monthsAgo").getAsInt()).format(MONTH));
        }
    }

    /** Today's patrol records of a community, one per point in route order; created on the first call of the day. */
    private static List<JsonObject> todayRecords(LocalServer s, String communityId) {
        String today = LocalDate.now().format(DAY);
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement p : s.table("patrolPoints")) {
            JsonObject point = p.getAsJsonObject();
            if (!communityId.equals(str(point, "communityId"))) {
                continue;
            }
            JsonObject record = null;
            for (JsonElement e : s.table("patrolRecords")) {
                JsonObject r = e.getAsJsonObject();
                if (today.equals(str(r, "date")) && str(point, "id").equals(str(r, "pointId"))) {
                    record = r;
                }
            }
            if (record == null) {
                record = new JsonObject();
                record.addProperty("id", s.nextId("patrolRecords"));
                record.addProperty("pointId", str(point, "id"));
                record.addProperty("date", today);
                record.addProperty("isComplete", 0);
                record.addProperty("uploadTime", "");
                s.table("patrolRecords").add(record);
            }
            records.add(record);
        }
        return records;
    }

    /** The PatrolBean of a record: who patrolled it, or for an open one who is responsible. */
    private static JsonObject patrolBean(JsonObject point, JsonObject record) {
        boolean done = record.get("isComplete").getAsInt() == 1;
        JsonObject bean = new JsonObject();
        bean.addProperty("id", str(record, "id"));
        bean.addProperty("address", address(point));
        bean.addProperty("patrolTime", str(record, "date") + " " + str(point, "patrolTimePeriod"));
        bean.addProperty("userName", done ? str(record, "userName") : str(point, "personName"));
        bean.addProperty("uploadTime", str(record, "uploadTime"));
        bean.addProperty("isComplete", record.get("isComplete").getAsInt());
        bean.add("patrolType", point.get("patrolType"));
        return bean;
    }

    private static String address(JsonObject point) {
        return str(point, "communityName") + str(point, "buildName") + str(point, "unitName") + str(point, "name");
    }

    private static int pointIndex(LocalServer s, JsonObject record) {
        JsonArray points = s.table("patrolPoints");
        for (int i = 0; i < points.size(); i++) {
            if (str(points.get(i).getAsJsonObject(), "id").equals(str(record, "pointId"))) {
                return i;
            }
        }
        return points.size();
    }

    private static List<JsonObject> userPoints(LocalServer s, String userId) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : s.table("workPoints")) {
            if (userId.equals(str(e.getAsJsonObject(), "userId"))) {
                records.add(e.getAsJsonObject());
            }
        }
        return records;
    }

    /** A work-order ("01") point record of the logged-in user. */
    private static JsonObject ownOrderPoints(LocalServer s, Req req, String id) throws ApiError {
        JsonObject record = s.find("workPoints", "id", id);
        if (record == null || !str(record, "userId").equals(str(req.user, "userId"))) {
            throw new ApiError(400, "工分记录不存在");
        }
        if (!"01".equals(str(record, "workType"))) {
            throw new ApiError(400, "只有工单工分可以转移");
        }
        return record;
    }

    /** The points of a work-order record that have not been transferred yet. */
    private static int surplus(LocalServer s, JsonObject record) {
        int left = record.get("point").getAsInt();
        for (JsonElement e : s.table("workPoints")) {
            JsonObject r = e.getAsJsonObject();
            if ("03".equals(str(r, "workType")) && str(record, "id").equals(str(r, "sourceId"))) {
                left += r.get("point").getAsInt();
            }
        }
        return left;
    }

    private static JsonObject pointRecord(LocalServer s, JsonElement userId, int point, String workType, JsonObject source, String time) {
        JsonObject r = new JsonObject();
        r.addProperty("id", s.nextId("workPoints"));
        r.add("userId", userId);
        r.addProperty("gmtCreate", time);
        r.addProperty("point", point);
        r.addProperty("workType", workType);
        r.addProperty("sourceId", source.get("id").getAsInt());
        return r;
    }

    /** The request's community id, else the user's own. */
    static String communityId(Req req) {
        String id = req.param("communityId");
        return id == null || id.isEmpty() ? str(req.user, "communityId") : id;
    }

    private static int intParam(Req req, String name, int fallback) throws ApiError {
        String value = req.param(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " 格式不正确");
        }
    }

    /** A field as text; "" when absent or null. */
    private static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
    }
}
