/*
 * Drives the form-filling screen under Robolectric: the seed user logs in, taps the forms entry on
 * the main screen, and the test reads the lists of the two FormFillInFragment tabs. It checks the
 * open and done rows, answers the upload tap's content picker with a small local file, and waits
 * for the success toast. It then waits for both lists to reload, and the server's stored record
 * and the bytes behind its fileUrl confirm what was sent.
 */
package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.merchans.R;
import com.garvoza.property.MainActivity;
import com.garvoza.property.testing.AppTest;
import com.garvoza.workorder.ui.activity.FormFillInActivity;
import com.garvoza.workorder.ui.fragment.FormFillInFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Form filling: the open and done forms of the community, and uploading a filled form. */
public class FormFillInTest extends AppTest {

    @Test
    public void uploadingAFormMovesItToDone() throws Exception {
        loginAs(PHONE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home entry exists only after the main screen has loaded its content, so the tap
        // waits for the view.
        waitFor(() -> main.findViewById(com.garvoza.main.R.id.rl_form) != null);
        main.findViewById(com.garvoza.main.R.id.rl_form).performClick();
        FormFillInActivity forms = followStarted();
        List<RecyclerView> tabs = new ArrayList<>();
        // Tabs are collected in fragment-manager order; the test takes the first as the open list
        // and the second as the done list.
        for (Fragment fragment : forms.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FormFillInFragment) {
                tabs.add(fragment.requireView().findViewById(R.id.recyclerView));
            }
        }
        RecyclerView open = tabs.get(0);
        RecyclerView done = tabs.get(1);
        // Each tab loads its list separately, so both must be non-empty before any row is read.
        waitFor(() -> open.getAdapter().getItemCount() > 0 && done.getAdapter().getItemCount() > 0);

        assertEquals(Arrays.asList("消防设施月度检查表", "电梯安全巡检表"), texts(open, R.id.tv_name));
        assertEquals(Arrays.asList("上传", "上传"), texts(open, R.id.tv_upload));
        assertEquals(Arrays.asList("绿化养护记录表"), texts(done, R.id.tv_name));
        assertEquals(Arrays.asList("重新上传"), texts(done, R.id.tv_upload));

        // A runtime check in the shadow application sees permissions as denied unless they are
        // granted, so they are granted before the tap.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(open, 0).findViewById(R.id.tv_upload).performClick();
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Known UTF-8 content lets the uploaded bytes be compared with the server's copy at the
        // end.
        File filled = new File(app().getCacheDir(), "消防检查.xlsx");
        Files.write(filled.toPath(), "已填写".getBytes(StandardCharsets.UTF_8));
        // Hands the file's Uri back to the forms activity as the picker's RESULT_OK answer.
        shadowOf(forms).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(filled)));
        waitFor(() -> "上传成功".equals(toast()));

        // both tabs reload
        waitFor(() -> open.getAdapter().getItemCount() == 1 && done.getAdapter().getItemCount() == 2);
        // The uploaded form leaves the open list (2 rows to 1) and joins the done list (1 row to
        // 2), ahead of the form that was already done.
        assertEquals(Arrays.asList("电梯安全巡检表"), texts(open, R.id.tv_name));
        assertEquals(Arrays.asList("消防设施月度检查表", "绿化养护记录表"), texts(done, R.id.tv_name));
        JsonObject form = server.find("sysForms", "formId", "1");
        // Downloading the stored fileUrl and matching "已填写" shows that the file's content reached
        // the server, not only its name.
        assertEquals("已填写", new String(fetch(form.get("fileUrl").getAsString()), StandardCharsets.UTF_8));
    }
}
