/*
 * Tests the app's start and main screen against the local server. A first launch accepts the
 * licence dialog, logs in with the seed user, and lands on the home tab once its total has loaded.
 * A launch with a stored token skips straight to MainActivity. A token the server does not know
 * still reaches MainActivity, but the first checked request sends the user back to login and
 * clears the token. Further tests cover choosing tabs through an extra, by click and by an RxBus
 * event, a forced update dialog that cannot be dismissed, the stored font scale, and the
 * forgotten-password link.
 */
package com.garvoza.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.SPUtils;
import com.garvoza.common.event.ReportSuccessEvent;
import com.garvoza.home.ui.fragment.HomeFragment;
import com.garvoza.mine.ui.fragment.MineFragment;
import com.garvoza.property.testing.AppTest;
import com.garvoza.property.ui.activity.FontSizeActivity;
import com.garvoza.property.ui.activity.ForgetPwdActivity;
import com.garvoza.workorder.ui.fragment.MyWorkOrderFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The whole start, from the splash to the main screen's tabs. */
public class MainTest extends AppTest {

    /**
     * Returns the current tab: the first fragment that is not hidden and is not a dialog, because
     * the update dialog is also a fragment. Returns null when none matches.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden() && !(fragment instanceof DialogFragment)) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void firstLaunchGoesThroughLicenceAndLoginToTheHomeTabWithTheServersData() {
        // setup creates, starts and resumes the splash screen; with no agreement stored it shows
        // the licence dialog.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Clicking tv_right accepts the licence, after which the splash screen starts the login
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        LoginActivity login = followStarted();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();

        MainActivity main = followStarted();

        assertTrue(shown(main) instanceof HomeFragment);
        TextView total = shown(main).requireView().findViewById(com.garvoza.main.R.id.tv_total);
        // tv_total starts at "0" and changes only once the home request returns the server's data.
        waitFor(() -> !"0".contentEquals(total.getText()));
    }

    @Test
    public void laterLaunchWithATokenGoesStraightToMain() {
        // loginAs stores both the agreement and a real token, so the splash screen skips the
        // licence and login.
        loginAs(PHONE);
        Robolectric.buildActivity(SplashActivity.class).setup();

        Activity main = followStarted();

        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void anUnknownTokenGoesBackToLoginAtItsFirstCheckedCall() {
        // The agreement is set, but the stored token is one the server does not know.
        SPUtils.getInstance().put("is_agree_license_and_policy", true);
        UserConfig.getInstance().storeUserBean("{\"accessToken\":\"expired\"}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash screen checks only that a token is stored, so it still opens the main screen.
        assertEquals(MainActivity.class, followStarted().getClass());

        openRoute("/home/WarningListActivity");

        assertEquals(LoginActivity.class, followStarted().getClass());
        // Being sent back to login also empties the stored access token.
        assertEquals("", UserConfig.getInstance().getUserBean().accessToken);
    }

    @Test
    public void tabsSwitchOpenOnTheGivenTabAndFollowAReport() {
        loginAs(PHONE);
        // The "tab" extra selects which tab the main screen opens on; 2 is the mine tab.
        ARouter.getInstance().build("/app/MainActivity").withInt("tab", 2).navigation();
        MainActivity main = followStarted();
        assertTrue(shown(main) instanceof MineFragment);

        ((android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0))
                .getChildAt(0).performClick();
        // The first child of the tab strip is the home tab.
        waitFor(() -> shown(main) instanceof HomeFragment);

        ReportSuccessEvent event = new ReportSuccessEvent();
        event.setCurrentTab(1);
        RxBus.getInstance().post(event);
        // A posted ReportSuccessEvent with currentTab 1 switches the main screen to the work order
        // tab.
        waitFor(() -> shown(main) instanceof MyWorkOrderFragment);
    }

    @Test
    public void aForcedUpdateShowsItsNotesAndCannotBeDismissed() {
        // The version record is edited in place before MainActivity starts, so its version check
        // receives a forced update.
        JsonObject version = server.db.getAsJsonObject("appVersion");
        version.addProperty("needUpdate", true);
        version.addProperty("isForce", true);
        version.addProperty("versionName", "发现新版本 2.0");
        version.addProperty("remark", "修复已知问题");
        loginAs(PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        DialogFragment[] update = new DialogFragment[1];
        // Scans the fragments until a dialog fragment whose dialog has been created appears.
        waitFor(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    update[0] = (DialogFragment) fragment;
                }
            }
            return update[0] != null;
        });
        Dialog dialog = update[0].getDialog();
        assertEquals("发现新版本 2.0", ((TextView) dialog.findViewById(com.garvoza.baselib.R.id.tv_title)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(com.garvoza.baselib.R.id.tv_content)).getText().toString());
        assertFalse(update[0].isCancelable());
        dialog.onBackPressed();
        // Because the dialog is not cancelable, back leaves it showing.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void thePickedFontSizeScalesTheScreens() {
        loginAs(PHONE);
        FontSizeActivity fontSize = openRoute("/app/FontSizeActivity");

        // The big option stores 1.10 under font_size_setting in the "app_setting" preferences.
        fontSize.findViewById(R.id.rb_big).performClick();

        assertEquals(1.10f, SPUtils.getInstance("app_setting").getSharedPreferences().getFloat("font_size_setting", 0), 0.001);
        // Any activity built after the choice must run with fontScale 1.10; 0.001 is the float
        // tolerance.
        Activity next = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        assertEquals(1.10f, next.getResources().getConfiguration().fontScale, 0.001);
    }

    @Test
    public void theLoginScreensLinkOpensTheForgottenPasswordHelp() {
        // Built directly, so this test needs no token and no licence agreement.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.findViewById(R.id.tv_forget_pwd).performClick();

        assertEquals(ForgetPwdActivity.class, followStarted().getClass());
    }
}
