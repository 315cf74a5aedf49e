/*
 * Covers the inspection lists and both paths from them: submitting a pending inspection, and
 * viewing a done one with its uploaded picture. showList opens a fresh inspections screen,
 * switches to the tab for the flag and returns that tab's list. Submitting goes through
 * InspectDetailsActivity: the result text, an optional album photo, then commit. After that the
 * test checks the list reload, the server record and, in the first test, the done screen and the
 * uploaded bytes.
 */
package com.garvoza.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garvoza.home.adapter.HasInspectAdapter;
import com.garvoza.home.adapter.InspectAdapter;
import com.garvoza.home.ui.activity.HasInspectActivity;
import com.garvoza.home.ui.activity.InspectDetailsActivity;
import com.garvoza.main.R;
import com.garvoza.property.testing.AppTest;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Inspections: pending and done lists (InspectListActivity's tabs), submitting one, viewing a done one. */
public class InspectionsTest extends AppTest {

    /** The inspections screen, on the tab of flag (0 待巡检, 1 已巡检); that tab's list. */
    private RecyclerView showList(int flag) {
        // Each call opens a new screen instance, so a later showList(1) does not reuse the pending
        // screen.
        AppCompatActivity screen = openRoute("/home/InspectListActivity");
        ((View) withText(screen.getWindow().getDecorView(), flag == 0 ? "待巡检" : "已巡检").getParent()).performClick();
        assertEquals(flag, ((ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem());
        // The pager's fragments are indexed by tab, and the flag argument check confirms the right
        // tab was picked.
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(flag);
        assertEquals(flag, fragment.requireArguments().getInt("flag"));
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    private static InspectAdapter adapter(RecyclerView list) {
        return (InspectAdapter) list.getAdapter();
    }

    private DialogFragment shownDialog(AppCompatActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment whose dialog exists, which here is the photo source
            // selector.
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** Picks one picture from the album: add tile, 相册, storage permission, the album's result. */
    private void addPhotoFromAlbum(InspectDetailsActivity details, File picture) {
        // Granting storage up front means that choosing the album starts it directly, without a
        // permission dialog.
        shadowOf(app()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        RecyclerView photos = details.findViewById(R.id.recyclerView);
        // Row 0 of the photo list is the add tile.
        row(photos, 0).findViewById(R.id.add_img).performClick();
        waitFor(() -> shownDialog(details) != null);
        Dialog selector = shownDialog(details).getDialog();
        clickRowWith(selector.getWindow().getDecorView(), "相册");

        ShadowActivity.IntentForResult album = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(1000, album.requestCode);
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(picture));
        // Hands the picked file back as the album's selection result for request code 1000.
        shadowOf(details).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
    }

    @Test
    public void submittingAPendingInspectionWithAPhotoMovesItToDone() throws Exception {
        loginAs(PHONE);
        RecyclerView pendingList = showList(0);
        InspectAdapter pending = adapter(pendingList);
        // The seed user has two pending inspections.
        waitFor(() -> pending.getItemCount() == 2);
        assertEquals("检查1号楼消防栓水压及配件是否完好", pending.getData().get(0).getInspectContent());

        row(pendingList, 0).performClick();
        InspectDetailsActivity details = followStarted();
        assertEquals("检查1号楼消防栓水压及配件是否完好", text(details.getWindow().getDecorView(), R.id.tv_content));

        details.findViewById(R.id.btn_commit).performClick();
        // Committing without a result text is refused with a toast and the screen stays open.
        assertEquals("请输入巡检的结果", ShadowToast.getTextOfLatestToast());

        File picture = new File(app().getCacheDir(), "hydrant.jpg");
        // A small file with fixed bytes, compared byte for byte after the round trip through the
        // server at the end.
        write(picture, new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        addPhotoFromAlbum(details, picture);
        // Two items: the picked picture plus the add tile.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ((EditText) details.findViewById(R.id.et_result)).setText("水压正常，配件齐全");
        // The counter shows the length of the typed text against the 500 limit: the result is 9
        // characters long.
        assertEquals("9 / 500", text(details.getWindow().getDecorView(), R.id.tv_result_count));

        details.findViewById(R.id.btn_commit).performClick();
        waitFor(details::isFinishing);
        assertTrue(ShadowToast.showedToast("巡检成功"));
        // the list reloads on the event: one pending left
        waitFor(() -> pending.getItemCount() == 1);
        // The latest toast comes from the event that triggered the reload.
        assertEquals("处理了巡检", ShadowToast.getTextOfLatestToast());

        // The server now marks inspection 1 as done (flag 1) and stores the typed result.
        JsonObject stored = server.find("homeInspections", "id", "1");
        assertEquals(1, stored.get("flag").getAsInt());
        assertEquals("水压正常，配件齐全", stored.get("inspectResult").getAsString());

        RecyclerView doneList = showList(1);
        // The done list holds two items, with the one just submitted first.
        waitFor(() -> adapter(doneList).getItemCount() == 2);
        row(doneList, 0).performClick();
        Intent intent = nextStarted();
        assertEquals("1", intent.getStringExtra("id"));
        // The started intent is launched by hand to get the detail screen for id 1.
        HasInspectActivity shown = launch(intent);
        HasInspectAdapter urls = (HasInspectAdapter) ((RecyclerView) shown.findViewById(R.id.recyclerView)).getAdapter();
        waitFor(() -> urls.getItemCount() == 1);
        assertEquals("水压正常，配件齐全", text(shown.getWindow().getDecorView(), R.id.tv_inspect_result));
        // The uploaded picture, fetched back from its stored URL, matches the file written
        // earlier.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), fetch(urls.getData().get(0)));
    }

    @Test
    public void submittingTheLastPendingOneWithoutPhotosEmptiesTheList() {
        // The other seeded user has a single pending inspection.
        loginAs("13800000002");
        RecyclerView pending = showList(0);
        waitFor(() -> adapter(pending).getItemCount() == 1);
        row(pending, 0).performClick();
        InspectDetailsActivity details = followStarted();

        ((EditText) details.findViewById(R.id.et_result)).setText("水泵运行正常");
        details.findViewById(R.id.btn_commit).performClick();

        waitFor(details::isFinishing);
        waitFor(() -> adapter(pending).getItemCount() == 0);
        JsonObject stored = server.find("homeInspections", "id", "4");
        assertEquals("水泵运行正常", stored.get("inspectResult").getAsString());
        // Submitting with no photo stores an empty list of picture URLs.
        assertEquals(0, stored.getAsJsonArray("inspectUrls").size());
    }
}
