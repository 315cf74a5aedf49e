/*
 * Checks TimeUtil's parsing and formatting, and checks that FrontTask runs an action only once a
 * checker passes. The time test covers valid, unparsable and null input, countdown formatting and
 * month arithmetic. The task test drives a checker whose result is flipped between calls,
 * including a retry through onActivityResult.
 */
package com.garvoza.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garvoza.baselib.utils.TimeUtil;
import com.garvoza.baselib.widget.fronttask.FrontTask;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Rules the screens rest on: time parsing/formatting (work-order countdown, attendance months,
 * BusinessUtil.getNoYMDCalendar) and the deep link's login-first flow (SchemeActivity).
 */
public class TimeUtilAndFrontTaskTest {

    /**
     * Countdown example: 3 725 999 ms is 3725 whole seconds, which is 1 h 2 min 5 s; the 999 ms
     * are dropped rather than rounded up.
     */
    @Test
    public void parsesAndFormatsTimes() {
        Date date = TimeUtil.getDateByFormat("08:30", TimeUtil.dateFormatHM);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        assertEquals(8, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, calendar.get(Calendar.MINUTE));
        // Text that does not match the pattern, and null input, both give null instead of
        // throwing.
        assertNull(TimeUtil.getDateByFormat("八点半", TimeUtil.dateFormatHM));
        assertNull(TimeUtil.getDateByFormat(null, TimeUtil.dateFormatHM));

        // countdown: whole seconds, never negative
        assertEquals("01:02:05", TimeUtil.format(3_725_999L));
        // A negative duration formats as all zeros.
        assertEquals("00:00:00", TimeUtil.format(-1000L));

        // twelve months back is the same month of the previous year
        String now = TimeUtil.getMonthDate(0);
        // The first four characters hold the year, so going back twelve months lowers the year by
        // one and leaves the rest of the string equal.
        String yearAgo = TimeUtil.getMonthDate(12);
        assertEquals(String.valueOf(Integer.parseInt(now.substring(0, 4)) - 1), yearAgo.substring(0, 4));
        assertEquals(now.substring(4), yearAgo.substring(4));
        // getMonthDate(0) returns the current month in the yyyy-MM form.
        assertEquals(TimeUtil.getCurrentDay("yyyy-MM"), now);
    }

    @Test
    public void frontTaskRunsActionOnlyWhenCheckPasses() {
        List<String> log = new ArrayList<>();
        // A one-element array lets the anonymous checker read a flag that the test changes later.
        boolean[] loggedIn = {true};
        FrontTask.Checker checker = new FrontTask.Checker() {
            @Override
            public int check() {
                // 0 means the check passed; any other value is handed to doVerify.
                return loggedIn[0] ? 0 : 1;
            }

            @Override
            public void doVerify(int checkResult) {
                log.add("verify " + checkResult);
            }
        };

        // With the check passing, the action runs at once and doVerify is not called.
        FrontTask.newInstance().action(() -> log.add("action")).checker(checker).doCallOrVerify();
        assertEquals("[action]", log.toString());

        log.clear();
        loggedIn[0] = false;
        // A failing check calls doVerify with the check result instead of running the action; the
        // task is kept so it can be resumed.
        FrontTask task = FrontTask.newInstance().action(() -> log.add("action")).checker(checker).doCallOrVerify();
        assertEquals("[verify 1]", log.toString());

        // back from the login page without logging in: nothing runs
        task.onActivityResult();
        assertEquals("[verify 1]", log.toString());

        loggedIn[0] = true;
        // Once the check passes, onActivityResult runs the pending action without another
        // doVerify.
        task.onActivityResult();
        assertEquals("[verify 1, action]", log.toString());
    }
}
