/*
 * Checks the work-point screen reached from the main screen, and the transfer of one work order's
 * points to another user. The screen's monthly figures are compared with sums that pointsOf takes
 * from the server's workPoints table, while its total arrives by a separate request. The transfer
 * screen is driven through each refusal and one success via confirm, which clears the last toast
 * so each answer is read fresh. Afterwards the server table must hold one outgoing and one
 * incoming row, and the first screen must reload.
 */
package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.merchans.R;
import com.garvoza.property.MainActivity;
import com.garvoza.property.testing.AppTest;
import com.garvoza.workorder.ui.activity.MyWorkPointActivity;
import com.garvoza.workorder.ui.activity.TransferWorkPointActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

/** My work points and transferring a work order's points to a colleague. */
public class WorkPointTest extends AppTest {

    @Test
    public void pointsAndTransferOfAWorkOrdersPoints() throws Exception {
        loginAs(PHONE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This view id comes from the main module's R, unlike the other ids here.
        waitFor(() -> main.findViewById(com.garvoza.main.R.id.tv_work_point) != null);
        main.findViewById(com.garvoza.main.R.id.tv_work_point).performClick();
        MyWorkPointActivity points = followStarted();
        RecyclerView list = points.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // the totals come by a request of their own
        waitFor(() -> "29".equals(text(points, R.id.tv_total_point)));

        assertEquals(String.valueOf(pointsOf("1", 0)), text(points, R.id.tv_this_month_point));
        assertEquals(String.valueOf(pointsOf("1", 1)), text(points, R.id.tv_last_month_point));
        assertEquals(Arrays.asList("巡更", "工单", "工单", "工单", "工分转入"), texts(list, R.id.tv_origin));
        // Only 工单 rows offer 工分转移; the 巡更 and incoming rows show a dash.
        assertEquals(Arrays.asList("-", "工分转移", "工分转移", "工分转移", "-"), texts(list, R.id.tv_operate));

        // the 10 points of the work order two days ago
        row(list, 1).findViewById(R.id.tv_operate).performClick();
        TransferWorkPointActivity transfer = followStarted();
        waitFor(() -> text(transfer, R.id.tv_surplus_point).length() > 0);
        assertEquals("当前工单剩余分数：10", text(transfer, R.id.tv_surplus_point));

        // Each refusal keeps the screen open: a seven-digit phone, blank points (a single space
        // counts as empty), an unknown phone, and 11 points against the 10 remaining.
        assertEquals("请输入正确的手机号", confirm(transfer, "1380000", "4"));
        assertEquals("工分不能为空", confirm(transfer, "13800000002", " "));
        assertEquals("查无此人", confirm(transfer, "13900000000", "4"));
        assertEquals("当前工单剩余分数不足", confirm(transfer, "13800000002", "11"));
        assertFalse(transfer.isFinishing());
        assertEquals("转移成功", confirm(transfer, "13800000002", "4"));
        waitFor(transfer::isFinishing);

        // one transfer: out of 张明's points, into 李华's
        int out = 0;
        int in = 0;
        // Rows with no sourceId key are skipped by the null check instead of failing on
        // getAsString.
        for (JsonElement e : server.table("workPoints")) {
            JsonObject r = e.getAsJsonObject();
            if ("1".equals(r.get("sourceId") == null ? null : r.get("sourceId").getAsString())) {
                // Type 03 rows are the outgoing side and 04 rows for user 2 the incoming side, so
                // a transfer of 4 sums to -4 and +4.
                out += "03".equals(r.get("workType").getAsString()) ? r.get("point").getAsInt() : 0;
                in += "04".equals(r.get("workType").getAsString()) && "2".equals(r.get("userId").getAsString()) ? r.get("point").getAsInt() : 0;
            }
        }
        assertEquals(-4, out);
        assertEquals(4, in);

        // my points reload
        waitFor(() -> "25".equals(text(points, R.id.tv_total_point)));
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // The new outgoing row is listed first, with its points negative.
        assertEquals("工分转出", texts(list, R.id.tv_origin).get(0));
        assertEquals("-4", texts(list, R.id.tv_point).get(0));
    }

    /** Enters a phone and points, taps confirm and returns the toast that answers. */
    private String confirm(TransferWorkPointActivity transfer, String phone, String point) {
        // Without the reset, the previous answer would satisfy the wait at once and be returned
        // again.
        ShadowToast.reset();
        ((EditText) transfer.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) transfer.findViewById(R.id.et_point)).setText(point);
        transfer.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> toast() != null);
        return toast();
    }

    /** The seed points of a user in the month monthsAgo months back. */
    private int pointsOf(String userId, int monthsAgo) {
        // The first seven characters of an ISO date are the year and month, yyyy-MM, which the
        // gmtCreate values are matched against as a prefix.
        String month = LocalDate.now().minusMonths(monthsAgo).toString().substring(0, 7);
        int sum = 0;
        for (JsonElement e : server.table("workPoints")) {
            JsonObject r = e.getAsJsonObject();
            if (userId.equals(r.get("userId").getAsString()) && r.get("gmtCreate").getAsString().startsWith(month)) {
                sum += r.get("point").getAsInt();
            }
        }
        // The sum is zero when the user has no rows in that month.
        return sum;
    }
}
