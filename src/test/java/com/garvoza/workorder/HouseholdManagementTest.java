package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.garvoza.merchans.R;
import com.garvoza.property.MainActivity;
import com.garvoza.property.testing.AppTest;
import com.garvoza.workorder.bean.HouseholdInfo;
import com.garvoza.workorder.ui.activity.HouseholdDetailsActivity;
import com.garvoza.workorder.ui.activity.HouseholdManagementActivity;
import com.garvoza.workorder.ui.activity.SearchResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Household management (building picker, unit chips, households) and the household search. */
public class HouseholdManagementTest extends AppTest {

    /** Opens household management the way the home tab does. */
    private HouseholdManagementActivity openFromHome(String phone) {
        loginAs(phone);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(com.garvoza.main.R.id.rl_household_management) != null);
        main.findViewById(com.garvoza.main.R.id.rl_household_management).performClick();
        return followStarted();
    }

    /** Lays the list out with room for all its rows. */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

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

    @Test
    public void buildingsUnitsAndHouseholdsOfTheCommunity() {
        HouseholdManagementActivity activity = openFromHome(PHONE);
        RecyclerView units = activity.findViewById(R.id.rv_unit);
        RecyclerView households = activity.findViewById(R.id.rv_household_info);
        waitFor(() -> households.getAdapter().getItemCount() > 0);

        // the first building and its first unit are chosen by default
        assertEquals("1号楼", ((TextView) activity.findViewById(R.id.tv_building_name)).getText().toString());
        assertEquals(List.of("1单元", "2单元"), texts(units, R.id.tv_unit));
        assertEquals(List.of("王建国", "陈丽", "赵磊"), texts(households, R.id.tv_name));
        assertEquals("1号楼1单元101室", texts(households, R.id.tv_address).get(0));
        assertEquals("浙A12345,浙A67890", texts(households, R.id.tv_car_number).get(0));

        // another unit chip
        row(units, 1).performClick();
        waitFor(() -> households.getAdapter().getItemCount() == 1);
        assertEquals(List.of("孙美华"), texts(households, R.id.tv_name));

        // another building in the picker: its units and the households of its first unit
        activity.findViewById(R.id.rl_select_build_number).performClick();
        WheelView wheel = find(activity.getWindow().getDecorView(), WheelView.class);
        scrollOneItem(wheel);
        ((View) wheel.getParent().getParent()).findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> households.getAdapter().getItemCount() == 1
                && "周强".equals(texts(households, R.id.tv_name).get(0)));
        assertEquals("2号楼", ((TextView) activity.findViewById(R.id.tv_building_name)).getText().toString());
        assertEquals(List.of("1单元", "2单元"), texts(units, R.id.tv_unit));

        // a tap opens the details with the household
        row(households, 0).performClick();
        HouseholdDetailsActivity details = followStarted();
        HouseholdInfo.RecordsBean bean = details.getIntent().getParcelableExtra("household_info_bean");
        assertEquals("5", bean.getId());
        assertEquals("h2101", bean.getHouseId());
        assertEquals(List.of("浙B11111"), bean.getLicensePlate());
    }

    @Test
    public void aLevel03UserIsRefused() {
        Activity main;
        loginAs("13800000002");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(com.garvoza.main.R.id.rl_household_management) != null);

        main.findViewById(com.garvoza.main.R.id.rl_household_management).performClick();

        assertEquals("无此权限", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void searchListsTheMatchingHouseholds() {
        HouseholdManagementActivity activity = openFromHome(PHONE);
        activity.findViewById(R.id.ll_search).performClick();
        SearchResultActivity search = followStarted();
        EditText keyword = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recyclerView);

        keyword.setText("  ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());

        keyword.setText("1390000000");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // phones of the user's community only (阳光花园), not 翠湖小区's
        assertEquals(List.of("王建国", "陈丽", "赵磊", "孙美华", "周强"), texts(list, R.id.tv_name));

        keyword.setText("赵");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        keyword.setText("不存在的人");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "搜索不到此业主".equals(ShadowToast.getTextOfLatestToast()));

        row(list, 0).performClick();
        HouseholdDetailsActivity details = followStarted();
        assertEquals("赵磊", ((HouseholdInfo.RecordsBean) details.getIntent().getParcelableExtra("household_info_bean")).getName());
    }

    /** Drags the wheel up by one row, as a finger does. */
    static void scrollOneItem(WheelView wheel) {
        ViewGroup root = (ViewGroup) wheel.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        float row = wheel.getHeight() / 7f;
        float y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_MOVE, 10, y - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10000, MotionEvent.ACTION_UP, 10, y - row, 0));
        assertTrue(wheel.getCurrentItem() == 1);
    }

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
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
