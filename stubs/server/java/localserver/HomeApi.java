// Part of the stand-in for the app's REST backend (local server, see LocalServer and the README).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import localserver.LocalServer.ApiError;
import localserver.LocalServer.Shape;

/**
 * Endpoints of the home module (com.garvoza.home.data.HomeHttpService): property notices (also
 * read by the mine module), org groups, alarms, staff notices, attendance and inspections.
 */
public class HomeApi {

    /** Working hours the attendance records are judged against. */
    static final String SHIFT_START = "09:00";
    static final String SHIFT_END = "18:00";

    private static final String[] WEEK_NAMES = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    public static void register(LocalServer s) {
        datedAttendance(s);

        // H1 物业公告 (page, newest first) of one community, or of all the user's communities
        s.post("housekeeper-server/app-notice/list", Shape.BARE, req -> {
            JsonObject body = req.body();
            String communityId = text(body, "userCommunityId");
            int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 1;
            int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
            if (pageNum < 1 || pageSize < 1) {
                throw new ApiError(400, "分页参数错误");
            }
            Set<String> communities = communityId == null ? userCommunities(req.user) : Set.of(communityId);
            List<JsonObject> notices = new ArrayList<>();
            for (JsonElement e : s.table("propertyNotices")) {
                JsonObject n = e.getAsJsonObject();
                if (communities.contains(n.get("communityId").getAsString())) {
                    notices.add(n);
                }
            }
            notices.sort(Comparator.comparing((JsonObject n) -> n.get("gmtCreate").getAsString()).reversed());
            return s.page(notices, pageNum, pageSize);
        });

        // H2 组织下的小区：flag=true 只列出用户自己的小区；带 communityId 时只列出该小区
        s.post("user-service/org/groupList", Shape.BARE, req -> {
            String communityId = blankToNull(req.param("communityId"));
            boolean own = Boolean.parseBoolean(req.param("flag"));
            Set<String> mine = userCommunities(req.user);
            JsonArray groups = new JsonArray();
            for (JsonElement e : s.table("homeOrgGroups")) {
                JsonObject g = e.getAsJsonObject();
                String id = g.get("id").getAsString();
                if ((communityId == null || communityId.equals(id)) && (!own || mine.contains(id))) {
                    groups.add(g);
                }
            }
            return groups;
        });

        // H6 告警列表：用户所在小区的告警，未处理的在前，新的在前
        s.get("app/appForMarketStaff/getAlarmList", Shape.WRAPPED, req -> {
            Set<String> communities = userCommunities(req.user);
            List<JsonObject> alarms = new ArrayList<>();
            for (JsonElement e : s.table("homeAlarms")) {
                JsonObject a = e.getAsJsonObject();
                if (communities.contains(a.get("communityId").getAsString())) {
                    alarms.add(a);
                }
            }
            alarms.sort(Comparator.comparing((JsonObject a) -> !"未处理".equals(a.get("statusName").getAsString()))
                    .thenComparing(a -> a.get("alarmTime").getAsString(), Comparator.reverseOrder()));
            JsonArray list = new JsonArray();
            for (JsonObject a : alarms) {
                JsonObject item = new JsonObject();
                item.add("id", a.get("id"));
                item.add("deviceName", a.get("deviceName"));
                item.add("alarmType", a.get("alarmType"));
                item.add("alarmDesc", a.get("alarmDesc"));
                item.add("alarmTimeInfo", a.get("alarmTime"));
                item.add("statusName", a.get("statusName"));
                list.add(item);
            }
            return list;
        });

        // H7 告警详情
        s.get("app/appForMarketStaff/getAlarmDetailInfo", Shape.WRAPPED, req -> alarm(s, req.user, req.param("id")));

        // H16 处理告警：写入备注并标记已处理
        s.post("app/appForMarketStaff/dealAlarm", Shape.WRAPPED, req -> {
            JsonObject body = req.body();
            JsonObject alarm = alarm(s, req.user, text(body, "id"));
            String remark = text(body, "remark");
            if (remark == null || remark.trim().isEmpty()) {
                throw new ApiError(400, "请输入备注");
            }
            alarm.addProperty("remark", remark.trim());
            alarm.addProperty("statusName", "已处理");
            alarm.addProperty("dealUser", req.user.get("userName").getAsString());
            alarm.addProperty("dealTime", now());
            return "处理成功";
        });

        // H8 员工公告列表，阅读状态按当前用户
        s.post("app/appForMarketStaff/getNoticeList", Shape.WRAPPED, req -> {
            List<JsonObject> notices = new ArrayList<>();
            for (JsonElement e : s.table("homeStaffNotices")) {
                notices.add(e.getAsJsonObject());
            }
            notices.sort(Comparator.comparing((JsonObject n) -> n.get("publishDate").getAsString()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject n : notices) {
                JsonObject item = new JsonObject();
                item.add("id", n.get("id"));
                item.add("title", n.get("title"));
                item.addProperty("isRead", readBy(n, req.user) ? "已读" : "未读");
                item.add("updateDate", n.get("updateDate"));
                list.add(item);
            }
            return list;
        });

        // H9 员工公告详情；读取即记为当前用户已读
        s.get("app/appForMarketStaff/getAppNoticeInfo", Shape.WRAPPED, req -> {
            JsonObject notice = s.find("homeStaffNotices", "id", req.param("appNoticeId"));
            if (notice == null) {
                throw new ApiError(404, "公告不存在");
            }
            if (!readBy(notice, req.user)) {
                notice.getAsJsonArray("readBy").add(req.user.get("userId"));
            }
            JsonObject details = new JsonObject();
            details.add("title", notice.get("title"));
            details.add("publishDate", notice.get("publishDate"));
            details.add("content", notice.get("content"));
            return details;
        });

        // H11 某月（yyyy-MM）的考勤：迟到、早退次数和每天的记录（新的在前）
        s.get("app/appForMarketStaff/getHistoryAttendanceRecord", Shape.WRAPPED, req -> {
            String month = req.param("attendanceDate");
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            monthFormat.setLenient(false);
            try {
                if (month == null || month.length() != 7) {
                    throw new ParseException(month, 0);
                }
                monthFormat.parse(month);
            } catch (ParseException e) {
                throw new ApiError(400, "考勤月份格式错误");
            }
            String userId = req.user.get("userId").getAsString();
            List<JsonObject> days = new ArrayList<>();
            for (JsonElement e : s.table("homeAttendance")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("userId").getAsString().equals(userId) && r.get("date").getAsString().startsWith(month + "-")) {
                    days.add(r);
                }
            }
            days.sort(Comparator.comparing((JsonObject r) -> r.get("date").getAsString()).reversed());
            int late = 0;
            int early = 0;
            JsonArray records = new JsonArray();
            for (JsonObject r : days) {
                String in = text(r, "clockInTime");
                String out = text(r, "clockOutTime");
                JsonObject vo = new JsonObject();
                vo.addProperty("staffId", r.get("userId").getAsInt());
                vo.addProperty("createTime", r.get("date").getAsString());
                vo.addProperty("weekName", WEEK_NAMES[LocalDate.parse(r.get("date").getAsString()).getDayOfWeek().getValue() - 1]);
                vo.addProperty("clockInTime", in);
                vo.addProperty("clockOutTime", out);
                if (in == null) {
                    vo.addProperty("clockInStatus", "缺卡");
                    vo.addProperty("clockInError", "上班缺卡");
                } else if (in.compareTo(SHIFT_START) > 0) {
                    late++;
                    vo.addProperty("clockInStatus", "迟到");
                    vo.addProperty("clockInError", "迟到 " + in);
                } else {
                    vo.addProperty("clockInStatus", "正常");
                }
                if (out == null) {
                    vo.addProperty("clockOutStatus", "缺卡");
                    vo.addProperty("clockOutError", "下班缺卡");
                } else if (out.compareTo(SHIFT_END) < 0) {
                    early++;
                    vo.addProperty("clockOutStatus", "早退");
                    vo.addProperty("clockOutError", "早退 " + out);
                } else {
                    vo.addProperty("clockOutStatus", "正常");
                }
                records.add(vo);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("lateTimes", late);
            bean.addProperty("earlyLeaveTimes", early);
            bean.add("attendanceRecordVo", records);
            return bean;
        });

        // H12 巡检列表：flag 0 待巡检，1 已巡检（当前用户的任务）
        s.post("app/appForMarketStaff/getInspectList", Shape.WRAPPED, req -> {
            String flag = req.param("flag");
            if (!"0".equals(flag) && !"1".equals(flag)) {
                throw new ApiError(400, "巡检状态参数错误");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("homeInspections")) {
                JsonObject i = e.getAsJsonObject();
                if (i.get("userId").getAsString().equals(req.user.get("userId").getAsString())
                        && i.get("flag").getAsString().equals(flag)) {
                    JsonObject item = new JsonObject();
                    item.add("id", i.get("id"));
                    item.add("inspectContent", i.get("inspectContent"));
                    list.add(item);
                }
            }
            return list;
        });

        // H13 巡检详情
        s.get("app/appForMarketStaff/getInspectInfo", Shape.WRAPPED, req -> {
            JsonObject inspection = inspection(s, req.user, req.param("id"));
            JsonObject details = new JsonObject();
            details.add("inspectContent", inspection.get("inspectContent"));
            details.add("inspectResult", inspection.get("inspectResult"));
            JsonArray urls = inspection.getAsJsonArray("inspectUrls");
            List<String> joined = new ArrayList<>();
            for (JsonElement u : urls) {
                joined.add(u.getAsString());
            }
            details.addProperty("inspectUrl", String.join(",", joined));
            details.add("inspectUrls", urls);
            return details;
        });

        // H14 提交巡检：结果文字和照片（multipart 文件，任意字段名），待巡检变为已巡检
        s.post("app/appForMarketStaff/dealInspect", Shape.WRAPPED, req -> {
            JsonObject inspection = inspection(s, req.user, req.param("id"));
            if (inspection.get("flag").getAsInt() != 0) {
                throw new ApiError(400, "该巡检已处理");
            }
            String result = req.param("inspectResult");
            if (result == null || result.trim().isEmpty()) {
                throw new ApiError(400, "请输入巡检的结果");
            }
            if (req.files.size() > 3) {
                throw new ApiError(400, "最多上传3张照片");
            }
            JsonArray urls = new JsonArray();
            for (Map.Entry<String, byte[]> file : req.files.entrySet()) {
                urls.add(s.saveUpload(file.getValue(), req.fileNames.get(file.getKey())));
            }
            inspection.addProperty("inspectResult", result.trim());
            inspection.add("inspectUrls", urls);
            inspection.addProperty("flag", 1);
            inspection.addProperty("dealTime", now());
            return "巡检成功";
        });
    }

    /** Seed attendance rows name their day as months back + day of month; give them a date. */
    private static void datedAttendance(LocalServer s) {
        LocalDate today = LocalDate.now();
        for (JsonElement e : s.table("homeAttendance")) {
            JsonObject r = e.getAsJsonObject();
            if (!r.has("date")) {
                LocalDate month = today.withDayOfMonth(1).minusMonths(r.get("monthsAgo").getAsInt());
                int day = Math.min(r.get("day").getAsInt(), month.lengthOfMonth());
                r.addProperty("date", month.withDayOfMonth(day).format(DateTimeFormatter.ISO_LOCAL_DATE));
            }
        }
    }

    private static JsonObject alarm(LocalServer s, JsonObject user, String id) throws ApiError {
        JsonObject alarm = id == null ? null : s.find("homeAlarms", "id", id);
        if (alarm == null || !userCommunities(user).contains(alarm.get("communityId").getAsString())) {
            throw new ApiError(404, "告警不存在");
        }
        return alarm;
    }

    private static JsonObject inspection(LocalServer s, JsonObject user, String id) throws ApiError {
        JsonObject inspection = id == null ? null : s.find("homeInspections", "id", id);
        if (inspection == null || !inspection.get("userId").getAsString().equals(user.get("userId").getAsString())) {
            throw new ApiError(404, "巡检任务不存在");
        }
        return inspection;
    }

    private static boolean readBy(JsonObject notice, JsonObject user) {
        for (JsonElement e : notice.getAsJsonArray("readBy")) {
            if (e.getAsString().equals(user.get("userId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Ids of the communities the user serves (its communityInfo, else its communityId). */
    static Set<String> userCommunities(JsonObject user) {
        Set<String> ids = new HashSet<>();
        if (user.has("communityInfo") && user.get("communityInfo").isJsonArray()) {
            for (JsonElement e : user.getAsJsonArray("communityInfo")) {
                ids.add(e.getAsJsonObject().get("id").getAsString());
            }
        }
        if (ids.isEmpty() && user.has("communityId") && !user.get("communityId").isJsonNull()) {
            ids.add(user.get("communityId").getAsString());
        }
        return ids;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? blankToNull(o.get(field).getAsString()) : null;
    }

    private static String blankToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
