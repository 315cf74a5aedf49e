/*
 * Tests household management under Robolectric with native graphics: a building picker, unit chips
 * and the household list of the user's community, plus the household search screen. The tests move
 * through the picker and chips and check which households the server returns for each building and
 * unit. They also check that a cancelled pick changes nothing, that a user without the right level
 * is refused before any screen starts, and that search handles blank, partial, single and
 * unmatched keywords.
 */
package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.merchans.R;
import com.garvoza.property.MainActivity;
import com.garvoza.workorder.bean.HouseholdInfo;
import com.garvoza.workorder.ui.activity.HouseholdDetailsActivity;
import com.garvoza.workorder.ui.activity.HouseholdManagementActivity;
import com.garvoza.workorder.ui.activity.SearchResultActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;

import java.util.List;

/**
 * Household management (building picker, unit chips, households) and the household search. Native
 * graphics: the picker wheel needs real text metrics.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseholdManagementTest extends HouseholdScreens {

    @Test
    public void buildingsUnitsAndHouseholdsOfTheCommunity() {
        HouseholdManagementActivity activity = openFromHome(PHONE, com.garvoza.main.R.id.rl_household_management);
        RecyclerView units = activity.findViewById(R.id.rv_unit);
        RecyclerView households = activity.findViewById(R.id.rv_household_info);
        // Buildings, units and households arrive in turn; a non-empty household list means the
        // default building and unit have been applied.
        waitFor(() -> households.getAdapter().getItemCount() > 0);

        // the first building and its first unit are chosen by default
        assertEquals("1号楼", text(activity, R.id.tv_building_name));
        assertEquals(List.of("1单元", "2单元"), texts(units, R.id.tv_unit));
        assertEquals(List.of("王建国", "陈丽", "赵磊"), texts(households, R.id.tv_name));
        assertEquals("1号楼1单元101室", texts(households, R.id.tv_address).get(0));
        // License plates of one household are joined with a comma in a single text.
        assertEquals("浙A12345,浙A67890", texts(households, R.id.tv_car_number).get(0));
        assertEquals(List.of("成员", "租户", "成员"), texts(households, R.id.tv_type));

        // another unit chip
        row(units, 1).performClick();
        waitFor(() -> households.getAdapter().getItemCount() == 1);
        assertEquals(List.of("孙美华"), texts(households, R.id.tv_name));

        // the next building in the picker: its units and the households of its first unit
        activity.findViewById(R.id.rl_select_build_number).performClick();
        // scrollWheelOneRow leaves index 1, the second building; tv_confirm is found from the
        // wheel's root because it belongs to the picker.
        scrollWheelOneRow(activity).getRootView().findViewById(R.id.tv_confirm).performClick();
        // Waiting for the first name to change shows the new building's first unit has replaced
        // the old list.
        waitFor(() -> "周强".equals(texts(households, R.id.tv_name).get(0)));
        assertEquals("2号楼", text(activity, R.id.tv_building_name));
        assertEquals(List.of("1单元", "2单元"), texts(units, R.id.tv_unit));
        assertEquals(1, households.getAdapter().getItemCount());

        // a tap opens the details with the household
        row(households, 0).performClick();
        HouseholdDetailsActivity details = followStarted();
        // The details screen gets the tapped record as a Parcelable extra, so id, house id and
        // plates must survive parceling.
        HouseholdInfo.RecordsBean bean = details.getIntent().getParcelableExtra("household_info_bean");
        assertEquals("5", bean.getId());
        assertEquals("h2101", bean.getHouseId());
        assertEquals(List.of("浙B11111"), bean.getLicensePlate());
    }

    @Test
    public void aBuildingTurnedToButNotConfirmedIsNotUsed() {
        HouseholdManagementActivity activity = openFromHome(PHONE, com.garvoza.main.R.id.rl_household_management);
        RecyclerView units = activity.findViewById(R.id.rv_unit);
        RecyclerView households = activity.findViewById(R.id.rv_household_info);
        waitFor(() -> households.getAdapter().getItemCount() > 0);

        activity.findViewById(R.id.rl_select_build_number).performClick();
        // iv_dismiss closes the picker with the wheel turned but not confirmed; the later chip tap
        // must still load 1号楼's second unit.
        scrollWheelOneRow(activity).getRootView().findViewById(R.id.iv_dismiss).performClick();
        row(units, 1).performClick();
        waitFor(() -> households.getAdapter().getItemCount() == 1);
        assertEquals("1号楼", text(activity, R.id.tv_building_name));
        assertEquals(List.of("孙美华"), texts(households, R.id.tv_name));
    }

    @Test
    public void aLevel03UserIsRefused() {
        // A different seed user, whose level the test name gives as 03, opens the same home entry.
        loginAs("13800000002");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(com.garvoza.main.R.id.rl_household_management) != null);

        main.findViewById(com.garvoza.main.R.id.rl_household_management).performClick();

        assertEquals("无此权限", toast());
        // The refusal is a toast only: no activity is started.
        assertNull(nextStarted());
    }

    @Test
    public void searchListsTheMatchingHouseholds() {
        HouseholdManagementActivity activity = openFromHome(PHONE, com.garvoza.main.R.id.rl_household_management);
        activity.findViewById(R.id.ll_search).performClick();
        SearchResultActivity search = followStarted();
        EditText keyword = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recyclerView);

        // Whitespace-only input counts as empty and is rejected before any search is sent.
        keyword.setText("  ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("输入内容不能为空", toast());

        // A partial phone matches every household of the user's community that shares the prefix;
        // households of other communities are left out.
        keyword.setText("1390000000");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // phones of the user's community only (阳光花园), not 翠湖小区's
        assertEquals(List.of("王建国", "陈丽", "赵磊", "孙美华", "周强"), texts(list, R.id.tv_name));

        keyword.setText("赵");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A one-character name keyword narrows the list to a single row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        keyword.setText("不存在的人");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An unmatched keyword gives only a toast; the next tap still opens the single row of the
        // previous search.
        waitFor(() -> "搜索不到此业主".equals(toast()));

        row(list, 0).performClick();
        HouseholdDetailsActivity details = followStarted();
        assertEquals("赵磊", ((HouseholdInfo.RecordsBean) details.getIntent().getParcelableExtra("household_info_bean")).getName());
        // Details opened from search show the owner panel, the same default as from the management
        // list.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_owner).getVisibility());
    }
}
