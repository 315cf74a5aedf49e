/*
 * Tests notice approval through a list with a pending tab and a done tab. The list is opened from
 * the home screen as the seed user, and the first pending notice is opened in
 * ApprovalDetailsActivity. Passing it must hide the action bar and set approvalStatus 2 on the
 * server. The pending list must then lead with the next notice, and the done tab with the passed
 * one. Refusing must not go through without a reason. With a reason it must set approvalStatus 3
 * and the approver's name, and the details must show that reason.
 */
package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityApprovalDetailsBinding;
import com.garvoza.workorder.ui.activity.ApprovalDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Notice approval: pending / done tabs, the details, passing and refusing (with a reason). */
public class ApprovalListTest extends HouseholdScreens {

    /**
     * Set by openList and read by tab and selectDoneTab, so openList has to run first.
     */
    private FragmentActivity mList;

    private FragmentActivity openList() {
        mList = openFromHome(PHONE, com.garvoza.main.R.id.rl_approval);
        // Returns only once the pending tab's first request has filled its list.
        waitFor(() -> tab(0).getAdapter().getItemCount() > 0);
        return mList;
    }

    /** The list of tab 0 (待审批) or 1 (已审批). */
    private RecyclerView tab(int index) {
        // The fragments are assumed to sit in the manager in tab order. A tab whose fragment has
        // no view yet returns null.
        View view = mList.getSupportFragmentManager().getFragments().get(index).getView();
        return view == null ? null : view.findViewById(R.id.recyclerView);
    }

    private ApprovalDetailsActivity openFirstPending() {
        // row lays the list out at 1080 wide before looking up the holder, so position 0 exists to
        // be clicked.
        row(tab(0), 0).performClick();
        ApprovalDetailsActivity details = followStarted();
        ActivityApprovalDetailsBinding binding = binding(details);
        // A non-empty title means the details request has answered, and a visible ll_approval
        // means the notice is still pending.
        waitFor(() -> binding.tvTitle.getText().length() > 0);
        assertTrue(details.findViewById(R.id.ll_approval).getVisibility() == View.VISIBLE);
        return details;
    }

    /** Turns to the done tab and waits until its reloaded list starts with {@code first}. */
    private void selectDoneTab(String first) {
        ((ViewPager) mList.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Each part of the condition guards the next: the fragment may have no view, the list no
        // adapter or no rows. Matching the first title waits for the reloaded list, not an earlier
        // one.
        waitFor(() -> tab(1) != null && tab(1).getAdapter() != null && tab(1).getAdapter().getItemCount() > 0
                && first.equals(texts(tab(1), R.id.tv_title).get(0)));
    }

    @Test
    public void passingMovesTheNoticeToDone() {
        openList();
        // first page (10) of the 12 pending notices of 阳光花园, newest first
        assertEquals(10, tab(0).getAdapter().getItemCount());
        assertEquals("宠物文明饲养倡议", texts(tab(0), R.id.tv_title).get(0));
        assertEquals("去审批", texts(tab(0), R.id.tv_status).get(0));

        ApprovalDetailsActivity details = openFirstPending();
        // The row passes its own id and the notice's id as string extras.
        assertEquals("12", details.getIntent().getStringExtra("id"));
        assertEquals("n12", details.getIntent().getStringExtra("notice_id"));
        assertEquals("物业服务中心", text(details, R.id.tv_people));

        details.findViewById(R.id.tv_pass).performClick();
        // The action bar hides only after the pass request has answered.
        waitFor(() -> details.findViewById(R.id.ll_approval).getVisibility() == View.GONE);

        assertTrue(details.findViewById(R.id.iv_status).getVisibility() == View.VISIBLE);
        // Status 2 is what passing stores in the server's record.
        assertEquals(2, server.find("householdNotices", "id", "12").get("approvalStatus").getAsInt());
        // The pending list reloads without the passed notice, so the next one moves to the top.
        waitFor(() -> "快递柜启用通知".equals(texts(tab(0), R.id.tv_title).get(0)));
        selectDoneTab("宠物文明饲养倡议");
        // The done list holds the passed notice first, followed by the two notices the seed data
        // already marks as done.
        assertEquals(List.of("宠物文明饲养倡议", "端午节放假安排", "广告招租"), texts(tab(1), R.id.tv_title));
        assertEquals("查看", texts(tab(1), R.id.tv_status).get(0));
    }

    @Test
    public void refusingNeedsAReason() {
        openList();
        ApprovalDetailsActivity details = openFirstPending();

        details.findViewById(R.id.tv_refuse).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason must show the toast and keep the dialog open.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("理由不能为空", toast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_reason)).setText("内容需补充费用说明");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // With a reason filled in, the dialog closes once the refusal is sent.
        waitFor(() -> !dialog.isShowing());

        JsonObject notice = server.find("householdNotices", "id", "12");
        // Status 3 is what refusing stores, together with the logged-in user's name as approver.
        assertEquals(3, notice.get("approvalStatus").getAsInt());
        assertEquals("张明", notice.get("approvalPersonName").getAsString());
        // The reason row appears on the details only after they reload.
        waitFor(() -> details.findViewById(R.id.ll_reason).getVisibility() == View.VISIBLE);
        assertEquals("内容需补充费用说明", text(details, R.id.tv_reason));
        selectDoneTab("宠物文明饲养倡议");
        assertEquals("宠物文明饲养倡议", texts(tab(1), R.id.tv_title).get(0));
    }
}
