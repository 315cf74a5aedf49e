// Part of the stand-in for the app's REST backend (local server, see LocalServer and the README).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import localserver.LocalServer.ApiError;
import localserver.LocalServer.Shape;

/**
 * Households, bills, city information and notice approval (com.garvoza.workorder.data.WorkOrderHttpService,
 * endpoints declared with bare beans). State: the household* tables of seed/household.json.
 */
public class HouseholdApi {

    /** The fields of a household list record (HouseholdInfo.RecordsBean). */
    private static final String[] OWNER_RECORD = {"id", "houseId", "spaceId", "buildName", "unitNumber", "houseNumber",
            "name", "phone", "licensePlate", "isTenant", "realName"};
    /** The fields of the owner's base information (ManageBaseInfoVOBean). */
    private static final String[] OWNER_BASE = {"name", "phone", "birthday", "address", "nation", "sex",
            "politicalOutlook", "maritalStatus", "nodeType", "liveType"};

    public static void register(LocalServer s) {
        // 17 楼号列表
        s.get("housekeeper-service/OMC/build-list", Shape.BARE, req -> {
            JsonArray result = new JsonArray();
            for (JsonObject b : where(s, "householdBuildings", "communityId", required(req.param("communityId"), "社区id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("key", str(b, "buildName"));
                o.addProperty("value", str(b, "id"));
                result.add(o);
            }
            return result;
        });

        // 18 单元列表
        s.post("housekeeper-service/OMC/unit-list", Shape.BARE, req -> {
            JsonObject body = req.body();
            String communityId = required(str(body, "communityId"), "社区id");
            String buildName = required(str(body, "buildName"), "楼号");
            JsonArray result = new JsonArray();
            for (JsonObject u : where(s, "householdUnits", "communityId", communityId)) {
                if (buildName.equals(str(u, "buildName"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("key", str(u, "id"));
                    o.addProperty("value", str(u, "unitName"));
                    result.add(o);
                }
            }
            return result;
        });

        // 19 住户列表：按楼号+单元，或按关键字（姓名/手机号）搜索
        s.post("housekeeper-service/OMC/findListOwner", Shape.BARE, req -> {
            JsonObject body = req.body();
            String communityId = required(str(body, "communityId"), "社区id");
            String keyword = str(body, "keyword");
            String buildName = str(body, "buildName");
            String unitNumber = str(body, "unitNumber");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : where(s, "householdOwners", "communityId", communityId)) {
                boolean match;
                if (keyword != null && !keyword.isEmpty()) {
                    match = str(o, "name").contains(keyword) || str(o, "phone").contains(keyword);
                } else {
                    match = (buildName == null || buildName.equals(str(o, "buildName")))
                            && (unitNumber == null || unitNumber.equals(str(o, "unitNumber")));
                }
                if (match) {
                    found.add(o);
                }
            }
            found.sort(Comparator.comparing((JsonObject o) -> str(o, "buildName"))
                    .thenComparing(o -> str(o, "unitNumber")).thenComparing(o -> str(o, "houseNumber")));
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject o : found) {
                records.add(pick(o, OWNER_RECORD));
            }
            return s.page(records, pageNum(body), pageSize(body));
        });

        // 20 住户详情：业主基础信息、成员、租户、车位、储藏室
        s.get("housekeeper-service/OMC/findAllManageInfo", Shape.BARE, req -> {
            JsonObject owner = s.find("householdOwners", "id", required(req.param("ownerId"), "业主id"));
            String houseId = req.param("houseId");
            if (owner == null || (houseId != null && !houseId.equals(str(owner, "houseId")))) {
                throw new ApiError(400, "住户不存在");
            }
            JsonObject details = new JsonObject();
            details.add("manageBaseInfoVO", pick(owner, OWNER_BASE));
            details.add("manageMemeberVOS", list(where(s, "householdMembers", "houseId", str(owner, "houseId")), "houseId"));
            details.add("manageTenantInfoVOS", list(where(s, "householdTenants", "houseId", str(owner, "houseId")), "houseId"));
            details.add("manageParkVO", list(where(s, "householdParking", "ownerId", str(owner, "id")), "ownerId"));
            details.add("manageStoreVO", list(where(s, "householdStorerooms", "ownerId", str(owner, "id")), "ownerId"));
            return details;
        });

        // 21 修改业主姓名、手机号
        s.post("housekeeper-service/OMC/updateManageInfo", Shape.BARE, req -> {
            JsonObject body = req.body();
            JsonObject owner = s.find("householdOwners", "id", required(str(body, "id"), "业主id"));
            if (owner == null) {
                throw new ApiError(400, "住户不存在");
            }
            String name = required(str(body, "name"), "姓名").trim();
            String phone = required(str(body, "phone"), "手机号").trim();
            if (name.isEmpty()) {
                throw new ApiError(400, "名字不能为空");
            }
            if (!phone.matches("1\\d{10}")) {
                throw new ApiError(400, "请输入正确的手机号");
            }
            owner.addProperty("name", name);
            owner.addProperty("phone", phone);
            return new JsonObject();
        });

        // 22 账单列表（isPay 0 未缴，1 已缴）
        s.post("housekeeper-service/bill/getBillInfo", Shape.BARE, req -> {
            JsonObject body = req.body();
            String houseId = required(str(body, "houseId"), "房屋id");
            String billType = str(body, "billType");
            String isPay = required(str(body, "isPay"), "缴费状态");
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject b : where(s, "householdBills", "houseId", houseId)) {
                if ((billType == null || billType.equals(str(b, "billType"))) && isPay.equals(str(b, "isPay"))) {
                    records.add(b);
                }
            }
            records.sort(Comparator.comparing((JsonObject b) -> str(b, "billTime")).reversed());
            return s.page(records, pageNum(body), pageSize(body));
        });

        // 23 缴费方式
        s.get("housekeeper-service/bill/getPayType", Shape.BARE, req -> s.table("householdPayTypes"));

        // 24 缴费：未缴账单记为已缴
        s.post("housekeeper-service/bill/pay", Shape.BARE, req -> {
            JsonObject body = req.body();
            JsonObject bill = s.find("householdBills", "billId", required(str(body, "billId"), "账单id"));
            if (bill == null) {
                throw new ApiError(400, "账单不存在");
            }
            if ("1".equals(str(bill, "isPay"))) {
                throw new ApiError(400, "该账单已缴费");
            }
            JsonObject payType = s.find("householdPayTypes", "value", required(str(body, "payType"), "缴费方式"));
            if (payType == null) {
                throw new ApiError(400, "缴费方式不存在");
            }
            bill.addProperty("isPay", 1);
            bill.add("payType", payType.get("value"));
            bill.add("payTypeName", payType.get("key"));
            bill.addProperty("payTime", now());
            bill.add("payUserId", req.user.get("userId"));
            return new JsonObject();
        });

        // 31 城服资讯列表（新的在前）
        s.post("community-service/cityInformation/cityInformationAppList", Shape.BARE, req -> {
            JsonObject body = req.body();
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject o : where(s, "householdInformation", "communityId", required(str(body, "communityId"), "社区id"))) {
                JsonObject r = pick(o, "id", "title", "communityName", "gmtCreate", "image");
                records.add(r);
            }
            records.sort(Comparator.comparing((JsonObject o) -> str(o, "gmtCreate")).reversed());
            return s.page(records, pageNum(body), pageSize(body));
        });

        // 32 资讯详情，并记一次阅读
        s.get("community-service/cityInformation/browse", Shape.BARE, req -> {
            JsonObject info = s.find("householdInformation", "id", required(req.param("id"), "资讯id"));
            if (info == null) {
                throw new ApiError(400, "资讯不存在");
            }
            info.addProperty("browse", info.get("browse").getAsInt() + 1);
            return pick(info, "id", "title", "gmtCreate", "browse", "content");
        });

        // 33 审批记录：approvalType 1 待审批，2 已审批（通过或拒绝）
        s.get("community-service/notice/noticRecordAppPage", Shape.BARE, req -> {
            String approvalType = required(req.param("approvalType"), "审批状态");
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject n : where(s, "householdNotices", "villageId", required(req.param("communityId"), "社区id"))) {
                boolean pending = n.get("approvalStatus").getAsInt() == 1;
                if ("1".equals(approvalType) ? pending : !pending) {
                    records.add(n);
                }
            }
            // 待审批按发布时间，已审批按审批时间，新的在前
            String order = "1".equals(approvalType) ? "publisherTime" : "approvalTime";
            records.sort(Comparator.comparing((JsonObject n) -> str(n, order)).reversed());
            return s.page(records, intParam(req.param("pageNum"), 1), intParam(req.param("pageSize"), 10));
        });

        // 34 审批详情
        s.get("community-service/notice/noticRecordInfo/{id}", Shape.BARE, req -> {
            JsonObject notice = s.find("householdNotices", "id", req.pathParams.get("id"));
            if (notice == null) {
                throw new ApiError(400, "审批记录不存在");
            }
            return notice;
        });

        // 35 审批：2 通过，3 拒绝（须填理由）
        s.post("community-service/notice/examineNotic", Shape.BARE, req -> {
            JsonObject body = req.body();
            JsonObject notice = s.find("householdNotices", "id", required(str(body, "id"), "审批记录id"));
            if (notice == null || (str(body, "noticId") != null && !str(body, "noticId").equals(str(notice, "noticId")))) {
                throw new ApiError(400, "审批记录不存在");
            }
            if (notice.get("approvalStatus").getAsInt() != 1) {
                throw new ApiError(400, "该公告已审批");
            }
            int status = intParam(str(body, "approvalStatus"), 0);
            String opinion = str(body, "approvalOpinion");
            if (status != 2 && status != 3) {
                throw new ApiError(400, "审批状态错误");
            }
            if (status == 3 && (opinion == null || opinion.trim().isEmpty())) {
                throw new ApiError(400, "理由不能为空");
            }
            notice.addProperty("approvalStatus", status);
            notice.addProperty("approvalOpinion", opinion);
            notice.addProperty("approvalTime", now());
            notice.add("approvalPersonId", req.user.get("userId"));
            notice.add("approvalPersonName", req.user.get("userName"));
            return new JsonObject();
        });
    }

    /** The rows of a table whose field equals value (compared as strings). */
    private static List<JsonObject> where(LocalServer s, String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, field))) {
                rows.add(o);
            }
        }
        return rows;
    }

    /** Copies of the rows without the field that links them to their parent. */
    private static JsonArray list(List<JsonObject> rows, String linkField) {
        JsonArray array = new JsonArray();
        for (JsonObject o : rows) {
            JsonObject copy = o.deepCopy();
            copy.remove(linkField);
            array.add(copy);
        }
        return array;
    }

    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (from.has(f)) {
                o.add(f, from.get(f).deepCopy());
            }
        }
        return o;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    private static String required(String value, String what) throws ApiError {
        if (value == null || value.isEmpty()) {
            throw new ApiError(400, what + "不能为空");
        }
        return value;
    }

    private static int intParam(String value, int fallback) throws ApiError {
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误：" + value);
        }
    }

    private static int pageNum(JsonObject body) throws ApiError {
        return Math.max(1, intParam(str(body, "pageNum"), 1));
    }

    private static int pageSize(JsonObject body) throws ApiError {
        return Math.max(1, intParam(str(body, "pageSize"), 10));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
