/*
 * Exercises the home tab of MainActivity for a logged-in user against the test server: the notice
 * marquee, the community and building pickers, the shortcut buttons, user rights, the camera
 * permission before the scanner, and an unreachable server. openHomeTab must run first, because it
 * sets main and home, which every view, text and picker helper reads. It waits until the marquee
 * and the patrol total have loaded. The picker helpers look in the fragment's child fragment
 * manager and wait for the dialog to appear or go away. settle is a fixed wall-clock pause that
 * lets requests already in flight get their answers.
 */
package com.garvoza.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.contrarywind.view.WheelView;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.common.BuildConfig;
import com.garvoza.common.dialog.pickerview.picker.OptionsPickerDialogFragment;
import com.garvoza.home.ui.fragment.HomeFragment;
import com.garvoza.main.R;
import com.garvoza.property.MainActivity;
import com.garvoza.property.testing.AppTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import localserver.LocalServer;

/** The home tab (MainActivity tab 0) against the local server. */
public class HomeTabTest extends AppTest {

    /**
     * Both fields are set by openHomeTab and stay null until it runs.
     */
    private MainActivity main;
    private HomeFragment home;

    private void openHomeTab(String phone) {
        loginAs(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // If more than one HomeFragment were present, the last one found would be kept.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        assertNotNull(home);
        // Loading counts as done only when the marquee has at least one child and the patrol total
        // is no longer "0", which means both the notices answer and the patrol answer have
        // arrived.
        waitFor(() -> marquee().getChildCount() > 0 && !"0".contentEquals(text(R.id.tv_total)));
    }

    private View view(int id) {
        // requireView throws if the fragment's view has not been created yet.
        return home.requireView().findViewById(id);
    }

    private CharSequence text(int id) {
        return ((TextView) view(id)).getText();
    }

    private MarqueeView marquee() {
        return (MarqueeView) view(R.id.marque);
    }

    private List<String> marqueeTexts() {
        List<String> texts = new ArrayList<>();
        // marquee() looks the view up again on each pass, so the loop reads whatever children the
        // view has now.
        for (int i = 0; i < marquee().getChildCount(); i++) {
            texts.add(((TextView) marquee().getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** A pull-down gesture on the refresh layout. */
    private void pullToRefresh() {
        View layout = view(R.id.smart_refresh_layout);
        long t = SystemClock.uptimeMillis();
        // All four events share downTime t. The small first move starts the drag and the second
        // carries it 890 pixels below the down point before release.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 40, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 900, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 900, 0));
    }

    /** Lets the answers of the requests in flight arrive. */
    private void settle() {
        // The condition becomes true only after 600 ms of wall time, so this is a fixed delay and
        // not a wait for a particular answer.
        long end = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The options picker the fragment shows, once it is on screen. */
    private OptionsPickerDialogFragment shownPicker() {
        // Waits for the picker fragment to be added and also for its dialog to be created, because
        // the helpers below read views from the dialog.
        waitFor(() -> picker() != null && picker().getDialog() != null);
        return picker();
    }

    private OptionsPickerDialogFragment picker() {
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            // The isAdded check skips a picker that is still listed after it has been dismissed;
            // pick relies on this to detect dismissal.
            if (fragment instanceof OptionsPickerDialogFragment && fragment.isAdded()) {
                return (OptionsPickerDialogFragment) fragment;
            }
        }
        return null;
    }

    private int rows(OptionsPickerDialogFragment picker) {
        // The number of entries on the first wheel, which is the number of choices offered.
        return ((WheelView) picker.getDialog().findViewById(R.id.options1)).getAdapter().getItemsCount();
    }

    private void pick(OptionsPickerDialogFragment picker, int row) {
        ((WheelView) picker.getDialog().findViewById(R.id.options1)).setCurrentItem(row);
        // Confirming dismisses the picker, so the wait ends once no added picker is left.
        picker.getDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> picker() == null);
    }

    /** Today's patrol counters as the server counts them for a community. */
    private String[] serverPatrol(String communityId) throws Exception {
        // Asks the server directly with the logged-in user's token, so the expected counters come
        // from the server and are not written into the test.
        Request request = new Request.Builder()
                .url(server.baseUrl() + "housekeeper-service/hspc/findTodayPatrol?type=&communityId=" + communityId)
                .header("token", UserConfig.getInstance().getUserBean().getAccessToken()).build();
        // try-with-resources closes the response after its body is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject bean = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // The counters are returned in the same order as shownPatrol (total, done, not done),
            // so Arrays.equals can compare the two arrays.
            return new String[]{bean.get("total").getAsString(), bean.get("hasPatrol").getAsString(), bean.get("noPatrol").getAsString()};
        }
    }

    private String[] shownPatrol() {
        return new String[]{text(R.id.tv_total).toString(), text(R.id.tv_has_patrol).toString(), text(R.id.tv_no_patrol).toString()};
    }

    @Test
    public void noticesAndCommunityPickerFollowTheChosenCommunity() throws Exception {
        openHomeTab(PHONE);
        // two communities: none chosen yet, the notices of both, newest five
        assertEquals("请选择社区", text(R.id.tv_comminuty_name).toString());
        assertTrue(view(R.id.tv_comminuty_name).isEnabled());
        // The marquee shows the five newest notices of both communities, newest first.
        assertEquals(Arrays.asList("地下车库清洗通知", "翠湖小区停电检修", "消防演练通知", "绿化修剪通知", "翠湖小区门禁升级"), marqueeTexts());

        // Tapping the marquee opens the first notice shown; its id 6 and title travel as extras.
        marquee().performClick();
        Intent detail = nextStarted();
        assertEquals("com.garvoza.mine.ui.activity.PropertyNoticeDetailActivity", detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("id"));
        assertEquals("地下车库清洗通知", detail.getStringExtra("web_title"));

        view(R.id.tv_comminuty_name).performClick();
        // Row 1 of the picker is the community with id 102. Choosing it updates the label and the
        // stored user bean, then reloads the patrol counters.
        pick(shownPicker(), 1);
        assertEquals("翠湖小区", text(R.id.tv_comminuty_name).toString());
        assertEquals("102", UserConfig.getInstance().getUserBean().getCommunityId());
        String[] expected = serverPatrol("102");
        waitFor(() -> Arrays.equals(expected, shownPatrol()));

        // a refresh asks again with the community now chosen: the marquee holds its notices only
        pullToRefresh();
        // After the refresh only the two notices of community 102 remain.
        waitFor(() -> marqueeTexts().equals(Arrays.asList("翠湖小区停电检修", "翠湖小区门禁升级")));
        marquee().performClick();
        // The first notice shown now has id 8.
        assertEquals("8", nextStarted().getStringExtra("id"));
    }

    @Test
    public void buildingPickerListsTheOrgGroupsOnceAndStoresThePick() {
        openHomeTab(PHONE);
        // This user may switch buildings, so the building picker button is visible.
        assertEquals(View.VISIBLE, view(R.id.tv_checkout).getVisibility());
        // two refreshes load the groups twice more
        pullToRefresh();
        // Settling after each refresh lets that refresh's group answer arrive before the next
        // pull.
        settle();
        pullToRefresh();
        settle();

        view(R.id.tv_checkout).performClick();
        OptionsPickerDialogFragment picker = shownPicker();
        // After three loads the picker still lists three groups, so repeated loads do not add
        // duplicate entries.
        assertEquals(3, rows(picker));
        // Row 2 is the group with id 103.
        pick(picker, 2);

        assertEquals("锦绣华庭", text(R.id.tv_comminuty_name).toString());
        // The pick is also saved as JSON in the user_info preferences, so it outlasts the
        // in-memory bean.
        String stored = app().getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("user_data", "");
        JsonObject user = JsonParser.parseString(stored).getAsJsonObject();
        assertEquals("103", user.get("communityId").getAsString());
        assertEquals("锦绣华庭", user.get("communityName").getAsString());
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        openHomeTab(PHONE);
        // ids and screens are parallel arrays: the click on ids[i] must start screens[i].
        int[] ids = {R.id.rl_order, R.id.rl_report, R.id.rl_household_management, R.id.rl_form, R.id.rl_info,
                R.id.rl_approval, R.id.ll_patrol, R.id.tv_work_point};
        String[] screens = {"WorkOrderHallActivity", "WorkOrderReportActivity", "HouseholdManagementActivity",
                "FormFillInActivity", "InfoListActivity", "ApprovalListActivity", "TodayPatrolActivity", "MyWorkPointActivity"};
        for (int i = 0; i < ids.length; i++) {
            view(ids[i]).performClick();
            Intent started = nextStarted();
            // The screen name is the assertion message, so a failure shows which shortcut started
            // nothing.
            assertNotNull(screens[i], started);
            assertEquals("com.garvoza.workorder.ui.activity." + screens[i], started.getComponent().getClassName());
        }
    }

    @Test
    public void levelThreeUserHasOneCommunityAndNoHouseholdRights() {
        // The other seeded user has a single community, so the name is filled in and disabled and
        // the building picker is hidden.
        openHomeTab("13800000002");
        assertEquals("阳光花园", text(R.id.tv_comminuty_name).toString());
        assertFalse(view(R.id.tv_comminuty_name).isEnabled());
        assertEquals(View.GONE, view(R.id.tv_checkout).getVisibility());

        // Without household rights the shortcut shows a toast and starts nothing.
        view(R.id.rl_household_management).performClick();

        assertEquals("无此权限", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void openDoorAsksForTheCameraThenOpensTheScanner() {
        openHomeTab(PHONE);
        ShadowActivity activity = shadowOf(main);

        view(R.id.rl_open_door).performClick();
        // the system's permission dialog comes first
        ShadowActivity.IntentForResult ask = activity.getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.intent.getAction());
        assertTrue(Arrays.asList(ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .contains(Manifest.permission.CAMERA));
        // The scanner must not start before the permission is answered.
        assertNull(activity.getNextStartedActivityForResult());

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // The test grants the permission and then delivers the result to the fragment by hand,
        // with request code 0.
        home.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult scan = activity.getNextStartedActivityForResult();
        assertEquals("com.garvoza.common.activity.ScanQRCodeActivity", scan.intent.getComponent().getClassName());
        // The scanner is started for a result with request code 1090.
        assertEquals(1090, scan.requestCode);
    }

    @Test
    public void anUnreachableServerShowsItsMessageAndIsAskedOnceMoreNotForever() throws Exception {
        loginAs(PHONE);
        // Logging in happens before the stop, so the session exists and only the home tab's own
        // requests fail.
        server.stop();
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // The toast count is taken after one pause and compared after a second one. If it stays
        // the same, the failing requests were not retried again during that time.
        int shown = ShadowToast.shownToastCount();
        settle();

        assertEquals("服务器发生了异常", ShadowToast.getTextOfLatestToast());
        // Fewer than ten toasts in the first pause puts a bound on the retries made before they
        // stop.
        assertTrue(shown < 10);
        assertEquals(shown, ShadowToast.shownToastCount());
        // a running server again for the test's reset
        server = new LocalServer(new File("stubs/server/seed")).start(URI.create(BuildConfig.SERVER_URL).getPort());
    }
}
