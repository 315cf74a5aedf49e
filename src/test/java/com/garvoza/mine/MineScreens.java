package com.garvoza.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.common.dialog.item.ItemSelectorDialogFragment;
import com.garvoza.mine.ui.fragment.MineFragment;
import com.garvoza.property.testing.AppTest;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.IOException;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the mine module's tests: the seed user on the server, pickers, album and crop. */
abstract class MineScreens extends AppTest {

    JsonObject serverUser() {
        return server.find("users", "phone", PHONE);
    }

    String serverField(String field) {
        return serverUser().get(field).getAsString();
    }

    /** Logs in and opens the main screen on its mine tab; the tab's view. */
    View openMineTab() {
        loginAs(PHONE);
        ARouter.getInstance().build("/app/MainActivity").withInt("tab", 2).navigation();
        FragmentActivity main = followStarted();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits for the latest toast to read {@code text} (utilcode's ToastUtils puts it in a view of its own). */
    void waitForToast(String text) {
        waitFor(() -> {
            Toast toast = ShadowToast.getLatestToast();
            return text.equals(ShadowToast.getTextOfLatestToast())
                    || toast != null && toast.getView() != null && withText(toast.getView(), text) != null;
        });
    }

    /** Taps row {@code position} of the item selector the activity shows. */
    void pick(FragmentActivity activity, int position) {
        DialogFragment[] selector = new DialogFragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof ItemSelectorDialogFragment && ((DialogFragment) f).getDialog() != null) {
                    selector[0] = (DialogFragment) f;
                }
            }
            return selector[0] != null;
        });
        Dialog dialog = selector[0].getDialog();
        RecyclerView list = dialog.findViewById(com.garvoza.common.R.id.recycler_view_list);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps row, picks position in its selector and answers the permission rationale shown with button. */
    void answerRationale(FragmentActivity activity, int row, int position, int button) {
        click(activity, row);
        pick(activity, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    void grantPhotoPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** A picture in the device's album (the public Pictures folder). */
    File albumPicture(String name, byte[] bytes) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        write(file, bytes);
        return file;
    }

    /** Picks the album's first picture in the album the caller opened and hands the result back. */
    void pickFirstFromAlbum(Activity caller) {
        Intent request = nextStarted();
        assertEquals(MatisseActivity.class.getName(), request.getComponent().getClassName());
        MatisseActivity album = launch(request);
        GridView grid = first(album.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        withText(album.getWindow().getDecorView(), "确定(1/1)").performClick();
        handBack(caller, request, album);
    }

    /**
     * Runs the crop the caller started (the stand-in copies the picture); {@code cropped}, when
     * given, stands for what the user cropped and replaces the copy before the result goes back.
     */
    void crop(Activity caller, byte[] cropped) throws IOException {
        Intent request = nextStarted();
        assertEquals(UCropActivity.class.getName(), request.getComponent().getClassName());
        UCropActivity crop = buildCrop(request);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        if (cropped != null) {
            write(new File(com.yalantis.ucrop.UCrop.getOutput(shadowOf(crop).getResultIntent()).getPath()), cropped);
        }
        handBack(caller, request, crop);
    }

    private UCropActivity buildCrop(Intent request) {
        return org.robolectric.Robolectric.buildActivity(UCropActivity.class, request).create().get();
    }

    void handBack(Activity caller, Intent request, Activity callee) {
        ShadowActivity result = shadowOf(callee);
        shadowOf(caller).receiveResult(request, result.getResultCode(), result.getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    boolean loadingShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }
}
