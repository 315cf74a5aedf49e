/*
 * Robolectric tests drive the order-handling screen, opened through the router with an order id,
 * against a test server whose order records are read back with order(n). Each test logs in first,
 * then uses await to poll until UI or server state matches before asserting. The tests cover
 * confirming and then submitting a result with photos, answering two permission rationales in a
 * row, and the response time running out.
 */
package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.common.activity.ImagePreviewActivity;
import com.garvoza.merchans.R;
import com.garvoza.workorder.ui.activity.WorkOrderHandleActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 4: handling an assigned order (countdown, 确认接单, result with photos, 提交). */
public class WorkOrderHandleTest extends WorkOrderAppTest {

    /**
     * Passes the id as the "work_order_id" extra and returns the activity that navigation started,
     * taken from followStarted.
     */
    private WorkOrderHandleActivity open(String id) {
        ARouter.getInstance().build("/workorder/WorkOrderHandleActivity").withString("work_order_id", id).navigation();
        return followStarted();
    }

    @Test
    public void confirmThenSubmitResultWithPhotos() throws Exception {
        loginAs(PHONE);
        WorkOrderHandleActivity screen = open("3");
        TextView commit = screen.findViewById(R.id.tv_commit);
        TextView countdown = screen.findViewById(R.id.tv_response_time);
        await(() -> countdown.getText().length() > 0);
        assertEquals("确认接单", commit.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_response).getVisibility());
        String before = countdown.getText().toString();
        // Advancing the main looper by two seconds must change the countdown text, which shows
        // that it ticks rather than being set once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(before, countdown.getText().toString());

        // 确认接单: the server starts the handling, the screen switches to the result form
        commit.performClick();
        await(() -> "提交".contentEquals(commit.getText()));
        // A confirmStatus of 1 on the server record shows the confirmation reached the server, not
        // just the screen.
        assertEquals(1, order(3).get("confirmStatus").getAsInt());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_response).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_handle_result).getVisibility());

        // an empty result is refused
        commit.performClick();
        assertEquals("处理结果不能为空", toast());

        // two photos from the album, one deleted again; a tap on the other previews it
        RecyclerView photos = screen.findViewById(R.id.recyclerView);
        addAlbumPhoto(screen, photos);
        // The item counts include the add cell, so one photo gives 2 items, two give 3, and
        // deleting the item at position 1 brings the count back to 2.
        await(() -> photos.getAdapter().getItemCount() == 2);
        addAlbumPhoto(screen, photos);
        await(() -> photos.getAdapter().getItemCount() == 3);
        tapView(photos, 1, R.id.delete_img);
        await(() -> photos.getAdapter().getItemCount() == 2);
        // With a photo at position 0, tapping its image opens the preview holding the one
        // remaining photo instead of the chooser.
        tapView(photos, 0, R.id.add_img);
        Intent preview = started(ImagePreviewActivity.class);
        assertEquals(1, preview.getParcelableArrayListExtra("aaa").size());

        // 提交: the order is handled on the server with its result and photo
        ((EditText) screen.findViewById(R.id.et_handle_result)).setText("电梯已检修");
        tapAgain(commit);
        await(() -> order(3).get("status").getAsInt() == 2 && screen.isFinishing());
        assertEquals("电梯已检修", order(3).get("handleContent").getAsString());
        // Only one photo is left after the delete, so the path list has one entry, and it was
        // uploaded because it starts with the server's base URL.
        assertEquals(1, order(3).get("handleFilePath").getAsString().split(",").length);
        assertTrue(order(3).get("handleFilePath").getAsString().startsWith(server.baseUrl()));
    }

    @Test
    public void aSecondPermissionRationaleActsOnItsOwnRequest() {
        loginAs(PHONE);
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        WorkOrderHandleActivity screen = open("3");
        TextView commit = screen.findViewById(R.id.tv_commit);
        await(() -> "确认接单".contentEquals(commit.getText()));
        commit.performClick();
        await(() -> "提交".contentEquals(commit.getText()));
        RecyclerView photos = screen.findViewById(R.id.recyclerView);

        // The album rationale is cancelled with the left button, then the camera rationale is
        // accepted with the right one.
        answerRationale(photos, "相册", R.id.tv_left);
        answerRationale(photos, "拍照", R.id.tv_right);

        // the camera's own request goes on (code 4), not the cancelled album one (code 3)
        assertEquals(4, shadowOf(screen).getLastRequestedPermission().requestCode);
    }

    /** Taps the add cell, chooses item and answers the rationale it shows with button. */
    private void answerRationale(RecyclerView photos, String item, int button) {
        tapView(photos, 0, R.id.add_img);
        // Waits until the latest dialog is the chooser showing the wanted item, since an earlier
        // dialog may still be the latest one.
        await(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item) != null);
        clickRowWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        // Idling lets the chooser close and the rationale dialog open before its button is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void responseTimeOverClosesTheScreenAndFreesTheOrder() {
        loginAs(PHONE);
        // Sets assignTime to 31 minutes before now, so the screen reports "响应时间结束" as soon as it
        // loads.
        order(3).addProperty("assignTime", System.currentTimeMillis() - 31 * 60 * 1000L);
        WorkOrderHandleActivity screen = open("3");
        await(() -> "响应时间结束".equals(toast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());
        assertEquals(0, order(3).get("status").getAsInt());
        // A status of 0 and a null handleId show the server released the order from its handler.
        assertTrue(order(3).get("handleId").isJsonNull());
    }
}
