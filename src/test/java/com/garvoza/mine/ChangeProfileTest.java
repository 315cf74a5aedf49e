/*
 * Changes the seed user's name, job number and password through their screens and checks each
 * change on the server, in UserConfig and on the screens that show it. The name is opened from the
 * mine tab's settings row. The job number is opened from the settings screen and the password from
 * its route. Empty input and a job number held by another user are refused with toasts. A password
 * change is then confirmed by logging in with the new and the old password.
 */
package com.garvoza.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.garvoza.baselib.config.UserConfig;
import com.garvoza.mine.ui.activity.ChangeCodeActivity;
import com.garvoza.mine.ui.activity.ChangePasswordActivity;
import com.garvoza.mine.ui.activity.SettingActivity;
import com.garvoza.property.data.MainHttpServiceManager;

import org.junit.Test;

/** Name, job number and password, each opened from its settings row and saved through addUser. */
public class ChangeProfileTest extends MineScreens {

    /**
     * Sets the text directly, without key events.
     */
    private void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void newNameIsSavedAndShownOnSettingsAndTheMineTab() {
        View mineTab = openMineTab();
        mineTab.findViewById(R.id.rl_setting).performClick();
        SettingActivity setting = followStarted();
        click(setting, R.id.rl_name);
        Activity changeName = followStarted();
        // The edit field starts with the current name.
        assertEquals("张明", ((EditText) changeName.findViewById(R.id.et_name)).getText().toString());

        // The padded name is saved trimmed.
        type(changeName, R.id.et_name, "  王小明 ");
        click(changeName, R.id.btn_save);

        waitFor(changeName::isFinishing);
        assertEquals("王小明", serverField("userName"));
        assertEquals("王小明", UserConfig.getInstance().getUserBean().getUserName());
        // Both the still-open settings screen and the mine tab show the new name without being
        // reopened.
        assertEquals("王小明", text(setting.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("王小明", text(mineTab, R.id.tv_name));
    }

    @Test
    public void jobNumberIsSavedUnlessEmptyOrTakenByAnotherUser() {
        loginAs(PHONE);
        SettingActivity setting = openRoute("/mine/SettingActivity");
        click(setting, R.id.rl_code);
        ChangeCodeActivity changeCode = followStarted();

        // A single space counts as empty.
        type(changeCode, R.id.et_name, " ");
        click(changeCode, R.id.btn_save);
        waitForToast("工号不能为空");

        type(changeCode, R.id.et_name, "WY002");
        click(changeCode, R.id.btn_save);
        // WY002 belongs to another user, so the screen stays open and the server keeps WY001.
        waitForToast("工号已存在");
        assertFalse(changeCode.isFinishing());
        assertEquals("WY001", serverField("jobNumber"));

        type(changeCode, R.id.et_name, "WY100");
        click(changeCode, R.id.btn_save);
        waitFor(changeCode::isFinishing);
        assertEquals("WY100", serverField("jobNumber"));
        assertEquals("WY100", UserConfig.getInstance().getUserBean().getJobNumber());
        assertEquals("WY100", text(setting.getWindow().getDecorView(), R.id.tv_code));
    }

    @Test
    public void passwordNeedsBothFieldsAlikeAndThenOnlyTheNewOneLogsIn() {
        loginAs(PHONE);
        ChangePasswordActivity change = openRoute("/mine/ChangePasswordActivity");

        // The checks run in order: empty password, empty confirmation, mismatch. The server's
        // password must stay unchanged through all three refusals.
        click(change, R.id.btn_sure);
        waitForToast("密码不能为空");
        type(change, R.id.et_pwd, "654321");
        click(change, R.id.btn_sure);
        waitForToast("确认密码不能为空");
        type(change, R.id.et_pwd_confirm, "654320");
        click(change, R.id.btn_sure);
        waitForToast("密码和确认密码不同");
        assertEquals(PASSWORD, serverField("password"));

        type(change, R.id.et_pwd_confirm, "654321");
        click(change, R.id.btn_sure);
        waitFor(change::isFinishing);
        waitForToast("密码修改成功");

        // A login with the new password succeeds and returns the same user.
        assertEquals("张明", MainHttpServiceManager.getInstance().login(PHONE, "654321").blockingFirst().getUserName());
        boolean oldRefused = false;
        // A refused login surfaces as a RuntimeException from blockingFirst, which marks the old
        // password as rejected.
        try {
            MainHttpServiceManager.getInstance().login(PHONE, PASSWORD).blockingFirst();
        } catch (RuntimeException e) {
            oldRefused = true;
        }
        assertTrue(oldRefused);
    }
}
