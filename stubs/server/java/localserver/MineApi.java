// Part of the stand-in for the app's REST backend (local server, see LocalServer and the README).
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import localserver.LocalServer.ApiError;
import localserver.LocalServer.Shape;

/**
 * Endpoints of the mine module (com.garvoza.mine.data.MineHttpService): notice detail, the user's
 * own profile (addUser, getUserInfo, avatar upload), face data, and the event stream that tells
 * the user's open app of changes to the profile. The notice list is HomeApi's.
 */
public class MineApi {

    private static final List<String> SEXES = Arrays.asList("男", "女", "保密");

    public static void register(LocalServer s) {
        EventStreams streams = new EventStreams();

        // M2 物业通知详情（只限用户所在小区的通知）
        s.get("housekeeper-server/app-notice/get/{id}", Shape.BARE, req -> {
            JsonObject notice = s.find("propertyNotices", "id", req.pathParams.get("id"));
            if (notice == null || !HomeApi.userCommunities(req.user).contains(notice.get("communityId").getAsString())) {
                throw new ApiError(404, "通知不存在");
            }
            return notice;
        });

        // M8 用户信息
        s.get("user-service/user/getUserInfo", Shape.BARE, req -> {
            String userId = req.param("userId");
            if (userId == null || userId.isEmpty()) {
                throw new ApiError(400, "用户ID不能为空");
            }
            JsonObject user = s.find("users", "userId", userId);
            if (user == null) {
                throw new ApiError(404, "用户不存在");
            }
            return withoutPassword(user);
        });

        // M3 修改用户：只改请求里给出的字段，只能改自己
        s.post("user-service/user/addUser", Shape.BARE, req -> {
            JsonObject body = req.body();
            String userId = text(body, "userId");
            if (userId == null) {
                throw new ApiError(400, "用户ID不能为空");
            }
            JsonObject user = s.find("users", "userId", userId);
            if (user == null) {
                throw new ApiError(404, "用户不存在");
            }
            if (!user.get("userId").getAsString().equals(req.user.get("userId").getAsString())) {
                throw new ApiError(403, "无权修改其他用户");
            }
            JsonObject changes = new JsonObject();
            String userName = text(body, "userName");
            if (body.has("userName") && userName == null) {
                throw new ApiError(400, "姓名不能为空");
            }
            String jobNumber = text(body, "jobNumber");
            if (body.has("jobNumber") && jobNumber == null) {
                throw new ApiError(400, "工号不能为空");
            }
            if (jobNumber != null) {
                JsonObject holder = s.find("users", "jobNumber", jobNumber);
                if (holder != null && holder != user) {
                    throw new ApiError(400, "工号已存在");
                }
            }
            String sex = text(body, "sex");
            if (sex != null && !SEXES.contains(sex)) {
                throw new ApiError(400, "性别只能是男、女或保密");
            }
            String password = text(body, "password");
            if (body.has("password") && password == null) {
                throw new ApiError(400, "密码不能为空");
            }
            String headImageUrl = text(body, "headImageUrl");
            if (body.has("headImageUrl") && headImageUrl == null) {
                throw new ApiError(400, "头像地址不能为空");
            }
            put(changes, "userName", userName);
            put(changes, "jobNumber", jobNumber);
            put(changes, "sex", sex);
            put(changes, "password", password);
            put(changes, "headImageUrl", headImageUrl);
            if (changes.size() == 0) {
                throw new ApiError(400, "没有要修改的内容");
            }
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                user.add(e.getKey(), e.getValue());
            }
            streams.send(userId, "userInfo", s.gson.toJson(withoutPassword(user)));
            return "修改成功";
        });

        // M7 上传头像：保存图片，返回访问地址
        s.post("user-service/org/upload", Shape.BARE, req -> upload(s, req));

        // M4 当前用户的人脸照片地址（没有时为 ""）
        s.post("app/faceData/getFaceData", Shape.WRAPPED, req -> {
            JsonObject face = s.find("mineFaceData", "userId", req.user.get("userId").getAsString());
            return face == null ? "" : face.get("faceUrl").getAsString();
        });

        // M5 新增人脸：只能在还没有人脸数据时
        s.post("app/faceData/add", Shape.WRAPPED, req -> {
            String userId = req.user.get("userId").getAsString();
            if (s.find("mineFaceData", "userId", userId) != null) {
                throw new ApiError(400, "人脸数据已存在");
            }
            String url = upload(s, req);
            JsonObject face = new JsonObject();
            face.addProperty("id", s.nextId("mineFaceData"));
            face.addProperty("userId", userId);
            face.addProperty("faceUrl", url);
            s.table("mineFaceData").add(face);
            return url;
        });

        // M6 更新人脸：替换已有的人脸照片
        s.post("app/faceData/update", Shape.WRAPPED, req -> {
            JsonObject face = s.find("mineFaceData", "userId", req.user.get("userId").getAsString());
            if (face == null) {
                throw new ApiError(400, "人脸数据不存在");
            }
            String url = upload(s, req);
            face.addProperty("faceUrl", url);
            return url;
        });

        // M9 事件流：连接保持打开，用户资料改动时推送 userInfo 事件
        s.raw("GET", "user-service/pushImprove", true, (req, ex) -> {
            ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            ex.getResponseHeaders().set("Cache-Control", "no-cache");
            ex.sendResponseHeaders(200, 0);
            streams.open(req.user.get("userId").getAsString(), ex);
        });
    }

    /** The single file part "file" of a multipart request, kept and served back by URL. */
    private static String upload(LocalServer s, LocalServer.Req req) throws ApiError {
        byte[] data = req.files.get("file");
        if (data == null || data.length == 0) {
            throw new ApiError(400, "请选择要上传的图片");
        }
        return s.saveUpload(data, req.fileNames.get("file"));
    }

    private static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static String text(JsonObject o, String field) {
        if (!o.has(field) || o.get(field).isJsonNull()) {
            return null;
        }
        String value = o.get(field).getAsString().trim();
        return value.isEmpty() ? null : value;
    }

    private static void put(JsonObject o, String field, String value) {
        if (value != null) {
            o.addProperty(field, value);
        }
    }

    /** The open event streams, by user; a stream that cannot be written any more is dropped. */
    private static final class EventStreams {
        private final List<Object[]> open = new ArrayList<>();
        private int lastId;

        synchronized void open(String userId, HttpExchange ex) throws IOException {
            OutputStream out = ex.getResponseBody();
            out.write(": connected\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            open.add(new Object[]{userId, ex});
        }

        synchronized void send(String userId, String event, String data) {
            String frame = "id: " + (++lastId) + "\nevent: " + event + "\ndata: " + data + "\n\n";
            for (Object[] stream : new ArrayList<>(open)) {
                if (!stream[0].equals(userId)) {
                    continue;
                }
                HttpExchange ex = (HttpExchange) stream[1];
                try {
                    ex.getResponseBody().write(frame.getBytes(StandardCharsets.UTF_8));
                    ex.getResponseBody().flush();
                } catch (IOException e) {
                    open.remove(stream);
                    ex.close();
                }
            }
        }
    }
}
