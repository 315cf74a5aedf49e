/*
 * Tests the mine tab against the local server's user record. The first test gives that user an
 * uploaded avatar and a sex, then opens the tab. It checks the name and role shown and the user
 * bean stored in UserConfig. It then clicks every row and checks which activity the started intent
 * names and, for web rows, which title it carries. The second test waits for the event stream to
 * log its connection, changes the user through MineHttpServiceManager, and looks for the pushed
 * change in the logs.
 */
package com.garvoza.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.garvoza.baselib.config.UserConfig;
import com.garvoza.mine.bean.request.AddUserRequest;
import com.garvoza.mine.data.MineHttpServiceManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The mine tab of the main screen. */
public class MineTabTest extends MineScreens {

    /**
     * Returns the next intent the app started without launching it, unlike followStarted, which
     * builds the activity. The one-element array lets the lambda hand its result out.
     */
    private Intent nextOpened() {
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent from Robolectric's queue, so the condition
        // must keep what it read; polling it again would lose that intent.
        waitFor(() -> (intent[0] = nextStarted()) != null);
        return intent[0];
    }

    @Test
    public void showsTheUserFromTheServerAndOpensEveryRow() throws Exception {
        // The value saveUpload returns becomes headImageUrl, which the tab is expected to copy
        // into the stored bean.
        String avatar = server.saveUpload(new byte[]{1, 2, 3}, "head.png");
        serverUser().addProperty("headImageUrl", avatar);
        serverUser().addProperty("sex", "女");

        View tab = openMineTab();

        assertEquals("张明", text(tab, R.id.tv_name));
        assertEquals("管家", text(tab, R.id.tv_role));
        // The profile request answers on another thread, so this polls until the stored bean holds
        // the server's head image URL.
        waitFor(() -> avatar.equals(UserConfig.getInstance().getUserBean().getHeadImageUrl()));
        assertEquals("女", UserConfig.getInstance().getUserBean().getSex());

        // Each row holds the view id, the activity class name the click must start, and the
        // expected web_title extra, or null where none is checked.
        Object[][] rows = {
                {R.id.rl_setting, "com.garvoza.mine.ui.activity.SettingActivity", null},
                {R.id.rl_property_notice, "com.garvoza.mine.ui.activity.PropertyNoticeActivity", null},
                {R.id.rl_message, "com.garvoza.mine.ui.activity.MessageCenterActivity", null},
                {R.id.rl_zf, "com.garvoza.common.activity.NormalWebActivity", "蓝天服务"},
                {R.id.rl_version, "com.garvoza.mine.ui.activity.VersionInfoActivity", null},
                {R.id.rl_user_agreement, "com.garvoza.common.activity.NormalWebActivity", "用户协议"},
                {R.id.rl_private_policy, "com.garvoza.common.activity.NormalWebActivity", "隐私政策"},
                {R.id.rl_font_size, "com.garvoza.property.ui.activity.FontSizeActivity", null}};
        for (Object[] row : rows) {
            // Each click must be read by exactly one nextOpened, or a later row would see this
            // row's intent.
            tab.findViewById((int) row[0]).performClick();
            Intent opened = nextOpened();
            assertEquals(row[1], opened.getComponent().getClassName());
            if (row[2] != null) {
                assertEquals(row[2], opened.getStringExtra("web_title"));
            }
        }
    }

    /**
     * Passes only if a verbose log under the tag "SSE Message: " carries the new sex value.
     */
    @Test
    public void eventStreamConnectsAndReceivesTheUsersChanges() {
        openMineTab();
        // ShadowLog keeps the app's Log calls by tag, so this waits until the stream has logged
        // its connection.
        waitFor(() -> !ShadowLog.getLogsForTag("SSE Connected").isEmpty());

        // Concatenating with "" turns the id into the String that AddUserRequest takes, whatever
        // numeric type getUserId returns.
        String userId = "" + UserConfig.getInstance().getUserBean().getUserId();
        // blockingFirst waits for the server's answer, so the change exists before the test waits
        // for its push.
        MineHttpServiceManager.getInstance().addUser(new AddUserRequest(userId, "保密")).blockingFirst();

        waitFor(() -> !ShadowLog.getLogsForTag("SSE Message").isEmpty());
        // The first "SSE Message" entry names the event, while the payload is logged under a
        // separate tag that ends in ": ".
        assertEquals("userInfo", ShadowLog.getLogsForTag("SSE Message").get(0).msg);
        boolean pushed = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SSE Message: ")) {
            // OR-ing over all entries means any single verbose entry with the value is enough.
            pushed |= item.type == Log.VERBOSE && item.msg.contains("\"sex\":\"保密\"");
        }
        assertTrue(pushed);
    }
}
