package com.garvoza.property.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.bean.LoginBean;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.SPUtils;
import com.garvoza.common.BuildConfig;
import com.garvoza.property.data.MainHttpServiceManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/**
 * Base of the app's Robolectric tests: a fresh local server (seed data) for each test, the app's
 * process-wide singletons and ARouter reset after it, and helpers to log in, wait for the
 * requests' results and open the activities the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Credentials of the seed user; loginAs uses PASSWORD whichever phone it is given.
     */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    /** Singletons of the app (a static field of their own type) dropped, their static lists emptied, between tests. */
    private static final String[] SINGLETONS = {
            "com.garvoza.baselib.config.UserConfig", "com.garvoza.common.config.AppConfig",
            "com.garvoza.common.config.LocalConfig", "com.garvoza.common.config.UserSettingConfig",
            "com.garvoza.baselib.utils.SPUtils", "com.garvoza.baselib.manager.AppManager",
            "com.garvoza.baselib.baserx.RxBus", "com.garvoza.common.net.HttpServiceHelper",
            "com.garvoza.home.data.LibraryHttpServiceHelper", "com.garvoza.home.data.LibraryHttpServiceManager",
            "com.garvoza.property.data.MainHttpServiceManager", "com.garvoza.common.common.data.CommonHttpServiceManager",
            "com.garvoza.home.data.HomeHttpServiceManager", "com.garvoza.mine.data.MineHttpServiceManager",
            "com.garvoza.workorder.data.WorkOrderHttpServiceManager", "androidx.core.content.FileProvider"};

    protected LocalServer server;

    @Before
    public void startServer() throws Exception {
        // The port comes from the app's own SERVER_URL, so the app's requests reach this server
        // unchanged.
        server = new LocalServer(new File("stubs/server/seed")).start(URI.create(BuildConfig.SERVER_URL).getPort());
    }

    @After
    public void resetApp() throws Exception {
        server.stop();
        // ARouter keeps hasInit as a static on both ARouter and _ARouter, so both are cleared and
        // the next test's application initializes ARouter again.
        setStatic(ARouter.class, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        // Runs together with the hasInit resets so the next test initializes ARouter again.
        LogisticsCenter.suspend();
        for (String name : SINGLETONS) {
            Class<?> type;
            try {
                // Names that are not on this test's class path are skipped.
                type = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                // Read before the type check; it is used only for the map and collection cases.
                Object value = field.get(null);
                // A static field of the class's own type is taken to be the instance and is
                // nulled, so getInstance builds a new one. Static maps and collections are emptied
                // in place, which also works when the field is final. Any other static keeps its
                // value.
                if (field.getType() == type) {
                    field.set(null, null);
                } else if (value instanceof Map) {
                    ((Map<?, ?>) value).clear();
                } else if (value instanceof Collection) {
                    ((Collection<?>) value).clear();
                }
            }
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The licence is agreed and the user logged in, as after the first launch. */
    protected LoginBean loginAs(String phone) {
        SPUtils.getInstance().put("is_agree_license_and_policy", true);
        // blockingFirst holds the test thread until the login answer arrives, and throws if the
        // request fails.
        LoginBean bean = MainHttpServiceManager.getInstance().login(phone, PASSWORD).blockingFirst();
        UserConfig.getInstance().storeUserBean(new Gson().toJson(bean));
        return bean;
    }

    /** Runs the main looper until condition holds (requests answer on other threads). */
    protected void waitFor(BooleanSupplier condition) {
        // Ten-second deadline. Each round runs the main looper, then sleeps 20 ms so that answers
        // on other threads can post back.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs whatever was posted in the same step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, or null. */
    protected Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity and creates, starts and resumes it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T followStarted() {
        // A one-element array because the lambda can only capture effectively final locals; it
        // keeps the intent the condition found.
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = nextStarted()) != null);
        return (T) launch(intent[0]);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) {
        try {
            // The intent must name an explicit component; one without a component fails here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, postCreate, resume and visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a route as the app does (ARouter navigation) and returns the started activity. */
    protected <T extends Activity> T openRoute(String path) {
        ARouter.getInstance().build(path).navigation();
        return followStarted();
    }

    /** Lays a list out 1080 wide with room for all its rows. */
    protected static void layout(RecyclerView list) {
        // An AT_MOST height of 20000 px gives every row of a typical list a view holder. Rows that
        // do not fit have none, and findViewHolderForAdapterPosition returns null for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

    /** Lays the list out and returns the item view of position. */
    protected static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /** The text of view id in each row of the list. */
    protected static List<String> texts(RecyclerView list, int id) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Every row must be laid out; a row past the 20000 px limit has no holder and fails
            // here.
            texts.add(text(list.findViewHolderForAdapterPosition(i).itemView, id));
        }
        return texts;
    }

    /** The text of the TextView id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the TextView id on the activity's screen. */
    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of the latest toast, also of one that shows its own view (utilcode's ToastUtils). */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // Uses the shadow's text when it has one, or when there is no toast or no custom view.
        // Otherwise it takes the first non-empty TextView of the toast's own view.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<TextView> views = new ArrayList<>();
        collect(toast.getView(), TextView.class, views);
        for (TextView view : views) {
            if (view.getText().length() > 0) {
                return view.getText().toString();
            }
        }
        return null;
    }

    /** The first shown TextView under root that shows exactly text, or null. */
    protected static TextView withText(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            // Exact match only: "登录" does not match "登录中".
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** Clicks the row of a list under root that shows text. */
    protected static void clickRowWith(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no " + text);
        }
        // Climbs to the direct child of the RecyclerView, which is the row's item view, so the
        // text must lie inside a list row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first shown view of type under root, or null. */
    protected static <T> T first(View root, Class<T> type) {
        List<T> views = new ArrayList<>();
        collect(root, type, views);
        return views.isEmpty() ? null : views.get(0);
    }

    /** Adds the shown views of type under view (itself included) to into, in layout order. */
    protected static <T> void collect(View view, Class<T> type, List<T> into) {
        // A view that is not VISIBLE hides its whole subtree. The walk is depth-first with parents
        // before children, which gives the layout order the callers rely on.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }

    /** The body of a GET of url. */
    protected static byte[] fetch(String url) throws IOException {
        // The whole body is read into memory.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Writes bytes to file. */
    protected static void write(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
