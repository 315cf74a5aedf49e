/*
 * Checks the settings screen of the mine module. The tests cover the user's fields and where they
 * sit, saving the sex, the rows that open other screens, logout, and setting the avatar from the
 * album or camera. Each test logs in and opens the screen through open(), then works through the
 * helpers for the item selector, album and crop. Results are checked in three places: the server's
 * user record, the user stored in UserConfig, and the screen. The rationale test checks which
 * permission request code reaches the system after two prompts. The last test checks what happens
 * when an upload is refused.
 */
package com.garvoza.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.garvoza.baselib.config.UserConfig;
import com.garvoza.mine.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;

/** /mine/SettingActivity: the user's data, sex, avatar from album or camera, the rows, logout. */
public class SettingTest extends MineScreens {

    /**
     * Logs in before opening the route, since the screen shows the logged-in user.
     */
    private SettingActivity open() {
        loginAs(PHONE);
        return openRoute("/mine/SettingActivity");
    }

    @Test
    public void showsTheUserAndSavesTheChosenSex() {
        SettingActivity setting = open();
        assertEquals("阳光花园", text(setting.getWindow().getDecorView(), R.id.tv_community));
        assertEquals("张明", text(setting.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("WY001", text(setting.getWindow().getDecorView(), R.id.tv_code));
        assertEquals("男", text(setting.getWindow().getDecorView(), R.id.tv_sex));
        // each value stands on the right, clear of its row's label
        for (int id : new int[]{R.id.tv_community, R.id.tv_name, R.id.tv_code, R.id.tv_sex}) {
            View value = setting.findViewById(id);
            // Child 0 of each row is its label, so the value's left edge must lie past the label's
            // right edge.
            assertTrue(value.getLeft() > ((ViewGroup) value.getParent()).getChildAt(0).getRight());
        }

        click(setting, R.id.rl_sex);
        // Row 2 of the sex selector is the option stored as "保密".
        pick(setting, 2);

        waitForToast("性别修改成功");
        // The new sex must reach the server, the stored user and the screen.
        assertEquals("保密", serverField("sex"));
        assertEquals("保密", UserConfig.getInstance().getUserBean().getSex());
        assertEquals("保密", text(setting.getWindow().getDecorView(), R.id.tv_sex));
    }

    @Test
    public void rowsOpenTheirScreensAndLogoutAsksThenClearsTheUser() {
        SettingActivity setting = open();
        int[] rows = {R.id.rl_name, R.id.rl_code, R.id.rl_change_pwd};
        String[] screens = {"ChangeNameActivity", "ChangeCodeActivity", "ChangePasswordActivity"};
        for (int i = 0; i < rows.length; i++) {
            click(setting, rows[i]);
            // Each row must start its screen, matched by the started activity's full class name.
            assertEquals("com.garvoza.mine.ui.activity." + screens[i], followStarted().getClass().getName());
        }

        click(setting, R.id.rl_login_out);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_cancel).performClick();
        assertFalse(ask.isShowing());
        // Cancel leaves the stored token in place.
        assertFalse(UserConfig.getInstance().getUserBean().getAccessToken().isEmpty());

        click(setting, R.id.rl_login_out);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();

        // Confirming opens the login screen and stores an empty token.
        assertEquals("com.garvoza.property.LoginActivity", followStarted().getClass().getName());
        assertEquals("", UserConfig.getInstance().getUserBean().getAccessToken());
    }

    @Test
    public void albumAvatarIsUploadedSavedAndShownEverywhere() throws Exception {
        byte[] picture = "album picture".getBytes(StandardCharsets.UTF_8);
        albumPicture("me.jpg", picture);
        grantPhotoPermissions();
        SettingActivity setting = open();

        click(setting, R.id.rl_user_head);
        // In this screen's selector, position 1 is the album and position 0 is the camera.
        pick(setting, 1);
        pickFirstFromAlbum(setting);

        // The field stays empty until the upload finishes, so waiting for a value means the server
        // has saved it.
        waitFor(() -> !serverField("headImageUrl").isEmpty());
        String url = serverField("headImageUrl");
        assertArrayEquals(picture, fetch(url));
        waitFor(() -> url.equals(UserConfig.getInstance().getUserBean().getHeadImageUrl()));
        // The loading dialog must be gone once the upload is over.
        waitFor(() -> !loadingShown());
    }

    @Test
    public void cameraAvatarUploadsTheCroppedPicture() throws Exception {
        grantPhotoPermissions();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Registers a handler for the capture intent so the package manager resolves one and the
        // camera path can go on.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        SettingActivity setting = open();

        click(setting, R.id.rl_user_head);
        pick(setting, 0);
        Intent capture = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The photo goes where the capture intent's output URI points, a file named after its last
        // segment in the app's external Pictures folder.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        write(new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()),
                "whole photo".getBytes(StandardCharsets.UTF_8));
        // A camera result carries no data; the app is expected to read the file it named.
        shadowOf(setting).receiveResult(capture, Activity.RESULT_OK, null);

        byte[] cropped = "cropped photo".getBytes(StandardCharsets.UTF_8);
        crop(setting, cropped);

        waitFor(() -> !serverField("headImageUrl").isEmpty());
        // The server must hold the cropped bytes, not the whole photo written before the crop.
        assertArrayEquals(cropped, fetch(serverField("headImageUrl")));
        waitFor(() -> serverField("headImageUrl").equals(UserConfig.getInstance().getUserBean().getHeadImageUrl()));
    }

    @Test
    public void aSecondPermissionRationaleActsOnItsOwnRequest() {
        SettingActivity setting = open();
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);

        // Camera (0) is cancelled with tv_left, and album (1) is confirmed with tv_right.
        answerRationale(setting, R.id.rl_user_head, 0, R.id.tv_left);
        answerRationale(setting, R.id.rl_user_head, 1, R.id.tv_right);

        // the album's own request goes on (code 2), not the cancelled camera one (code 3)
        assertEquals(2, shadowOf(setting).getLastRequestedPermission().requestCode);
    }

    @Test
    public void failedUploadShowsTheServersMessageAndClosesTheDialog() throws Exception {
        // An empty file is refused by the server, which sends back the message the toast must
        // show.
        albumPicture("empty.jpg", new byte[0]);
        grantPhotoPermissions();
        SettingActivity setting = open();

        click(setting, R.id.rl_user_head);
        pick(setting, 1);
        pickFirstFromAlbum(setting);

        waitForToast("请选择要上传的图片");
        assertFalse(loadingShown());
        // After the refusal neither the server nor the local user holds an avatar URL.
        assertEquals("", serverField("headImageUrl"));
        assertTrue(UserConfig.getInstance().getUserBean().getHeadImageUrl().isEmpty());
    }
}
