/*
 * Checks the patrol screens against seeded server data. The tests cover today's route list and its
 * nested points, scanning a point and reporting it with a watermarked camera photo, and the
 * server's checks on reports. They also cover the patrol record's paging, its date filter and
 * reset, and the details screen. Reflection reads the photo file and popup windows that the
 * activities keep in private fields. todaysRecord and uploadPatrol read the server tables and call
 * the upload service directly, so server rules can be checked without the form.
 */
package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.common.activity.ScanQRCodeActivity;
import com.garvoza.merchans.R;
import com.garvoza.property.MainActivity;
import com.garvoza.property.testing.AppTest;
import com.garvoza.workorder.ui.activity.PatrolDetailsActivity;
import com.garvoza.workorder.ui.activity.PatrolRecordActivity;
import com.garvoza.workorder.ui.activity.PatrolReportActivity;
import com.garvoza.workorder.ui.activity.TodayPatrolActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/** Today's patrol, scanning and reporting a point, the patrol record and a patrol's details. */
public class PatrolTest extends AppTest {

    /**
     * A scan result in the JSON form the report screen reads; patrolType 0 shows as "设备巡更".
     */
    private static final String QR_1001 = "{\"id\":\"1001\",\"communityName\":\"阳光花园\",\"buildName\":\"1号楼\","
            + "\"unitName\":\"1单元\",\"name\":\"配电房\",\"patrolType\":0}";

    private TodayPatrolActivity openFromHome() {
        loginAs(PHONE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the home tab to be laid out before tapping its patrol entry.
        waitFor(() -> main.findViewById(com.garvoza.main.R.id.ll_patrol) != null);
        main.findViewById(com.garvoza.main.R.id.ll_patrol).performClick();
        TodayPatrolActivity today = followStarted();
        // The screen is used only once the route list has loaded.
        waitFor(() -> ((RecyclerView) today.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        return today;
    }

    @Test
    public void todaysRoutesAndPointsOpenDetailsAndRecord() {
        TodayPatrolActivity today = openFromHome();

        // The seed gives four points for today, none patrolled yet, so total and remaining are
        // both 4.
        assertEquals("4", text(today, R.id.tv_total_patrol));
        assertEquals("0", text(today, R.id.tv_has_patrol));
        assertEquals("4", text(today, R.id.tv_no_patrol));
        RecyclerView routes = today.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("A区巡更路线", "B区巡更路线"), texts(routes, R.id.tv_route_name));
        // Each route row holds its own list of points; the second route is used here.
        RecyclerView points = row(routes, 1).findViewById(R.id.recyclerView);
        // The nested list is laid out so its rows are bound before their texts are read.
        layout(points);
        assertEquals(Arrays.asList("阳光花园2号楼1单元地下车库入口", "阳光花园3号楼南门岗亭"), texts(points, R.id.tv_address));
        assertEquals(Arrays.asList("巡检类型：管家巡更", "巡检类型：其他"), texts(points, R.id.tv_type));
        assertEquals("未巡更", texts(points, R.id.tv_status).get(0));

        row(points, 0).findViewById(R.id.tv_check).performClick();
        PatrolDetailsActivity details = followStarted();
        waitFor(() -> text(details, R.id.tv_address).length() > 0);
        assertEquals("阳光花园2号楼1单元地下车库入口", text(details, R.id.tv_address));
        assertEquals("管家巡更", text(details, R.id.tv_type));
        assertEquals("李华", text(details, R.id.tv_person_name));
        assertEquals("未巡更", text(details, R.id.tv_status));
        // A point not yet patrolled has no record section.
        assertEquals(View.GONE, details.findViewById(R.id.ll_record).getVisibility());

        today.findViewById(R.id.tv_select_time).performClick();
        assertEquals(PatrolRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedPointIsReportedWithAWatermarkedPhoto() throws Exception {
        TodayPatrolActivity today = openFromHome();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        today.findViewById(R.id.iv_scan).performClick();
        Intent scan = nextStarted();
        assertEquals(ScanQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        // Hands the report screen's expected JSON back as the scanner's result.
        shadowOf(today).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scan_result", QR_1001));
        PatrolReportActivity report = followStarted();
        assertEquals("阳光花园1号楼1单元配电房", text(report, R.id.tv_address));
        assertEquals("设备巡更", text(report, R.id.tv_type));
        assertEquals("张明", text(report, R.id.tv_name));

        // what the form checks before it sends anything
        report.findViewById(R.id.tv_commit).performClick();
        assertEquals("内容不能为空", toast());
        ((EditText) report.findViewById(R.id.et_content)).setText("  配电箱门未关好，已关闭  ");
        Thread.sleep(350);
        report.findViewById(R.id.tv_commit).performClick();
        assertEquals("照片不能为空", toast());

        // abnormal, one camera photo (a plain blue picture)
        report.findViewById(R.id.ll_abnormal).performClick();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "CameraActivity";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        RecyclerView photos = report.findViewById(R.id.recyclerView);
        row(photos, 0).findViewById(R.id.add_img).performClick();
        Intent capture = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Reads the file the screen handed to the camera, so the test can write the "taken"
        // picture there.
        Field taken = PatrolReportActivity.class.getDeclaredField("mTakePicFile");
        taken.setAccessible(true);
        File photo = (File) taken.get(report);
        Bitmap blue = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(report).receiveResult(capture, Activity.RESULT_OK, null);
        // The taken photo brings the photo list to two rows.
        assertEquals(2, photos.getAdapter().getItemCount());

        Thread.sleep(350);
        report.findViewById(R.id.tv_commit).performClick();
        waitFor(report::isFinishing);
        assertEquals("上报成功", toast());

        JsonObject done = todaysRecord("1001");
        assertEquals(1, done.get("isComplete").getAsInt());
        assertEquals(0, done.get("status").getAsInt());
        assertEquals("配电箱门未关好，已关闭", done.get("result").getAsString());
        // One photo gives one URL in the comma-joined list.
        String[] urls = done.get("pictureUrls").getAsString().split(",");
        assertEquals(1, urls.length);
        byte[] jpeg = fetch(urls[0]);
        Bitmap uploaded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // blue at the edge, the watermark lightens the centre
        assertTrue(Color.red(uploaded.getPixel(5, 5)) < 40);
        // Pure blue has red 0; a red value above 100 at the centre comes from the watermark drawn
        // over it.
        assertTrue(Color.red(uploaded.getPixel(100, 100)) > 100);

        // today's patrol reloads on the report
        waitFor(() -> "1".equals(text(today, R.id.tv_has_patrol)));
        // Reporting reloads today's counts: 1 done and 3 remaining.
        assertEquals("3", text(today, R.id.tv_no_patrol));
    }

    @Test
    public void aPointCannotBeReportedWithoutPhotosOrTwice() throws Exception {
        loginAs(PHONE);
        Activity report = Robolectric.buildActivity(PatrolReportActivity.class,
                new Intent().putExtra("result", "not a patrol code")).setup().get();
        assertEquals("请扫巡更码", toast());
        assertEquals("", text(report, R.id.tv_address));
        // the server's own checks
        assertEquals("照片不能为空", uploadPatrol("1001", "正常", 1, false));
        assertEquals(null, uploadPatrol("1001", "正常", 1, true));
        assertEquals("该巡更点今日已巡更", uploadPatrol("1001", "正常", 1, true));
        assertEquals("巡更点不存在", uploadPatrol("9999", "正常", 1, true));
    }

    @Test
    public void recordFiltersByDayLoadsMorePagesAndResets() throws Exception {
        loginAs(PHONE);
        PatrolRecordActivity record = Robolectric.buildActivity(PatrolRecordActivity.class).setup().get();
        RecyclerView list = record.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // 10 seeded days of 阳光花园 + today's 4 points, newest first, 10 a page
        assertEquals(10, list.getAdapter().getItemCount());
        // scrolling to the end of the list loads the next page
        View decor = record.getWindow().getDecorView();
        // Gives the window a real size so the list can scroll and reach its end.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 800);
        list.scrollBy(0, 100000);
        // The second page adds the remaining 4.
        waitFor(() -> list.getAdapter().getItemCount() == 14);

        // a day is needed before the query runs
        record.findViewById(R.id.tv_check).performClick();
        // Querying with no year chosen is refused with a toast.
        assertEquals("请选择年", toast());
        // the refused filter is not kept: a pull at the top still lists every day from page 1
        list.scrollBy(0, -100000);
        WorkOrderAppTest.pullDown(record.findViewById(R.id.smartRefreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() != 14);
        // Refreshing starts again from page 1 without a filter, so the count returns to 10.
        assertEquals(10, list.getAdapter().getItemCount());
        LocalDate yesterday = LocalDate.now().minusDays(1);
        pick(record, R.id.tv_year, "mPopWndYear", String.valueOf(yesterday.getYear()));
        // Popup rows hold two-digit values, so March must be "03".
        pick(record, R.id.tv_month, "mPopWndMonth", String.format("%02d", yesterday.getMonthValue()));
        pick(record, R.id.tv_day, "mPopWndDay", String.format("%02d", yesterday.getDayOfMonth()));
        record.findViewById(R.id.tv_check).performClick();
        // Yesterday's records hold four points.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        List<String> status = texts(list, R.id.tv_status);
        assertEquals(Arrays.asList("已巡更", "已巡更", "未巡更", "已巡更"), status);

        // the details of yesterday's first (done) point
        row(list, 0).findViewById(R.id.tv_check).performClick();
        PatrolDetailsActivity details = followStarted();
        waitFor(() -> text(details, R.id.tv_result).length() > 0);
        assertEquals("设备运行正常", text(details, R.id.tv_result));
        assertEquals("张明", text(details, R.id.tv_user_name));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_record).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.iv_completed).getVisibility());

        record.findViewById(R.id.tv_reset).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Reset clears the filter and shows "- -" as the year.
        assertEquals("- -", text(record, R.id.tv_year));
    }

    /** Opens a date field's popup and taps the row holding value. */
    private void pick(PatrolRecordActivity record, int field, String popupField, String value) throws Exception {
        record.findViewById(field).performClick();
        // The popup is only held in a private field, read here by reflection.
        Field f = PatrolRecordActivity.class.getDeclaredField(popupField);
        f.setAccessible(true);
        PopupWindow popup = (PopupWindow) f.get(record);
        assertTrue(popup.isShowing());
        RecyclerView dates = popup.getContentView().findViewById(R.id.recyclerView);
        // The value must be one of the listed dates; the row found by its text is tapped.
        row(dates, texts(dates, R.id.tv_date).indexOf(value)).performClick();
        assertFalse(popup.isShowing());
        assertEquals(value, text(record, field));
    }

    private JsonObject todaysRecord(String pointId) {
        for (com.google.gson.JsonElement e : server.table("patrolRecords")) {
            JsonObject r = e.getAsJsonObject();
            // A match needs the point id and today's date in ISO form, such as 2024-05-01; with no
            // match the method returns null.
            if (pointId.equals(r.get("pointId").getAsString()) && LocalDate.now().toString().equals(r.get("date").getAsString())) {
                return r;
            }
        }
        return null;
    }

    /** The app's upload call; null on success, else the server's message. */
    private String uploadPatrol(String pointId, String result, int status, boolean withPhoto) throws Exception {
        java.util.List<okhttp3.MultipartBody.Part> parts = new java.util.ArrayList<>();
        // Without a photo it sends one empty unnamed form part, so the request still has a part.
        parts.add(withPhoto
                ? okhttp3.MultipartBody.Part.createFormData("orderFiles", "a.jpg",
                okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}))
                : okhttp3.MultipartBody.Part.createFormData("", ""));
        try {
            com.garvoza.workorder.data.WorkOrderHttpServiceManager.getInstance()
                    .reportPatrol(pointId, result, status, parts).blockingFirst();
            return null;
        } catch (Exception e) {
            // Error replies arrive as HttpException, whose body is JSON with the message under
            // "msg".
            retrofit2.HttpException http = (retrofit2.HttpException) e;
            return com.google.gson.JsonParser.parseString(http.response().errorBody().string())
                    .getAsJsonObject().get("msg").getAsString();
        }
    }
}
