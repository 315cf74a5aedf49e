package com.garvoza.workorder;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.garvoza.merchans.R;
import com.garvoza.property.testing.AppTest;
import com.garvoza.workorder.bean.WorkOrderBean;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Helpers of the work-order tests: waiting with the clock running (layout passes, countdowns),
 * list items, the picker, the photo selector and the server's orders.
 */
public abstract class WorkOrderAppTest extends AppTest {

    /** Like waitFor, but lets the (fake) clock run so frames are laid out and timers fire. */
    protected void await(BooleanSupplier condition) {
        // Each poll advances the main looper by 20 ms, so posted frames and countdown timers run;
        // plain waitFor does not advance it.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    protected JsonObject order(int id) {
        return server.find("workOrders", "id", id);
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> items(RecyclerView list) {
        // An adapter of another kind gives a new empty list, not a live view of its data.
        return list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData() : new ArrayList<>();
    }

    /** Waits for the app to start the activity screen (other started intents skipped) and answers its intent. */
    protected Intent started(Class<?> screen) {
        // An array lets the lambda keep the intent it read.
        Intent[] intent = new Intent[1];
        // Each poll takes one started intent off the queue, so intents for other screens are
        // dropped for good.
        await(() -> (intent[0] = nextStarted()) != null && intent[0].getComponent() != null
                && screen.getName().equals(intent[0].getComponent().getClassName()));
        return intent[0];
    }

    /** Taps a submit button a moment after the previous tap (a quicker one counts as a double tap). */
    protected static void tapAgain(View button) throws InterruptedException {
        // 350 ms keeps the tap past the double-tap window.
        Thread.sleep(350);
        button.performClick();
    }

    /** The view of page index of a pager of fragments (created and laid out). */
    protected View page(ViewPager pager, int index) {
        Fragment fragment = pager.getAdapter() instanceof FragmentPagerAdapter
                ? ((FragmentPagerAdapter) pager.getAdapter()).getItem(index)
                : ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
        // The fragment gets its view only once the pager has created and attached it, which needs
        // the clock to run.
        await(() -> fragment.getView() != null);
        return fragment.getView();
    }

    /** Taps row position of a list (waits until it is laid out). */
    protected void tapRow(RecyclerView list, int position) {
        scrolledRow(list, position).performClick();
    }

    protected void tapView(RecyclerView list, int position, int id) {
        scrolledRow(list, position).findViewById(id).performClick();
    }

    /** The row view of position (scrolled into view). */
    protected View scrolledRow(RecyclerView list, int position) {
        // A holder exists only for a row on screen, so the list is scrolled first and then laid
        // out.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls a list to its end, which makes the refresh layout load the next page. */
    protected void scrollToEnd(RecyclerView list) {
        // Scrolling before the first layout moves nothing, so this waits for rows.
        await(() -> list.getChildCount() > 0);
        list.scrollBy(0, 100_000);
    }

    /** A pull-down gesture on a refresh layout. */
    protected static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The down event near the top, then a move past the touch slop, then a long drag to 900
        // and the release together trigger the refresh.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 60, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, 900, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, 900, 0));
    }

    /** Opens the options picker of row (once its data is there), puts the wheels at positions and taps 确定. */
    protected void pick(Activity activity, View row, int... positions) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        await(() -> {
            // The screen is the content's only child and the picker adds a second one. Tapping
            // only while there is one child avoids opening two pickers, and keeps retrying until
            // the data has arrived.
            if (content.getChildCount() == 1) {
                row.performClick();
            }
            return content.getChildCount() > 1;
        });
        // The picker is the last child added.
        View picker = content.getChildAt(content.getChildCount() - 1);
        List<WheelView> wheels = new ArrayList<>();
        collect(picker, WheelView.class, wheels);
        // Positions apply to the wheels in the order they were collected; more positions than
        // wheels throws.
        for (int i = 0; i < positions.length; i++) {
            wheels.get(i).setCurrentItem(positions[i]);
        }
        picker.findViewById(R.id.tv_confirm).performClick();
    }

    /** Adds a photo through the photo grid's add tile and the album (the picker answers with one file). */
    protected void addAlbumPhoto(FragmentActivity activity, RecyclerView grid) throws IOException {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The last tile of the grid is the add tile.
        tapView(grid, grid.getAdapter().getItemCount() - 1, R.id.add_img);
        chooseItem(activity, "相册");
        Intent album = startedForResult(activity, "com.zhihu.matisse.ui.MatisseActivity");
        // The uptime in the name keeps each call's file distinct.
        File photo = png(new File(app().getCacheDir(), "album" + SystemClock.uptimeMillis() + ".png"));
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(photo));
        // Answers in the photo selector's own result form: a list of picked URIs.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
    }

    /** The intent activity started for a result to the activity class or action target (earlier ones skipped). */
    protected static Intent startedForResult(Activity activity, String target) {
        ShadowActivity.IntentForResult started;
        // Intents started for a result before the target are consumed and lost.
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            Intent intent = started.intent;
            // The target can be an action (such as the camera) or an activity class name.
            if (target.equals(intent.getAction()) || intent.getComponent() != null && target.equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError("not started: " + target);
    }

    /** Taps the choice text of the shown item selector dialog. */
    protected void chooseItem(FragmentActivity activity, String text) {
        // Waits until a showing dialog lists the text.
        await(() -> selector(activity) != null && withText(selector(activity).getDialog().getWindow().getDecorView(), text) != null);
        clickRowWith(selector(activity).getDialog().getWindow().getDecorView(), text);
        // Waiting for the dialog to close keeps the next step from finding it again.
        await(() -> selector(activity) == null);
    }

    private static DialogFragment selector(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Returns -1 when absent; every element must be a WorkOrderBean.
     */
    protected static int indexOf(List<Object> orders, String id) {
        for (int i = 0; i < orders.size(); i++) {
            if (id.equals(((WorkOrderBean) orders.get(i)).getId())) {
                return i;
            }
        }
        return -1;
    }

    /** A small picture file. */
    protected static File png(File file) throws IOException {
        // A new bitmap is fully transparent, which is enough for a valid image file.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
