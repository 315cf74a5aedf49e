package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.WorkOrderBean;
import com.garvoza.workorder.ui.activity.ReportRecordActivity;
import com.garvoza.workorder.ui.activity.WorkOrderDetailsActivity;
import com.garvoza.workorder.ui.activity.WorkOrderHandleActivity;

import org.junit.Test;

/** Job 2: my work orders (the main screen's second tab), and its reload after a handled order (job 4). */
public class WorkOrderMyOrdersTest extends WorkOrderAppTest {

    @Test
    public void myOrdersOpenHandleOrDetailsAndReloadAfterHandling() {
        loginAs(PHONE);
        // Tab 1 is the main screen's second tab, my work orders.
        ARouter.getInstance().build("/app/MainActivity").withInt("tab", 1).navigation();
        FragmentActivity main = followStarted();
        // The tab's views are added after start, so they are awaited before use.
        await(() -> main.findViewById(R.id.tv_report_record) != null && main.findViewById(R.id.viewPager) != null);
        ViewPager pager = main.findViewById(R.id.viewPager);

        // 全部: every order handled by the user, newest first
        RecyclerView all = page(pager, 0).findViewById(R.id.recyclerView);
        await(() -> items(all).size() == 5);
        // Rows are found by id, because the list is ordered newest first.
        int handled = indexOf(items(all), "5");
        int waiting = indexOf(items(all), "4");
        assertEquals("去处理", ((android.widget.TextView) scrolledRow(all, waiting).findViewById(R.id.tv_handle)).getText().toString());

        // an order waiting for the user opens the handle screen, others the details
        tapRow(all, handled);
        assertStarted(WorkOrderDetailsActivity.class, "5");
        tapRow(all, waiting);
        Intent handle = assertStarted(WorkOrderHandleActivity.class, "4");

        // 待处理 lists the user's assigned orders only
        pager.setCurrentItem(1);
        RecyclerView todo = page(pager, 1).findViewById(R.id.recyclerView);
        // Three orders are assigned to the user.
        await(() -> items(todo).size() == 3);

        // handling order 4 takes it out of 待处理 and the lists reload
        WorkOrderHandleActivity screen = launch(handle);
        // Order 4 opens straight on 提交, with no 确认接单 step.
        await(() -> "提交".contentEquals(((android.widget.TextView) screen.findViewById(R.id.tv_commit)).getText()));
        ((android.widget.EditText) screen.findViewById(R.id.et_handle_result)).setText("已疏通管道");
        screen.findViewById(R.id.tv_commit).performClick();
        await(() -> order(4).get("status").getAsInt() == 2 && screen.isFinishing());
        // 待处理 reloads and drops order 4: 3 orders become 2.
        await(() -> items(todo).size() == 2 && indexOf(items(todo), "4") < 0);
        // 全部 reloads too and shows order 4 as handled (status 2).
        await(() -> ((WorkOrderBean) items(all).get(indexOf(items(all), "4"))).getStatus() == 2);
        assertEquals("已疏通管道", order(4).get("handleContent").getAsString());

        // 上报记录 opens the report record
        main.findViewById(R.id.tv_report_record).performClick();
        started(ReportRecordActivity.class);
    }

    private Intent assertStarted(Class<?> screen, String id) {
        Intent intent = started(screen);
        assertEquals(id, intent.getStringExtra("work_order_id"));
        return intent;
    }
}
