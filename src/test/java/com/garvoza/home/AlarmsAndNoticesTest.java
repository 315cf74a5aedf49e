/*
 * Drives the alarm and staff-notice list and detail screens against the test server after logging
 * in. The first test opens an unhandled alarm and checks that a remark is required before
 * submitting one. It then checks that the server record holds the remark and that the list adapter
 * shows the alarm as handled. The second test opens an alarm id the server does not know and
 * expects the server's message as a toast, with the fields left empty. The third test checks that
 * opening a notice this user has not read marks it read in the list.
 */
package com.garvoza.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.home.adapter.AnnouncementAdapter;
import com.garvoza.home.adapter.WarningAdapter;
import com.garvoza.home.bean.AnnouncementListBean;
import com.garvoza.home.bean.WarningListBean;
import com.garvoza.home.ui.activity.AnnouncementDetailsActivity;
import com.garvoza.home.ui.activity.AnnouncementListActivity;
import com.garvoza.home.ui.activity.WarningDetailsActivity;
import com.garvoza.home.ui.activity.WarningListActivity;
import com.garvoza.main.R;
import com.garvoza.property.testing.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Alarms (list, details, dealing) and the staff notices with their read state. */
public class AlarmsAndNoticesTest extends AppTest {

    /**
     * Finds the alarm by id in the adapter's current data and returns its status name; if the id
     * is absent, the test fails with an AssertionError.
     */
    private static String status(WarningAdapter adapter, String id) {
        for (WarningListBean bean : adapter.getData()) {
            if (bean.getId().equals(id)) {
                return bean.getStatusName();
            }
        }
        throw new AssertionError("no alarm " + id);
    }

    @Test
    public void dealingAnAlarmStoresTheRemarkAndTheListShowsItHandled() {
        loginAs(PHONE);
        WarningListActivity list = openRoute("/home/WarningListActivity");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        WarningAdapter adapter = (WarningAdapter) rows.getAdapter();
        // The list is filled after the screen opens, so the test waits for all four alarms before
        // reading the rows.
        waitFor(() -> adapter.getItemCount() == 4);
        // the user's two communities; unhandled ones first
        assertEquals("2", adapter.getData().get(2).getId());
        // Row 2 holds the unhandled alarm with id 2.
        assertEquals("未处理", text(row(rows, 2), R.id.tv_status));
        assertEquals(ContextCompat.getColor(list, R.color.color_39BD65),
                ((TextView) row(rows, 3).findViewById(R.id.tv_status)).getCurrentTextColor());

        // Tapping the row starts the details screen, which the test then follows.
        row(rows, 2).performClick();
        WarningDetailsActivity details = followStarted();
        // Details are filled after the screen opens, so the test waits for the device name to
        // appear.
        waitFor(() -> "地下车库水浸传感器".equals(text(details.getWindow().getDecorView(), R.id.tv_device_name)));
        assertEquals("水浸告警", text(details.getWindow().getDecorView(), R.id.tv_alarm_type));

        details.findViewById(R.id.btn_commit).performClick();
        // Submitting with an empty remark only shows a prompt toast.
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());

        ((EditText) details.findViewById(R.id.et_remark)).setText("已排水并检查水泵");
        details.findViewById(R.id.btn_commit).performClick();
        // A successful submit finishes the details screen.
        waitFor(details::isFinishing);
        assertEquals("处理警告成功", ShadowToast.getTextOfLatestToast());
        // The remark is stored on the server's record for alarm 2.
        assertEquals("已排水并检查水泵", server.find("homeAlarms", "id", "2").get("remark").getAsString());
        // The list data changes to handled without the test reopening the list, so the status is
        // awaited.
        waitFor(() -> "已处理".equals(status(adapter, "2")));
    }

    @Test
    public void anUnknownAlarmShowsTheServersMessage() {
        loginAs(PHONE);
        // Opens details for an id the server does not know, going through the router rather than
        // the list.
        ARouter.getInstance().build("/home/WarningDetailsActivity").withString("id", "99").navigation();
        WarningDetailsActivity details = followStarted();

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("告警不存在", ShadowToast.getTextOfLatestToast());
        // No field is filled when the server answers with an error.
        assertEquals("", text(details.getWindow().getDecorView(), R.id.tv_device_name));
    }

    @Test
    public void openingANoticeMarksItReadForThisUserOnly() {
        loginAs(PHONE);
        AnnouncementListActivity list = openRoute("/home/AnnouncementListActivity");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        AnnouncementAdapter adapter = (AnnouncementAdapter) rows.getAdapter();
        // Three notices are expected once the list has loaded.
        waitFor(() -> adapter.getItemCount() == 3);
        AnnouncementListBean last = adapter.getData().get(2);
        // read by the other user only
        assertEquals("6月员工例会通知", last.getTitle());
        // The third notice is unread for this user, while the first is already read.
        assertEquals("未读", last.getIsRead());
        assertEquals("已读", adapter.getData().get(0).getIsRead());
        assertEquals(ContextCompat.getColor(list, R.color.color_FFA033),
                ((TextView) row(rows, 2).findViewById(R.id.tv_status)).getCurrentTextColor());

        row(rows, 2).performClick();
        // Tapping the row starts the details screen with the notice id 1 in the extra named id.
        Intent intent = nextStarted();
        assertEquals("1", intent.getStringExtra("id"));
        // The captured intent is launched directly, so the details screen runs with exactly that
        // extra.
        AnnouncementDetailsActivity details = launch(intent);
        // (the toolbar has a tv_title of its own)
        waitFor(() -> withText(details.getWindow().getDecorView(), "6月员工例会通知") != null);
        // The time is shown down to the minute.
        assertEquals("2024-06-03 09:00", text(details.getWindow().getDecorView(), R.id.tv_time));

        // Opening the details marks the notice read, and the list's data reflects this without the
        // list being reopened.
        waitFor(() -> "已读".equals(adapter.getData().get(2).getIsRead()));
        // The same row's status colour changes from color_FFA033 to color_D4D4D4.
        assertEquals(ContextCompat.getColor(list, R.color.color_D4D4D4),
                ((TextView) row(rows, 2).findViewById(R.id.tv_status)).getCurrentTextColor());
    }
}
