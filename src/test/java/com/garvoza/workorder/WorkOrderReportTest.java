/*
 * Drives the report form from entry to result screen, and then the user's report record. fillForm
 * opens the form, picks the second classification group and its second child, and fills every
 * field. It leaves the phone to the caller, so one test can start with an invalid number. The
 * success case rejects that number, adds a camera photo, submits, and follows the new order from
 * the server table through the result screen into the record and its details. The failure case
 * removes the picked classification from the server before submitting, then checks the failure
 * screen and its way back to the form.
 */
package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.config.UserConfig;
import com.garvoza.common.activity.ImagePreviewActivity;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.WorkOrderBean;
import com.garvoza.workorder.ui.activity.ReportRecordActivity;
import com.garvoza.workorder.ui.activity.ReportResultActivity;
import com.garvoza.workorder.ui.activity.WorkOrderDetailsActivity;
import com.garvoza.workorder.ui.activity.WorkOrderReportActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;

/** Job 5: reporting an order (checks, photo, result screen) and job 6: the report record. */
public class WorkOrderReportTest extends WorkOrderAppTest {

    private WorkOrderReportActivity fillForm(String phone) {
        WorkOrderReportActivity form = openRoute("/workorder/WorkOrderReportActivity");
        // 公共事务报修 / 电梯故障
        pick(form, form.findViewById(R.id.tv_select_classification), 1, 1);
        // The field shows only the child's name, not the group's.
        assertEquals("电梯故障", ((TextView) form.findViewById(R.id.tv_select_classification)).getText().toString());
        ((EditText) form.findViewById(R.id.et_title)).setText("2号楼电梯按键失灵");
        ((EditText) form.findViewById(R.id.et_address)).setText("阳光花园2号楼");
        ((EditText) form.findViewById(R.id.et_reporter)).setText("张明");
        ((EditText) form.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) form.findViewById(R.id.et_content)).setText("<p>按键无反应</p>");
        return form;
    }

    @Test
    public void reportWithCameraPhotoAppearsInRecordAndDetails() throws Exception {
        loginAs(PHONE);
        // no community picked yet: the home tab clears the id of a user with several
        UserConfig.getInstance().getUserBean().setCommunityId(null);
        // The table size before submitting is also the index the new order takes, which the lookup
        // after the commit relies on.
        int orders = server.table("workOrders").size();
        WorkOrderReportActivity form = fillForm("12345");

        // a bad phone number is refused before anything is sent
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入正确的手机号", toast());
        // An unchanged table size shows that nothing was stored for the invalid phone.
        assertEquals(orders, server.table("workOrders").size());
        ((EditText) form.findViewById(R.id.et_phone_number)).setText("13912345678");

        // a photo from the camera
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        // Registering an activity for ACTION_IMAGE_CAPTURE, with the permissions granted first,
        // lets the 拍照 choice find a camera to start.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        RecyclerView photos = form.findViewById(R.id.recyclerView);
        // The photo list starts with one item, the add button, so one taken photo brings the count
        // to 2.
        tapView(photos, 0, R.id.add_img);
        chooseItem(form, "拍照");
        Intent capture = startedForResult(form, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture intent names its output URI. The PNG is written into the app's external
        // pictures folder under that URI's last segment, and the result carries null data, so the
        // form must read the photo from the file it asked for.
        png(new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()));
        shadowOf(form).receiveResult(capture, Activity.RESULT_OK, null);
        await(() -> photos.getAdapter().getItemCount() == 2);

        tapAgain(form.findViewById(R.id.tv_commit));
        Intent result = started(ReportResultActivity.class);
        assertEquals("success", result.getStringExtra("report_result"));
        assertTrue(form.isFinishing());
        JsonObject created = server.table("workOrders").get(orders).getAsJsonObject();
        assertEquals("2号楼电梯按键失灵", created.get("orderTitle").getAsString());
        // the reporting user's own community
        assertEquals("101", created.get("villageId").getAsString());
        // The second group in the picker is stored as parentId 2; the hall test shows 个人行为报修 as
        // parentId 1.
        assertEquals(2, created.get("parentId").getAsInt());
        assertEquals(0, created.get("status").getAsInt());
        // The photo is uploaded before the order is created, and the stored path is its address on
        // the test server.
        assertTrue(created.get("orderFilePath").getAsString().startsWith(server.baseUrl()));

        ReportResultActivity done = launch(result);
        assertEquals("上报成功", ((TextView) done.findViewById(R.id.tv_result)).getText().toString());
        done.findViewById(R.id.tv_confirm).performClick();
        assertTrue(done.isFinishing());

        // the record lists the user's reports, newest first; a tap opens the details with the photo
        ReportRecordActivity record = openRoute("/workorder/ReportRecordActivity");
        RecyclerView list = record.findViewById(R.id.recyclerView);
        // Sixteen reports of the user are listed, with the new one first.
        await(() -> items(list).size() == 16);
        WorkOrderBean first = (WorkOrderBean) items(list).get(0);
        assertEquals(created.get("id").getAsString(), first.getId());
        tapRow(list, 0);
        WorkOrderDetailsActivity details = followStarted();
        RecyclerView images = details.findViewById(R.id.rv_order);
        await(() -> images.getAdapter().getItemCount() == 1);
        // The content was entered wrapped in p tags and is shown without them.
        assertEquals("按键无反应", ((TextView) details.findViewById(R.id.tv_content)).getText().toString());
        tapRow(images, 0);
        started(ImagePreviewActivity.class);
    }

    @Test
    public void failedReportShowsTheFailureScreen() {
        loginAs(PHONE);
        WorkOrderReportActivity form = fillForm("13912345678");
        // the classification was removed on the server meanwhile
        JsonArray children = server.table("workOrderTypes").get(1).getAsJsonObject().getAsJsonArray("children");
        // Child 1 of group 1 is the 电梯故障 entry that fillForm picked, so the submission names a
        // classification the server no longer has.
        children.remove(1);
        form.findViewById(R.id.tv_commit).performClick();
        Intent result = started(ReportResultActivity.class);
        assertEquals("fail", result.getStringExtra("report_result"));
        assertEquals("工单分类不存在", toast());
        // The form closes on failure as well as on success.
        assertTrue(form.isFinishing());

        ReportResultActivity failed = launch(result);
        assertEquals("上报失败", ((TextView) failed.findViewById(R.id.tv_result)).getText().toString());
        assertEquals(result.getStringExtra("report_fail_message"), ((TextView) failed.findViewById(R.id.tv_description)).getText().toString());
        failed.findViewById(R.id.tv_confirm).performClick();
        // Confirming on the failure screen starts a new report form.
        started(WorkOrderReportActivity.class);
        assertTrue(failed.isFinishing());
    }
}
