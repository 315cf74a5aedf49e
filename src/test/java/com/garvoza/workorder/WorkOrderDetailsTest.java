/*
 * Drives the work-order details screen through two cases against the test server's order records.
 * The first opens the hall, moves to its second tab of waiting orders and opens order 1. It checks
 * that assigning without a handler is refused, then picks a handler and a three-level order type
 * and assigns. Afterwards the server record carries status 1 with the chosen handler, type and
 * points, and the waiting list shrinks. The second case attaches an uploaded photo to rated order
 * 6, opens its details by route with a work_order_id extra, and checks the read-only view and the
 * photo preview it starts.
 */
package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.common.activity.ImagePreviewActivity;
import com.garvoza.merchans.R;
import com.garvoza.workorder.ui.activity.WorkOrderDetailsActivity;
import com.garvoza.workorder.ui.activity.WorkOrderHallActivity;

import org.junit.Test;

/** Job 3: an order's details, and the assignment of a waiting order from the hall. */
public class WorkOrderDetailsTest extends WorkOrderAppTest {

    @Test
    public void assignWaitingOrderFromTheHall() {
        loginAs(PHONE);
        WorkOrderHallActivity hall = openRoute("/workorder/WorkOrderHallActivity");
        ViewPager pager = hall.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        RecyclerView waiting = page(pager, 1).findViewById(R.id.recyclerView);
        // Seventeen orders wait at the start; the last await expects 16 once order 1 has been
        // assigned away.
        await(() -> items(waiting).size() == 17);
        // indexOf finds a row by order id and gives a negative value when the id is absent, which
        // the last await relies on.
        tapRow(waiting, indexOf(items(waiting), "1"));
        WorkOrderDetailsActivity details = followStarted();

        TextView content = details.findViewById(R.id.tv_content);
        // The content stays empty until the order has loaded, so the field checks wait for text
        // first.
        await(() -> content.getText().length() > 0);
        assertEquals("3号楼2单元楼道灯不亮，晚上出行不便", content.getText().toString());
        assertEquals("待分配", ((TextView) details.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_assign).getVisibility());

        // 分配 needs a handler first
        details.findViewById(R.id.tv_assign).performClick();
        assertEquals("分配人员为空", toast());

        // handler 李华, then 水电维修/给排水/疏通下水道 (8 points)
        pick(details, details.findViewById(R.id.rl_select), 1);
        assertEquals("李华", ((TextView) details.findViewById(R.id.tv_select)).getText().toString());
        pick(details, details.findViewById(R.id.rl_order_type), 0, 0, 1);
        assertEquals("水电维修/给排水/疏通下水道", ((TextView) details.findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals("8", ((TextView) details.findViewById(R.id.tv_select_point)).getText().toString());

        details.findViewById(R.id.tv_assign).performClick();
        await(() -> details.isFinishing());
        // Status 1 marks an assigned order, between 0 for a new report and 2 for a handled one as
        // the report and hall tests use them; handleId is the picked handler and piecePoint the 8
        // shown before assigning.
        assertEquals(1, order(1).get("status").getAsInt());
        assertEquals("2", order(1).get("handleId").getAsString());
        assertEquals("112", order(1).get("pieceId").getAsString());
        assertEquals(8, order(1).get("piecePoint").getAsInt());
        // the hall reloads: the order is no longer waiting
        await(() -> items(waiting).size() == 16 && indexOf(items(waiting), "1") < 0);
    }

    @Test
    public void ratedOrderShowsResultPhotosAndEvaluation() {
        loginAs(PHONE);
        // The uploaded path goes into handleFilePath before the screen opens, so the result list
        // has exactly one photo to show.
        String photo = server.saveUpload(new byte[]{1, 2, 3}, "result.jpg");
        order(6).addProperty("handleFilePath", photo);
        ARouter.getInstance().build("/workorder/WorkOrderDetailsActivity").withString("work_order_id", "6").navigation();
        WorkOrderDetailsActivity details = followStarted();

        RecyclerView results = details.findViewById(R.id.rv_result);
        await(() -> results.getAdapter().getItemCount() == 1);
        assertEquals("已评价", ((TextView) details.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("已上门处理完毕", ((TextView) details.findViewById(R.id.tv_handle_result)).getText().toString());
        assertEquals("处理及时，很满意", ((TextView) details.findViewById(R.id.tv_owner_evaluate)).getText().toString());
        assertEquals("6分(门禁维修)", ((TextView) details.findViewById(R.id.tv_work_point)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_owner_evaluate).getVisibility());
        // A rated order shows neither the handler picker nor the order-photo list.
        assertEquals(View.GONE, details.findViewById(R.id.rl_select).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.rv_order).getVisibility());

        tapRow(results, 0);
        Intent preview = started(ImagePreviewActivity.class);
        assertEquals(photo, preview.getStringArrayListExtra("url_list").get(0));
        // The default of -1 makes a missing index extra fail the check.
        assertTrue(preview.getIntExtra("index", -1) == 0);
    }
}
