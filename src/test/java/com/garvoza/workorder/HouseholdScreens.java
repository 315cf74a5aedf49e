package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.property.MainActivity;
import com.garvoza.property.testing.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the household, city information and approval tests: the home tab, lists, wheels. */
abstract class HouseholdScreens extends AppTest {

    /**
     * Logs in, opens the main screen and taps the home entry viewId. A user of several communities
     * has none chosen at first: the first one (阳光花园) is set as the home title's picker sets it.
     */
    protected <T extends Activity> T openFromHome(String phone, int viewId) {
        loginAs(phone);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(viewId) != null);
        if (UserConfig.getInstance().getUserBean().getCommunityId() == null) {
            UserConfig.getInstance().getUserBean().setCommunityId("101");
            UserConfig.getInstance().getUserBean().setCommunityName("阳光花园");
        }
        main.findViewById(viewId).performClick();
        return followStarted();
    }

    /** Lays the list out with room for all its rows. */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

    /** The text of view id in each row of the list. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the latest toast (utilcode's ToastUtils shows it in a view of its own). */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView view = find(toast.getView(), TextView.class);
        return view == null ? null : view.getText().toString();
    }

    /** The data binding of the activity's layout (its ids may repeat the toolbar's tv_title). */
    static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Drags the first shown wheel of the screen up by one row, as a finger does; returns it. */
    static WheelView scrollWheelOneRow(Activity activity) {
        WheelView wheel = find(activity.getWindow().getDecorView(), WheelView.class);
        View root = wheel.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        float rowHeight = wheel.getHeight() / 7f;
        float y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_MOVE, 10, y - rowHeight, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10000, MotionEvent.ACTION_UP, 10, y - rowHeight, 0));
        assertEquals(1, wheel.getCurrentItem());
        return wheel;
    }

    static <T> T find(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
