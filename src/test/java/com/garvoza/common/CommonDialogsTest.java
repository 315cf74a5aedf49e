/*
 * Opens each shared dialog fragment through its router path, shows it in a bare AppCompatActivity
 * and drives it by clicking views inside the dialog. Arguments reach the fragments as router
 * extras: a parcelled CommonDialogInfo, parcelled picker options, or a JSON list of
 * ItemSelectorBean for the list dialogs. Every listener appends to the shared answers list, so the
 * entries show which callbacks fired and in what order. Showing a fragment only commits a
 * transaction, so show() runs the main looper before it reads the dialog.
 */
package com.garvoza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.contrarywind.view.WheelView;
import com.garvoza.baselib.base.BaseDialogFragment;
import com.garvoza.baselib.bean.CommonDialogInfo;
import com.garvoza.common.bean.ItemSelectorBean;
import com.garvoza.common.bean.PickerBean;
import com.garvoza.common.dialog.car.LicenseHeaderDialogFragment;
import com.garvoza.common.dialog.item.ItemSelectorDialogFragment;
import com.garvoza.common.dialog.pickerview.builder.OptionsPickerBuilder;
import com.garvoza.common.dialog.pickerview.listener.OnOptionsSelectListener;
import com.garvoza.common.dialog.pickerview.listener.OnTimeSelectListener;
import com.garvoza.common.dialog.pickerview.picker.OptionsPickerDialogFragment;
import com.garvoza.common.dialog.pickerview.picker.TimePickerDialogFragment;
import com.garvoza.common.fragment.CommonDialogFragment;
import com.garvoza.property.testing.AppTest;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The shared dialogs, each opened by its route as the app's screens do. */
public class CommonDialogsTest extends AppTest {

    /**
     * Router path shared by the two item-selector tests.
     */
    private static final String ITEM_SELECTOR =
            "/commonbusiness/com/garvoza/citizen/commombusiness/dialog/item/ItemSelectorDialogFragment";

    /**
     * A new host activity is built before each test, so no dialog carries over from one test to
     * the next.
     */
    private AppCompatActivity host;
    /**
     * Callbacks append here; JUnit creates a new instance for each test, so every test starts with
     * an empty list.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Shows the fragment under its own tag, then drains the main looper so the transaction commits
     * and getDialog returns the created dialog instead of null.
     */
    private Dialog show(BaseDialogFragment<?> fragment) {
        fragment.show(host.getSupportFragmentManager(), fragment.getFragmentTag());
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getDialog();
    }

    /**
     * Builds the JSON that the list dialogs read from item_selector_list; for example, json("浙",
     * "沪") gives a two-element array of ItemSelectorBean.
     */
    private static String json(String... items) {
        List<ItemSelectorBean> list = new ArrayList<>();
        for (String item : items) {
            list.add(new ItemSelectorBean(item));
        }
        return new Gson().toJson(list);
    }

    @Test
    public void commonDialogShowsItsInfoAndAnswersTheButtons() {
        // Only the title, content and right text are given, so the left button keeps its default
        // label.
        CommonDialogInfo info = new CommonDialogInfo.Builder().setTitle("提示").setContent("需要相机权限")
                .setRightBtn("去设置").build();
        // The progress bar is switched on separately, after the builder has built the info.
        info.setShowProgressBar(true);
        // The info is passed as a parcelable extra under common_dialog_info.
        CommonDialogFragment fragment = (CommonDialogFragment) ARouter.getInstance()
                .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                .withParcelable("common_dialog_info", info).navigation();
        fragment.setOnClickLeftListener(() -> answers.add("left"));
        fragment.setOnClickRightListener(() -> answers.add("right"));
        Dialog dialog = show(fragment);

        assertEquals("提示", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("需要相机权限", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // This is the default left label, since the builder never set one.
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.tv_left)).getText().toString());
        assertEquals("去设置", ((TextView) dialog.findViewById(R.id.tv_right)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.progress_bar).getVisibility());
        // setProgress updates the bar that is already shown in the dialog.
        fragment.setProgress(40);
        assertEquals(40, ((ProgressBar) dialog.findViewById(R.id.progress_bar)).getProgress());
        // Right is clicked before left, so the expected order right, left proves that each button
        // calls its own listener.
        dialog.findViewById(R.id.tv_right).performClick();
        dialog.findViewById(R.id.tv_left).performClick();
        assertEquals(Arrays.asList("right", "left"), answers);
    }

    @Test
    public void itemSelectorListsTheItemsAndAnswersTheTappedPosition() {
        // The items arrive as a JSON string under item_selector_list.
        ItemSelectorDialogFragment fragment = (ItemSelectorDialogFragment) ARouter.getInstance().build(ITEM_SELECTOR)
                .withString("item_selector_list", json("男", "女", "保密")).navigation();
        fragment.setOnItemSelectedListener(position -> {
            answers.add(String.valueOf(position));
            // The listener closes the dialog itself; the test later checks that it is no longer
            // showing.
            fragment.finish();
        });
        Dialog dialog = show(fragment);
        RecyclerView list = dialog.findViewById(R.id.recycler_view_list);

        // All three items are laid out as rows, and row 2 holds the third item.
        assertEquals(3, list.getChildCount());
        assertEquals("保密", ((TextView) list.getChildAt(2).findViewById(R.id.tv_item)).getText().toString());
        // Tapping the second row reports position 1, since positions count from zero.
        list.getChildAt(1).performClick();
        // Draining the looper lets the dismissal started by finish() complete before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("1"), answers);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void itemSelectorWithAnEmptyListShowsOnlyCancel() {
        // An empty JSON array gives an empty list rather than an error.
        ItemSelectorDialogFragment fragment = (ItemSelectorDialogFragment) ARouter.getInstance().build(ITEM_SELECTOR)
                .withString("item_selector_list", "[]").navigation();
        fragment.setOnItemSelectedListener(position -> answers.add(String.valueOf(position)));
        Dialog dialog = show(fragment);

        assertEquals(0, ((RecyclerView) dialog.findViewById(R.id.recycler_view_list)).getChildCount());
        // Cancel closes the dialog without calling the item listener.
        dialog.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void optionsPickerShowsTheWheelFromItsOptionsAndAnswersThePickedIndex() {
        // Three first-level options only; null second and third levels leave those wheels without
        // data.
        List<PickerBean> communities = Arrays.asList(new PickerBean("阳光花园", "101"),
                new PickerBean("翠湖小区", "102"), new PickerBean("青山苑", "103"));
        // The builder's options are parcelled under picker_options, and setSelectOptions(1)
        // preselects the second community.
        OptionsPickerDialogFragment fragment = (OptionsPickerDialogFragment) ARouter.getInstance()
                .build("/common/OptionsPickerDialogFragment")
                .withParcelable("picker_options", new OptionsPickerBuilder().setNPicker(communities, null, null)
                        .setMainTitle("选择社区").setSelectOptions(1).setRightText("好的").build())
                .navigation();
        fragment.setOnOptionsSelectListener(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                answers.add(options1 + "," + options2 + "," + options3);
                // Dismissing inside the select callback also triggers onDissmiss, which is why
                // "closed" follows the pick in the answers.
                fragment.dismiss();
            }

            @Override
            public void onDissmiss() {
                answers.add("closed");
            }
        });
        Dialog dialog = show(fragment);
        WheelView first = dialog.findViewById(R.id.options1);

        // The first wheel opens on the preselected index and holds all three options.
        assertEquals(1, first.getCurrentItem());
        assertEquals(3, first.getAdapter().getItemsCount());
        // With no second-level data, the second wheel is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.options2).getVisibility());
        assertEquals("好的", ((TextView) dialog.findViewById(R.id.btn_confirm)).getText().toString());
        // The wheel moves to index 2 before confirming; the unused second and third levels report
        // 0.
        first.setCurrentItem(2);
        dialog.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("2,0,0", "closed"), answers);
    }

    @Test
    public void timePickerAnswersTheTimeOfItsWheels() {
        // A builder with only a main title is enough to open the time picker.
        TimePickerDialogFragment fragment = (TimePickerDialogFragment) ARouter.getInstance()
                .build("/common/TimePickerDialogFragment")
                .withParcelable("picker_options", new OptionsPickerBuilder().setMainTitle("选择时间").build())
                .navigation();
        List<Date> picked = new ArrayList<>();
        fragment.setOnTimeSelectListener(new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                picked.add(date);
            }

            @Override
            public void onDissmiss() {
            }
        });
        Dialog dialog = show(fragment);
        assertEquals("选择时间", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        ((WheelView) dialog.findViewById(R.id.year)).setCurrentItem(2024 - 1900);
        ((WheelView) dialog.findViewById(R.id.month)).setCurrentItem(1);
        ((WheelView) dialog.findViewById(R.id.day)).setCurrentItem(14);
        ((WheelView) dialog.findViewById(R.id.hour)).setCurrentItem(8);
        ((WheelView) dialog.findViewById(R.id.min)).setCurrentItem(30);
        ((WheelView) dialog.findViewById(R.id.second)).setCurrentItem(5);
        // The wheels were set by index. The year wheel counts from 1900, so 2024 - 1900 selects
        // 2024. Month index 1 is February and day index 14 is the 15th. The hour, minute and
        // second indexes equal their values, which gives 2024-02-15 08:30:05.
        dialog.findViewById(R.id.btn_confirm).performClick();

        assertEquals("2024-02-15 08:30:05",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(picked.get(0)));
    }

    @Test
    public void licenseHeaderAnswersTheTappedPrefix() {
        // The licence-header dialog reads the same item_selector_list JSON as the item selector.
        LicenseHeaderDialogFragment fragment = (LicenseHeaderDialogFragment) ARouter.getInstance()
                .build("/common/LicenseHeaderDialogFragment")
                .withString("item_selector_list", json("浙", "沪", "京", "苏")).navigation();
        fragment.setOnItemSelectedListener(position -> answers.add(String.valueOf(position)));
        Dialog dialog = show(fragment);
        RecyclerView keys = dialog.findViewById(R.id.recycler_view_list);

        assertEquals("京", ((TextView) keys.getChildAt(2).findViewById(R.id.tv_item)).getText().toString());
        // Tapping the third key reports index 2; this test neither waits for nor checks a
        // dismissal.
        keys.getChildAt(2).performClick();

        assertEquals(Arrays.asList("2"), answers);
    }
}
