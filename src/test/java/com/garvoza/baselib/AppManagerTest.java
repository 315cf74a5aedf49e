/*
 * Exercises AppManager's record of open activities and PageStatusLayout's error view under
 * Robolectric. The first test opens and finishes routes, checks that activityExistTask follows
 * them, and then checks that AppExit finishes the activity and kills the process. The second test
 * builds a layout whose error page is not limited to a single showing.
 */
package com.garvoza.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Process;
import android.view.View;

import com.garvoza.baselib.manager.AppManager;
import com.garvoza.baselib.widget.PageStatusLayout;
import com.garvoza.property.LoginActivity;
import com.garvoza.property.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowProcess;

/**
 * AppManager's activity stack (re-login and jumpMain decide by it, licence refusal exits by it) and
 * PageStatusLayout's once-only error page.
 */
public class AppManagerTest extends AppTest {

    @Test
    public void knowsWhichRoutesAreOpenAndExits() {
        AppManager manager = AppManager.getAppManager();
        // Nothing has been opened yet, so the login route is not reported.
        assertFalse(manager.activityExistTask("/app/LoginActivity"));

        Activity login = openRoute("/app/LoginActivity");
        assertTrue(login instanceof LoginActivity);
        assertTrue(manager.activityExistTask("/app/LoginActivity"));
        assertFalse(manager.activityExistTask("/app/MainActivity"));
        // An unknown route is reported as absent rather than causing a failure.
        assertFalse(manager.activityExistTask("/nowhere/NoSuchActivity"));

        // Once finished, the activity no longer counts for activityExistTask.
        login.finish();
        assertFalse(manager.activityExistTask("/app/LoginActivity"));

        Activity again = openRoute("/app/LoginActivity");
        // AppExit with false still finishes the activity and ends the process, as the next three
        // asserts check.
        manager.AppExit(again, false);
        assertTrue(again.isFinishing());
        assertFalse(manager.activityExistTask("/app/LoginActivity"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void errorPageCanBeShownAgainAfterContent() {
        // Only psl_just_once_error is overridden here; the loading flag keeps its default.
        PageStatusLayout layout = new PageStatusLayout(app(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.psl_just_once_error, "false").build());
        layout.hide();

        // loading stays once-only (default), the error page is allowed again
        layout.showLoadingView();
        // After hide(), a loading request leaves the layout GONE, while an error request makes it
        // VISIBLE again.
        assertEquals(View.GONE, layout.getVisibility());
        layout.showNetErrorView();
        assertEquals(View.VISIBLE, layout.getVisibility());
    }
}
