/*
 * Checks the app's start. The splash shows a licence dialog, and agreeing stores a flag and opens
 * login, while disagreeing stores nothing and starts nothing. A splash torn down early must not
 * start anything later. Login with the seed user stores the user and opens main, and a wrong
 * password leaves the token empty. One test calls the service directly with an unknown token and
 * reads the error body.
 */
package com.garvoza.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.SPUtils;
import com.garvoza.property.data.MainHttpServiceManager;
import com.garvoza.property.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;

/** The app's start: splash, licence dialog, login. */
public class StartTest extends AppTest {

    private Dialog launchUntilLicenceDialog() {
        // The dialog shows only on a launch where the licence is not yet agreed.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchShowsLicenceAndAgreeingOpensLogin() {
        Dialog dialog = launchUntilLicenceDialog();
        assertTrue(dialog.isShowing());

        // tv_right agrees: the flag is stored and login starts.
        dialog.findViewById(R.id.tv_right).performClick();

        assertTrue(SPUtils.getInstance().getBoolean("is_agree_license_and_policy"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void disagreeingClosesTheAppAndStoresNothing() {
        Dialog dialog = launchUntilLicenceDialog();

        dialog.findViewById(R.id.tv_left).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(SPUtils.getInstance().getBoolean("is_agree_license_and_policy"));
        assertEquals(null, nextStarted());
    }

    @Test
    public void aSplashLeftBeforeItsDelayOpensNothing() throws Exception {
        SPUtils.getInstance().put("is_agree_license_and_policy", true);
        // The flag is set, so the splash would go on after its delay; it is destroyed before that.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();

        // Sleeping gives any pending delayed start time to fire; no start may appear.
        Thread.sleep(1500);

        assertEquals(null, nextStarted());
    }

    @Test
    public void loginWithTheSeedUserStoresTheTokenAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);

        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishes once the login succeeds.
        waitFor(login::isFinishing);

        assertNotNull(UserConfig.getInstance().getUserBean().getAccessToken());
        assertEquals("张明", UserConfig.getInstance().getUserBean().getUserName());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");

        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // The failed login must leave the field as an empty string, read here directly instead of
        // through the getter.
        assertEquals("", UserConfig.getInstance().getUserBean().accessToken);
        assertFalse(login.isFinishing());
    }

    @Test
    public void aCallWithAnUnknownTokenIsAnsweredWithCode104() throws Exception {
        // Stores a user whose token the server does not know.
        UserConfig.getInstance().storeUserBean("{\"accessToken\":\"unknown\"}");
        try {
            MainHttpServiceManager.getInstance().appUpdate().blockingFirst();
            // Reaching this line means the call succeeded; AssertionError is not an HttpException,
            // so it fails the test.
            throw new AssertionError("no error");
        } catch (HttpException e) {
            // The rejection's error body carries code 104.
            assertTrue(e.response().errorBody().string().contains("\"code\":104"));
        }
    }
}
