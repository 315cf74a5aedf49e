/*
 * Walks the first-launch path the way a user does and records each screen reached. It resolves the
 * launcher activity from the package manager, accepts the licence by its button text, and fills
 * the first two visible text fields with the seed phone and password. On the main screen it clicks
 * through every tab after the first, then captures any dialog fragment that is showing. Each
 * capture first runs settle. It then prints the visible texts, or the hints of empty fields, and
 * draws the view tree into a PNG under target/screens. mScreen numbers the captures, so the files
 * sort in the order the screens were visited.
 */
package com.garvoza.property.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start (README): launches the manifest's launcher activity against the local server and
 * goes the way a first-time user goes: licence, login with the seed user, the three tabs. Each screen
 * it reaches is printed (activity or dialog and its visible texts) and saved as target/screens/*.png.
 * Run with: mvn -q test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {

    /**
     * Pre-incremented in show, so the first file is numbered 01.
     */
    private int mScreen;

    @Test
    public void start() throws Exception {
        System.out.println("local server: " + server.baseUrl());
        // Asking the package manager for the launch intent uses the manifest's launcher entry
        // instead of naming a class.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = launch(launch);
        show(splash.getWindow().getDecorView(), splash.getClass().getSimpleName());

        // Waits until a dialog exists and is actually showing before capturing it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog licence = ShadowDialog.getLatestDialog();
        show(licence.getWindow().getDecorView(), "licence dialog");
        // The button is found by its visible text, so a change to its wording breaks this step.
        click(licence.getWindow().getDecorView(), "同意");

        Activity login = followStarted();
        show(login.getWindow().getDecorView(), login.getClass().getSimpleName());
        List<EditText> fields = new ArrayList<>();
        // collect adds views in layout order, so the phone field is expected first and the
        // password field second.
        collect(login.getWindow().getDecorView(), EditText.class, fields);
        fields.get(0).setText(PHONE);
        fields.get(1).setText(PASSWORD);
        click(login.getWindow().getDecorView(), "登录");

        FragmentActivity main = followStarted();
        settle();
        show(main.getWindow().getDecorView(), main.getClass().getSimpleName() + " tab 0");
        List<CommonTabLayout> tabs = new ArrayList<>();
        collect(main.getWindow().getDecorView(), CommonTabLayout.class, tabs);
        // Tab 0 is already captured; clicking each child of the strip from index 1 to
        // getTabCount() - 1 shows every other tab.
        for (int tab = 1; tab < tabs.get(0).getTabCount(); tab++) {
            ((ViewGroup) tabs.get(0).getChildAt(0)).getChildAt(tab).performClick();
            settle();
            show(main.getWindow().getDecorView(), main.getClass().getSimpleName() + " tab " + tab);
        }
        // After the tabs, any dialog fragment whose dialog exists, such as an update prompt, is
        // captured too.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                show(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), fragment.getClass().getSimpleName());
            }
        }
    }

    /** Lets the screen's requests answer. */
    private void settle() throws InterruptedException {
        // Unlike waitFor, settle has no condition: it idles the main looper 50 times with 20 ms
        // sleeps, about one second, whether or not the requests have answered.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void show(View root, String name) throws Exception {
        settle();
        StringBuilder texts = new StringBuilder();
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            // An empty field contributes its hint, so the login inputs still show up in the
            // printed texts.
            CharSequence text = view.getText().length() > 0 ? view.getText() : view.getHint();
            if (text != null && text.length() > 0) {
                // Newlines become spaces and the texts are joined with " | ", so one screen prints
                // on a single texts line.
                texts.append(texts.length() > 0 ? " | " : "").append(text.toString().replace('\n', ' '));
            }
        }
        // For example, the third capture named "MainActivity tab 0" becomes
        // "03-MainActivity-tab-0.png".
        File file = new File("target/screens", String.format("%02d-%s.png", ++mScreen, name.replace(' ', '-')));
        file.getParentFile().mkdirs();
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid out
        // still gets a 1x1 picture.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // With native graphics mode the drawing produces real pixels in the bitmap.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREEN " + mScreen + ": " + name + "\n  texts: " + texts + "\n  picture: " + file);
    }

    /**
     * Throws an AssertionError naming the text when no visible TextView shows exactly that text.
     */
    private static void click(View root, String text) {
        TextView view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " on the screen");
        }
        view.performClick();
    }
}
