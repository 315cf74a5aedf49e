package com.garvoza.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.property.MainActivity;
import com.garvoza.property.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TmpShotTest extends AppTest {
    private void shot(Activity a, String name) throws Exception {
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/hs/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
    @Test
    public void shots() throws Exception {
        loginAs(PHONE);
        shot(Robolectric.buildActivity(MainActivity.class).setup().get(), "home");
        shot(openRoute("/home/WarningListActivity"), "warnings");
        ARouter.getInstance().build("/home/WarningDetailsActivity").withString("id", "3").navigation();
        shot(followStarted(), "warning");
        shot(openRoute("/home/AnnouncementListActivity"), "notices");
        shot(openRoute("/home/HistoryAttendanceActivity"), "attendance");
        com.garvoza.home.bean.InspectListBean bean = new com.garvoza.home.bean.InspectListBean();
        bean.setId("1"); bean.setInspectContent("检查1号楼消防栓");
        ARouter.getInstance().build("/home/InspectDetailsActivity").withParcelable("bean", bean).navigation();
        shot(followStarted(), "inspect");
    }
}
