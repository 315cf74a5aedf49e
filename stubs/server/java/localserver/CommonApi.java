// Part of the stand-in for the app's REST backend (local server, see LocalServer and the README).
package localserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import localserver.LocalServer.ApiError;
import localserver.LocalServer.Shape;

/**
 * Endpoints of the common module (com.garvoza.common.common.data.CommonHttpService): short link
 * resolution and today's weather.
 */
public class CommonApi {

    public static void register(LocalServer s) {
        // 短链接还原：shortUrl is the code of the short link (its last path segment); a whole short
        // link is accepted too. Deep links are opened before login, so no token is asked for.
        s.open("GET", "api/a/shortToLong", Shape.WRAPPED, req -> {
            String shortUrl = req.param("shortUrl");
            if (shortUrl == null || shortUrl.trim().isEmpty()) {
                throw new ApiError(400, "短链接不能为空");
            }
            String code = shortUrl.trim();
            if (code.endsWith("/")) {
                code = code.substring(0, code.length() - 1);
            }
            code = code.substring(code.lastIndexOf('/') + 1);
            JsonObject link = s.find("commonShortLinks", "code", code);
            if (link == null) {
                throw new ApiError(404, "短链接不存在或已失效");
            }
            JsonObject data = new JsonObject();
            data.addProperty("string", link.get("longUrl").getAsString());
            return data;
        });

        // 今日天气 of the user's current community (the seed keeps one entry per community)
        s.get("app/appForMarketStaff/getTodayWeather", Shape.WRAPPED, req -> {
            String communityId = req.user.has("communityId") && !req.user.get("communityId").isJsonNull()
                    ? req.user.get("communityId").getAsString() : null;
            JsonObject weather = communityId == null ? null : s.find("commonWeather", "communityId", communityId);
            if (weather == null) {
                throw new ApiError(404, "暂无该小区的天气信息");
            }
            JsonObject today = weather.deepCopy();
            today.addProperty("date", LocalDate.now().toString());
            return today;
        });
    }
}
