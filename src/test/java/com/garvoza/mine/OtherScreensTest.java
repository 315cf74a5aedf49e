/*
 * Checks the mine module's message centre, version info and face ID screens, using the shared
 * helpers for picking, album and crop. The face test adds a face through the album and crop flow,
 * then replaces it from a newly built screen, and checks the server's face table and the stored
 * file. The rationale test answers two permission prompts in turn and checks which request reaches
 * the system. The last test checks which screen the face route opens.
 */
package com.garvoza.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.garvoza.mine.ui.activity.DemoActivity;
import com.garvoza.mine.ui.activity.FaceIDActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;

/** Message centre, version info, face ID and the Coil demo page. */
public class OtherScreensTest extends MineScreens {

    @Test
    public void messageCentreAndVersionInfoShowWhatTheyHold() {
        loginAs(PHONE);
        Activity messages = openRoute("/mine/MessageCenterActivity");
        assertEquals("消息中心", text(messages.getWindow().getDecorView(), R.id.tv_title));

        Activity version = openRoute("/mine/VersionInfoActivity");
        assertEquals("版本1.0", text(version.getWindow().getDecorView(), R.id.tv_version));
        // The check button must answer with the up-to-date toast for this version.
        click(version, R.id.btn_check);
        waitForToast("当前为最新版本！");
    }

    @Test
    public void faceIsAddedWhenNoneIsStoredThenReplaced() throws Exception {
        byte[] first = "first face".getBytes(StandardCharsets.UTF_8);
        // The album must hold this picture before the picker opens, since pickFirstFromAlbum takes
        // the first one.
        albumPicture("face.jpg", first);
        grantPhotoPermissions();
        loginAs(PHONE);
        FaceIDActivity face = Robolectric.buildActivity(FaceIDActivity.class).setup().get();
        View add = face.findViewById(R.id.btn_add_face);
        waitFor(() -> add.getVisibility() == View.VISIBLE);

        click(face, R.id.btn_add_face);
        // Position 0 of the face selector leads to the album.
        pick(face, 0);
        pickFirstFromAlbum(face);
        // With null the cropped file stays a copy of the album picture, so the upload must equal
        // the first bytes.
        crop(face, null);

        waitFor(() -> storedFace() != null);
        String url = storedFace().get("faceUrl").getAsString();
        assertArrayEquals(first, fetch(url));
        waitFor(() -> add.getVisibility() == View.GONE);

        // A new screen reads the stored face and hides the add button, leaving modify as the way
        // in.
        FaceIDActivity again = Robolectric.buildActivity(FaceIDActivity.class).setup().get();
        waitFor(() -> again.findViewById(R.id.btn_add_face).getVisibility() == View.GONE);
        byte[] second = "second face".getBytes(StandardCharsets.UTF_8);
        click(again, R.id.btn_modify);
        pick(again, 0);
        pickFirstFromAlbum(again);
        crop(again, second);

        // The stored URL changes once the replacement is uploaded.
        waitFor(() -> !url.equals(storedFace().get("faceUrl").getAsString()));
        assertArrayEquals(second, fetch(storedFace().get("faceUrl").getAsString()));
        // Replacing updates the user's one row rather than adding a second.
        assertEquals(1, server.table("mineFaceData").size());
    }

    @Test
    public void aSecondPermissionRationaleActsOnItsOwnRequest() {
        loginAs(PHONE);
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        FaceIDActivity face = Robolectric.buildActivity(FaceIDActivity.class).setup().get();
        View add = face.findViewById(R.id.btn_add_face);
        waitFor(() -> add.getVisibility() == View.VISIBLE);

        // Position 1 (camera) gets its rationale cancelled with tv_left; position 0 (album) then
        // gets it confirmed with tv_right.
        answerRationale(face, R.id.btn_add_face, 1, R.id.tv_left);
        answerRationale(face, R.id.btn_add_face, 0, R.id.tv_right);

        // the album's own request goes on (code 0), not the cancelled camera one (code 1)
        assertEquals(0, shadowOf(face).getLastRequestedPermission().requestCode);
    }

    private JsonObject storedFace() {
        // Finds the face row by the seed user's server-side id.
        return server.find("mineFaceData", "userId", serverField("userId"));
    }

    @Test
    public void faceRouteOpensTheCoilDemoPage() {
        loginAs(PHONE);
        // The face route is expected to resolve to DemoActivity, not FaceIDActivity.
        DemoActivity demo = openRoute("/mine/FaceIDActivity");
        assertNotNull(demo.findViewById(R.id.iv));
        assertNotEquals(View.GONE, demo.findViewById(R.id.iv).getVisibility());
    }
}
