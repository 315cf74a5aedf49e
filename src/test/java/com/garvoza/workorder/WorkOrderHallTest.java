package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.WorkOrderBean;
import com.garvoza.workorder.ui.activity.WorkOrderDetailsActivity;
import com.garvoza.workorder.ui.activity.WorkOrderHallActivity;

import org.junit.Test;

/** Job 1: the work-order hall (status tabs × type chips, paging, refresh, empty state, details). */
public class WorkOrderHallTest extends WorkOrderAppTest {

    @Test
    public void hallPagesFiltersRefreshesAndOpensDetails() {
        loginAs(PHONE);
        WorkOrderHallActivity hall = openRoute("/workorder/WorkOrderHallActivity");
        ViewPager pager = hall.findViewById(R.id.viewPager);

        // 全部: the 23 orders of the user's community, 20 a page
        View all = page(pager, 0);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        await(() -> items(list).size() == 20);
        scrollToEnd(list);
        await(() -> items(list).size() == 23);
        assertTrue(find(all, "没有更多数据了") != null);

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
        await(() -> handledList.getVisibility() == View.VISIBLE && items(handledList).size() == 1);
        assertEquals(View.GONE, handled.findViewById(R.id.ps_layout).getVisibility());

        // a tap opens the order's details
        tapRow(handledList, 0);
        Intent details = started(WorkOrderDetailsActivity.class);
        assertEquals("8", details.getStringExtra("work_order_id"));
    }
}
