// Part of the stand-in for the app's REST backend (local server, see LocalServer and the README).
package localserver;

import com.google.gson.JsonObject;

import localserver.LocalServer.ApiError;
import localserver.LocalServer.Shape;

/** Login and the version check (com.garvoza.property.data.MainHttpService). */
public class AppApi {

    public static void register(LocalServer s) {
        s.open("POST", "user-service/app/appLogin", Shape.BARE, req -> {
            JsonObject user = s.find("users", "phone", req.param("username"));
            if (user == null || !user.get("password").getAsString().equals(req.param("password"))) {
                throw new ApiError(400, "账号或密码错误");
            }
            return loginBean(s, user, s.newToken(user));
        });
        s.post("housekeeper-service/version/getVersionIfo", Shape.BARE, req -> s.db.get("appVersion"));
    }

    /** The LoginBean of a user: its stored fields without the password. */
    static JsonObject loginBean(LocalServer s, JsonObject user, String token) {
        JsonObject bean = user.deepCopy();
        bean.remove("password");
        bean.addProperty("accessToken", token);
        return bean;
    }
}
