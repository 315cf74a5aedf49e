/*
 * Tests the household details screen opened from household management under Robolectric with
 * native graphics. Each test reaches the details through openDetails or the same path by hand,
 * taps the owner, parking, storeroom and bill tabs, and compares row texts with the server's seed
 * data. Paying a bill goes through the pay-type wheel and is checked both in the lists and in the
 * server's stored bill. Editing the owner covers a rejected phone and then a successful save that
 * the details screen shows after returning.
 */
package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.garvoza.merchans.R;
import com.garvoza.workorder.ui.activity.HouseholdDetailsActivity;
import com.garvoza.workorder.ui.activity.HouseholdManagementActivity;
import com.garvoza.workorder.ui.activity.UpdateInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Household details (owner, members/tenants, parking, storerooms, bills), paying a bill, editing the
 * owner. Native graphics: the pay-type wheel needs real text metrics.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseholdDetailsTest extends HouseholdScreens {

    /** Household management of the seed user's community, then a tap on the household at position. */
    private HouseholdDetailsActivity openDetails(int position) {
        // openFromHome also sets the first community when the user has none chosen, so the
        // household list has a community to load.
        HouseholdManagementActivity management = openFromHome(PHONE, com.garvoza.main.R.id.rl_household_management);
        RecyclerView households = management.findViewById(R.id.rv_household_info);
        // Waits until the row at position exists; for position 1 at least two households must have
        // loaded.
        waitFor(() -> households.getAdapter().getItemCount() > position);
        row(households, position).performClick();
        HouseholdDetailsActivity details = followStarted();
        // An empty tv_name means the details request has not answered yet; a filled name is the
        // sign that the fields below can be read.
        waitFor(() -> text(details, R.id.tv_name).length() > 0);
        return details;
    }

    @Test
    public void ownerMembersParkingStoreroomsAndBills() {
        HouseholdDetailsActivity details = openDetails(0);

        // These values come from the first household of the seeded community, the first one in the
        // default building and unit.
        assertEquals("1号楼1单元101室", text(details, R.id.tv_address));
        assertEquals("已认证", text(details, R.id.tv_certification));
        assertEquals("成员", text(details, R.id.tv_type));
        assertEquals("王建国", text(details, R.id.tv_name));
        assertEquals("男", text(details, R.id.tv_gender));
        assertEquals("党员", text(details, R.id.tv_politics_status));
        assertEquals("已婚", text(details, R.id.tv_marital_status));
        assertEquals("城镇", text(details, R.id.tv_account_type));
        assertEquals("长居", text(details, R.id.tv_live_type));

        // tv_type switches to the members tab; the owner panel is hidden and the member list lists
        // the relationships.
        details.findViewById(R.id.tv_type).performClick();
        assertFalse(shown(details, R.id.ll_owner));
        assertEquals(List.of("配偶", "子女"), texts(details.findViewById(R.id.rv_member), R.id.tv_relationship));

        details.findViewById(R.id.tv_parking_space).performClick();
        // Garage numbers and categories are read from the same rows, so the two lists line up by
        // position.
        assertEquals(List.of("B1-023", "D-005"), texts(details.findViewById(R.id.rv_parking_space), R.id.tv_garage_number));
        assertEquals(List.of("自购无产权", "公共无产权"), texts(details.findViewById(R.id.rv_parking_space), R.id.tv_garage_category));

        details.findViewById(R.id.tv_storage_room).performClick();
        assertEquals(List.of("C-101"), texts(details.findViewById(R.id.rv_storage_room), R.id.tv_storage_room_number));

        // the "01" bills of the house: unpaid newest first; water ("02") is not listed
        RecyclerView unpaid = details.findViewById(R.id.rv_unpaid_bill);
        RecyclerView paid = details.findViewById(R.id.rv_paid_bill);
        details.findViewById(R.id.tv_unpaid_bill).performClick();
        // The counts 3 unpaid and 2 paid are those of the house's "01" bills; a bill of type "02"
        // would raise a count if it were listed.
        waitFor(() -> unpaid.getAdapter().getItemCount() == 3 && paid.getAdapter().getItemCount() == 2);
        assertTrue(shown(details, R.id.rv_unpaid_bill));
        // The unpaid amounts are in list order, newest first, so the oldest bill is the last row
        // (position 2).
        assertEquals(List.of("256.80", "120.00", "256.80"), texts(unpaid, R.id.tv_amount));
        details.findViewById(R.id.tv_paid_bill).performClick();
        assertEquals(List.of("微信", "现金"), texts(paid, R.id.tv_pay));
    }

    @Test
    public void aTabTappedBeforeTheDetailsArriveKeepsTheOwnerPanel() {
        HouseholdManagementActivity management = openFromHome(PHONE, com.garvoza.main.R.id.rl_household_management);
        RecyclerView households = management.findViewById(R.id.rv_household_info);
        waitFor(() -> households.getAdapter().getItemCount() > 0);
        // Stopping the server makes the details request fail, so the tab tap below happens with no
        // details loaded.
        server.stop();
        row(households, 0).performClick();
        HouseholdDetailsActivity details = followStarted();

        details.findViewById(R.id.tv_type).performClick();
        // With no details received, the tap leaves the owner panel visible instead of switching to
        // an empty member view.
        assertTrue(shown(details, R.id.ll_owner));
    }

    @Test
    public void aTenantShowsTheTenants() {
        // Position 1 is the second household of the default unit, a tenant household.
        HouseholdDetailsActivity details = openDetails(1);

        assertEquals("租户", text(details, R.id.tv_type));
        assertEquals("未认证", text(details, R.id.tv_certification));
        details.findViewById(R.id.tv_type).performClick();
        assertTrue(shown(details, R.id.rv_tenant));
        assertFalse(shown(details, R.id.rv_member));
        // The tenant rows are read from rv_tenant; the member list is hidden for this household
        // type.
        assertEquals(List.of("340104199007081234", "340104199102023456"),
                texts(details.findViewById(R.id.rv_tenant), R.id.tv_id_number));
        // One tenant is marked permitted and one is not, so both states of tv_is_permit are
        // covered.
        assertEquals(List.of("是", "否"), texts(details.findViewById(R.id.rv_tenant), R.id.tv_is_permit));
    }

    @Test
    public void payingAnUnpaidBillMovesItToPaid() {
        HouseholdDetailsActivity details = openDetails(0);
        RecyclerView unpaid = details.findViewById(R.id.rv_unpaid_bill);
        RecyclerView paid = details.findViewById(R.id.rv_paid_bill);
        details.findViewById(R.id.tv_unpaid_bill).performClick();
        waitFor(() -> unpaid.getAdapter().getItemCount() == 3 && paid.getAdapter().getItemCount() == 2);

        // the 2024-03 bill (b1) with the second pay type of the picker (微信); a pay tap opens
        // the picker only once the pay types have arrived, so it is tapped until it does
        waitFor(() -> {
            // Until the pay types arrive a tap opens nothing, so the lambda taps the oldest unpaid
            // row again on each poll until a WheelView is in the window.
            row(unpaid, 2).findViewById(R.id.tv_pay).performClick();
            return first(details.getWindow().getDecorView(), WheelView.class) != null;
        });
        // Moving the wheel one row selects the second pay type (index 1); tv_confirm is looked up
        // from the wheel's root because it belongs to the picker, not to the activity layout.
        scrollWheelOneRow(details).getRootView().findViewById(R.id.tv_confirm).performClick();

        // One bill moves from unpaid to paid: 3 and 2 become 2 and 3.
        waitFor(() -> unpaid.getAdapter().getItemCount() == 2 && paid.getAdapter().getItemCount() == 3);
        JsonObject bill = server.find("householdBills", "billId", "b1");
        // The server copy of bill b1 records the payment and its pay-type name, which shows the
        // picked index was sent, not the default.
        assertEquals(1, bill.get("isPay").getAsInt());
        assertEquals("微信", bill.get("payTypeName").getAsString());
        details.findViewById(R.id.tv_paid_bill).performClick();
        // The new payment leads the paid list, ahead of the two earlier ones.
        assertEquals(List.of("微信", "微信", "现金"), texts(paid, R.id.tv_pay));
    }

    @Test
    public void editingTheOwnerChecksThePhoneAndShowsTheNewValues() {
        HouseholdDetailsActivity details = openDetails(0);
        details.findViewById(R.id.tv_update_info).performClick();
        UpdateInfoActivity update = followStarted();
        EditText name = update.findViewById(R.id.et_name);
        EditText phone = update.findViewById(R.id.et_phone);

        name.setText("王建华");
        // "1390000" has only seven digits, so the save is refused with a toast.
        phone.setText("1390000");
        update.findViewById(R.id.tv_complete).performClick();
        assertEquals("请输入正确的手机号", toast());
        // A refused save must keep the editor open and leave the server's owner record unchanged.
        assertFalse(update.isFinishing());
        assertEquals("王建国", server.find("householdOwners", "id", "1").get("name").getAsString());

        phone.setText("13911112222");
        update.findViewById(R.id.tv_complete).performClick();
        // The save goes to the server first, so the test polls until the editor finishes instead
        // of checking right after the tap.
        waitFor(update::isFinishing);

        assertEquals("修改成功", toast());
        // The details screen reloads after the editor closes; both the new name and the new phone
        // must appear.
        waitFor(() -> text(details, R.id.tv_name).equals("王建华"));
        assertEquals("13911112222", text(details, R.id.tv_phone_number));
    }
}
