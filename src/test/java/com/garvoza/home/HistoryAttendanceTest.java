/*
 * Drives the attendance history screen month by month and checks the month label, the late and
 * early-leave counters and the day rows against each month's server answer. It starts on the
 * current month and checks that the forward arrow is refused there. It then steps back one month
 * to check row text and colors. Finally it walks back to the fifth month before now and checks
 * that one more step is refused.
 */
package com.garvoza.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.home.ui.activity.HistoryAttendanceActivity;
import com.garvoza.main.R;
import com.garvoza.property.testing.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Attendance history: the last six months, late and early-leave counts, the days' records. */
public class HistoryAttendanceTest extends AppTest {

    /**
     * Formats the month `back` months before the current one as yyyy-MM; in January, for example,
     * month(1) gives December of the previous year.
     */
    private static String month(int back) {
        return LocalDate.now().withDayOfMonth(1).minusMonths(back).format(DateTimeFormatter.ofPattern("yyyy-MM"));
    }

    @Test
    public void monthsGoBackAndForthOverTheLastSixMonths() {
        loginAs(PHONE);
        HistoryAttendanceActivity screen = openRoute("/home/HistoryAttendanceActivity");
        View root = screen.getWindow().getDecorView();
        RecyclerView days = screen.findViewById(R.id.recyclerView);
        // The days load asynchronously, so the counters are read only once the current month's
        // single record is in the list.
        waitFor(() -> days.getAdapter().getItemCount() == 1);
        assertEquals(month(0), text(root, R.id.tv_date));
        assertEquals("1", text(root, R.id.tv_late_times));

        // The current month is the newest one allowed, so going forward only shows a toast.
        screen.findViewById(R.id.iv_next).performClick();
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.iv_previous).performClick();
        // The label changes as soon as the arrow is clicked, while the rows and counters come
        // later with the answer, so the label is checked before the wait.
        assertEquals(month(1), text(root, R.id.tv_date));
        waitFor(() -> days.getAdapter().getItemCount() == 4);
        assertEquals("2", text(root, R.id.tv_late_times));
        assertEquals("1", text(root, R.id.tv_early_leave_times));
        // newest day first; a late clock-in shows its error in red, a normal clock-out its time
        View day = row(days, 2);
        assertEquals(month(1) + "-04", text(day, R.id.tv_date));
        TextView in = day.findViewById(R.id.tv_clock_in);
        assertEquals("迟到 09:20", in.getText().toString());
        assertEquals(ContextCompat.getColor(screen, R.color.color_FF4545), in.getCurrentTextColor());
        TextView out = row(days, 3).findViewById(R.id.tv_clock_out);
        assertEquals("18:01", out.getText().toString());
        assertEquals(ContextCompat.getColor(screen, R.color.color_333333), out.getCurrentTextColor());

        // Four more steps from month(1) land on month(5), the oldest month the screen accepts.
        for (int i = 0; i < 4; i++) {
            screen.findViewById(R.id.iv_previous).performClick();
            // one month's answer at a time (the screen shows whichever answer comes last)
            long end = System.currentTimeMillis() + 300;
            // The condition only turns true once 300 ms of wall time have passed, so this is a
            // fixed pause between clicks.
            waitFor(() -> System.currentTimeMillis() > end);
        }
        assertEquals(month(5), text(root, R.id.tv_date));
        // Waiting on both the row count and an early-leave count of "0" makes sure the counters
        // come from month(5)'s answer and not from a slower earlier one.
        waitFor(() -> days.getAdapter().getItemCount() == 1 && "0".equals(text(root, R.id.tv_early_leave_times)));
        // A sixth step back is refused with a toast, and the label stays on month(5).
        screen.findViewById(R.id.iv_previous).performClick();
        assertEquals("只能查询最近六个月的考勤", ShadowToast.getTextOfLatestToast());
        assertEquals(month(5), text(root, R.id.tv_date));
    }
}
