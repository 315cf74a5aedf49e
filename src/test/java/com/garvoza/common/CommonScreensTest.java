/*
 * Drives the common module's screens through Robolectric and checks what each one shows, returns
 * or starts. The licence link leads from the splash dialog into the web page, and both QR scanner
 * routes are checked for their lamp and for the result they return. Deep links go through
 * SchemeActivity: one test checks the licence gate, others check login, a server-resolved short
 * link, or an already open main screen. The image preview and the persisted location are also
 * checked. The private helpers drain the queue of started activities so that a test can compare
 * every start as one string.
 */
package com.garvoza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garvoza.baselib.utils.SPUtils;
import com.garvoza.common.activity.ImagePreviewActivity;
import com.garvoza.common.activity.NewScanQRCodeActivity;
import com.garvoza.common.activity.NormalWebActivity;
import com.garvoza.common.activity.ScanQRCodeActivity;
import com.garvoza.common.bean.MyLocalBean;
import com.garvoza.common.common.scheme.SchemeActivity;
import com.garvoza.common.config.LocalConfig;
import com.garvoza.property.LoginActivity;
import com.garvoza.property.MainActivity;
import com.garvoza.property.SplashActivity;
import com.garvoza.property.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** The screens of the common module: web page, QR scan, deep links, image preview; the stored location. */
public class CommonScreensTest extends AppTest {

    @Test
    public void licenceLinkOpensTheWebPageAndBackWalksItsHistoryThenCloses() {
        // Without the licence agreed, the splash shows its licence dialog; its agreement text
        // carries the clickable links.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog licence = ShadowDialog.getLatestDialog();
        TextView text = licence.findViewById(R.id.tv_agree_license);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);

        // The second span is the privacy link: the title and the loaded URL below belong to that
        // page.
        links[1].onClick(text);
        NormalWebActivity web = followStarted();

        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals("https://portal.example:4395/app/#/privacy-policies", shadowOf(webView).getLastLoadedUrl());
        // the page loads, then a link in it is followed
        shadowOf(webView).pushEntryToHistory("https://portal.example:4395/app/#/privacy-policies");
        shadowOf(webView).pushEntryToHistory("https://portal.example:4395/app/#/next");
        web.onBackPressed();
        assertFalse(web.isFinishing());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        // The toolbar's back icon closes the page even though history remains.
        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void scannedTextGoesBackToTheCallerAndTheLampToggles() {
        // Both scanner routes must pass the same checks, so one loop body serves each.
        for (String route : Arrays.asList("/common/ScanQRCodeActivity", "/common/NewScanQRCodeActivity")) {
            Activity scan = openRoute(route);
            assertTrue(scan instanceof ScanQRCodeActivity || scan instanceof NewScanQRCodeActivity);
            // The lamp's background drawable shows its state: it starts off and flips on each tap.
            android.view.View lamp = scan.findViewById(R.id.iv_light);
            assertEquals(R.drawable.ic_unlight, shadowOf(lamp.getBackground()).getCreatedFromResId());
            lamp.performClick();
            assertEquals(R.drawable.ic_light, shadowOf(lamp.getBackground()).getCreatedFromResId());
            lamp.performClick();
            assertEquals(R.drawable.ic_unlight, shadowOf(lamp.getBackground()).getCreatedFromResId());

            ((QRCodeView.Delegate) scan).onScanQRCodeSuccess("PATROL-POINT-7");

            assertTrue(scan.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
            // The decoded text goes back unchanged under the "scan_result" extra, which the caller
            // reads.
            assertEquals("PATROL-POINT-7", shadowOf(scan).getResultIntent().getStringExtra("scan_result"));
        }
    }

    /**
     * An ACTION_VIEW intent with the link as data, pinned to SchemeActivity by class name so that
     * the link alone picks the screen.
     */
    private SchemeActivity openLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setClassName(app(), SchemeActivity.class.getName());
        return Robolectric.buildActivity(SchemeActivity.class, intent).setup().get();
    }

    /** The activities started so far, oldest first. */
    private List<Intent> startedIntents() {
        // The loop runs until nextStarted gives null, so it empties the queue; later calls see
        // only activities started after it.
        List<Intent> seen = new ArrayList<>();
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            // Inserting each intent at the front reverses the order in which nextStarted hands
            // them out.
            seen.add(0, next);
        }
        return seen;
    }

    /** The activities started so far, oldest first, each as "class tab" (tab -1 when none). */
    private String started() {
        StringBuilder seen = new StringBuilder();
        for (Intent next : startedIntents()) {
            // An intent for MainActivity without a tab gives ".MainActivity -1;", and one with tab
            // 2 gives ".MainActivity 2;".
            seen.append(next.getComponent().getShortClassName()).append(' ').append(next.getIntExtra("tab", -1)).append(';');
        }
        return seen.toString();
    }

    @Test
    public void deepLinkBeforeTheLicenceIsAgreedGoesToTheSplash() {
        // Neither the licence flag nor a login is stored, so the link must stop at the splash.
        SchemeActivity scheme = openLink("zfsq://garvoza/main/mine");

        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(scheme.isFinishing());
    }

    @Test
    public void appLinkOpensMainThenTheLinkedTab() {
        loginAs(PHONE);
        SchemeActivity scheme = openLink("zfsq://garvoza/main/mine");

        waitFor(scheme::isFinishing);
        // Main opens first with no tab, then again with tab 2, the tab the "mine" path maps to.
        assertEquals(".MainActivity -1;.MainActivity 2;", started());
    }

    @Test
    public void appLinkWhileMainIsOpenBringsThatMainForward() {
        loginAs(PHONE);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Drains the start of the main screen opened just above, so that get(0) below is the start
        // caused by the link.
        startedIntents();
        SchemeActivity scheme = openLink("zfsq://garvoza/main/mine");

        waitFor(scheme::isFinishing);
        Intent main = startedIntents().get(0);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // kept, not finished and created anew
        int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // Masking with both flags and comparing to both means each of the two must be set,
        // whatever other flags the intent has.
        assertEquals(flags, main.getFlags() & flags);
    }

    @Test
    public void shortLinkIsResolvedByTheServerAndFollowed() {
        loginAs(PHONE);
        // The path is not an app path; the test expects the server to map this code to the same
        // target as the "mine" link above.
        SchemeActivity scheme = openLink("https://www.app.example/m8Kd2q");

        waitFor(scheme::isFinishing);
        assertEquals(".MainActivity -1;.MainActivity 2;", started());
    }

    @Test
    public void unknownShortLinkOnlyOpensMain() {
        loginAs(PHONE);
        SchemeActivity scheme = openLink("https://www.app.example/nope00");

        waitFor(scheme::isFinishing);
        // A code the server cannot map still opens main, but with no tab.
        assertEquals(".MainActivity -1;", started());
    }

    @Test
    public void linkThatNeedsLoginAsksForLoginFirstAndContinuesAfterIt() {
        // Only the licence is agreed, with no login, so the isNeedLogin query must route to the
        // login screen.
        SPUtils.getInstance().put("is_agree_license_and_policy", true);
        SchemeActivity scheme = openLink("zfsq://garvoza/main/index?isNeedLogin=1");

        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // it waits for the login's answer
        assertFalse(scheme.isFinishing());
        // Nothing else starts while the link waits for the login's result.
        assertNull(nextStarted());

        loginAs(PHONE);
        // The login is stored first, so by the time RESULT_OK reaches SchemeActivity a token
        // exists and the link goes on.
        shadowOf(scheme).receiveResult(login, Activity.RESULT_OK, new Intent());

        waitFor(scheme::isFinishing);
        // The "index" path ends on tab 0.
        assertEquals(".MainActivity -1;.MainActivity 0;", started());
    }

    @Test
    public void imagePreviewOpensOnTheTappedPictureAndReturnsWhereTheUserLeft() {
        Intent intent = new Intent(app(), ImagePreviewActivity.class);
        // Index 1 opens the second of three URLs; the title counts from 1, giving "2/3".
        intent.putExtra("index", 1);
        intent.putStringArrayListExtra("url_list", new ArrayList<>(Arrays.asList(
                server.baseUrl() + "files/a.jpg", server.baseUrl() + "files/b.jpg", server.baseUrl() + "files/c.jpg")));
        ImagePreviewActivity preview = launch(intent);
        ViewPager pager = preview.findViewById(R.id.iv_preview_vp);
        TextView title = preview.findViewById(R.id.toolbar_header).findViewById(R.id.tv_title);

        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", title.getText().toString());
        // Paging to item 2 updates the title to "3/3".
        pager.setCurrentItem(2);
        assertEquals("3/3", title.getText().toString());
        preview.onBackPressed();

        assertTrue(preview.isFinishing());
        Intent result = shadowOf(preview).getResultIntent();
        assertNotNull(result);
        // "start" keeps the index the screen opened on, and "current" holds the page the user
        // left.
        assertEquals(1, result.getExtras().getInt("start"));
        assertEquals(2, result.getExtras().getInt("current"));
    }

    @Test
    public void aStoredLocationIsReadBackWholeAfterARestart() {
        MyLocalBean bean = new MyLocalBean();
        bean.setCity("湖州市");
        bean.setCityCode("0572");
        bean.setName("阳光花园");
        LocalConfig.getInstance().storeMyLocalBean(bean);

        // A fresh instance that only reads storage shows the bean was written out in full, not
        // just kept in the singleton's memory.
        LocalConfig restarted = new LocalConfig();
        restarted.init(app());

        assertEquals("湖州市", restarted.getMyLocalBean().getCity());
        assertEquals("0572", restarted.getMyLocalBean().getCityCode());
        assertEquals("阳光花园", restarted.getMyLocalBean().getName());
    }
}
