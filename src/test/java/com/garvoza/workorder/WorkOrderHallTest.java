package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.common.event.AssignSuccessEvent;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.WorkOrderBean;
import com.garvoza.workorder.ui.activity.WorkOrderDetailsActivity;
import com.garvoza.workorder.ui.activity.WorkOrderHallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the work-order hall (status tabs × type chips, paging, refresh, empty state, details). */
public class WorkOrderHallTest extends WorkOrderAppTest {

    @Test
    public void hallPagesFiltersRefreshesAndOpensDetails() {
        loginAs(PHONE);
        ARouter.getInstance().build("/workorder/WorkOrderHallActivity").navigation();
        // A controller is kept, not only the activity, so the hall can be paused and resumed
        // below.
        ActivityController<WorkOrderHallActivity> screen = Robolectric.buildActivity(WorkOrderHallActivity.class,
                started(WorkOrderHallActivity.class)).setup();
        WorkOrderHallActivity hall = screen.get();
        ViewPager pager = hall.findViewById(R.id.viewPager);

        // 全部: the 23 orders of the user's community, 20 a page
        View all = page(pager, 0);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        // The first page holds 20 of the 23 orders.
        await(() -> items(list).size() == 20);

        // back on the hall after another screen, an assignment made there reloads the list once
        // (no page twice), and paging goes on at page 2
        screen.pause().resume();
        // The row changes before the event, so the new title can only come from the reload.
        order(25).addProperty("orderTitle", "楼顶水箱漏水");
        RxBus.getInstance().post(new AssignSuccessEvent());
        await(() -> "楼顶水箱漏水".equals(((WorkOrderBean) items(list).get(0)).getOrderTitle()));
        // The wait of 300 ms gives a duplicate load time to append rows before the count is
        // checked.
        long settled = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > settled);
        assertEquals(20, items(list).size());
        scrollToEnd(list);
        // 23 = the 20 of page 1 + the 3 of page 2.
        await(() -> items(list).size() == 23);
        assertTrue(withText(all, "没有更多数据了") != null);

        // type chip 个人行为报修: parentId 1 only
        all.findViewById(R.id.tv_personal_repair).performClick();
        await(() -> items(list).size() == 3);
        for (Object o : items(list)) {
            assertEquals(1, ((WorkOrderBean) o).getParentId());
        }

        // tab 已处理 × chip 其他: nothing yet, the empty page shows
        pager.setCurrentItem(3);
        View handled = page(pager, 3);
        RecyclerView handledList = handled.findViewById(R.id.recyclerView);
        await(() -> items(handledList).size() == 1);
        assertEquals(2, ((WorkOrderBean) items(handledList).get(0)).getStatus());
        handled.findViewById(R.id.tv_other).performClick();
        await(() -> handled.findViewById(R.id.ps_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, handledList.getVisibility());

        // another user handles order 8 (其他); pulling down shows it
        order(8).addProperty("status", 2);
        pullDown(handled.findViewById(R.id.smartRefreshLayout));
        // Both conditions are awaited, since the empty page hides the list until data comes.
        await(() -> handledList.getVisibility() == View.VISIBLE && items(handledList).size() == 1);
        assertEquals(View.GONE, handled.findViewById(R.id.ps_layout).getVisibility());

        // a tap opens the order's details
        tapRow(handledList, 0);
        Intent details = started(WorkOrderDetailsActivity.class);
        assertEquals("8", details.getStringExtra("work_order_id"));
    }
}
