package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.contrarywind.view.WheelView;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.property.MainActivity;
import com.garvoza.property.testing.AppTest;

import org.robolectric.Robolectric;

/** Helpers of the household, city information and approval tests: the home tab, lists, wheels. */
abstract class HouseholdScreens extends AppTest {

    /**
     * Logs in, opens the main screen and taps the home entry viewId. A user of several communities
     * has none chosen at first: the first one (阳光花园) is set as the home title's picker sets it.
     */
    protected <T extends Activity> T openFromHome(String phone, int viewId) {
        // Logging in before the main screen is built lets the home tab load with this user.
        loginAs(phone);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(viewId) != null);
        // Only a user without a chosen community gets 阳光花园, so a single-community user keeps their
        // own.
        if (UserConfig.getInstance().getUserBean().getCommunityId() == null) {
            UserConfig.getInstance().getUserBean().setCommunityId("101");
            UserConfig.getInstance().getUserBean().setCommunityName("阳光花园");
        }
        main.findViewById(viewId).performClick();
        return followStarted();
    }

    /** The data binding of the activity's layout (its ids may repeat the toolbar's tv_title). */
    static <B extends ViewDataBinding> B binding(Activity activity) {
        // Child 0 of the content frame is the inflated layout root, which holds the data binding.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Drags the first shown wheel of the screen up by one row, as a finger does; returns it. */
    static WheelView scrollWheelOneRow(Activity activity) {
        WheelView wheel = first(activity.getWindow().getDecorView(), WheelView.class);
        View root = wheel.getRootView();
        // Lays out the dialog at a phone size so the wheel gets a height; with height 0 the row
        // height is 0 and the drag moves nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Takes seven visible rows, so a drag of one row height moves one item; e.g. a height of
        // 700 gives rows of 100.
        float rowHeight = wheel.getHeight() / 7f;
        float y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Moving at +5 s and lifting at +10 s makes the gesture slow enough that no fling carries
        // the wheel past the next row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_MOVE, 10, y - rowHeight, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10000, MotionEvent.ACTION_UP, 10, y - rowHeight, 0));
        // Guards the row arithmetic: the later steps rely on the second item being selected.
        assertEquals(1, wheel.getCurrentItem());
        return wheel;
    }
}
