/*
 * Gates the avatar flow on runtime permissions. Each check method calls SettingActivity's
 * showCamera or showAlbum at once when every listed permission is held, shows a rationale when
 * Android says one is due, and otherwise asks the system. The system's answer comes back through
 * onRequestPermissionsResult, which the activity forwards here; request codes 2 and 3 route it to
 * the album or camera handler for success, denial or never-ask. The nested PermissionRequest
 * classes let the rationale dialog ask again or give up later.
 */
package com.garvoza.mine.ui.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SettingActivityPermissionsDispatcher {
  /**
   * These codes must differ from each other, since the result switch is keyed on them.
   */
  private static final int REQUEST_SHOWALBUM = 2;

  private static final int REQUEST_SHOWCAMERA = 3;

  /**
   * The album needs both storage permissions; the camera adds CAMERA to the same pair.
   */
  private static final String[] PERMISSION_SHOWALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private SettingActivityPermissionsDispatcher() {
  }

  static void showCameraWithPermissionCheck(@NonNull SettingActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
      target.showCamera();
    } else {
      // Android reports a rationale as due only after an earlier denial without never-ask; on a
      // first request it reports none, so the system prompt is shown directly.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showRationaleForCamera(new SettingActivityShowCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }
  }

  static void showAlbumWithPermissionCheck(@NonNull SettingActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWALBUM)) {
      target.showAlbum();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWALBUM)) {
        target.showRationaleForStorage(new SettingActivityShowAlbumPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWALBUM, REQUEST_SHOWALBUM);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull SettingActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWALBUM:
      // If every entry is granted, the action the user chose runs right away.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showAlbum();
      } else {
        // A denial with no rationale due means the user chose not to be asked again, so the
        // settings dialog is shown; otherwise a short toast is enough.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWALBUM)) {
          target.showNeverAskForStorage();
        } else {
          target.showDeniedForStorage();
        }
      }
      break;
      case REQUEST_SHOWCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showCamera();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
          target.showNeverAskForCamera();
        } else {
          target.showDeniedForCamera();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class SettingActivityShowAlbumPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so an open rationale dialog does not keep a finished activity alive; once the
     * activity has been collected, proceed and cancel do nothing.
     */
    private final WeakReference<SettingActivity> weakTarget;

    private SettingActivityShowAlbumPermissionRequest(SettingActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      SettingActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      // Asking again returns through the activity's onRequestPermissionsResult under request code
      // 2.
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWALBUM, REQUEST_SHOWALBUM);
    }

    @Override
    public void cancel() {
      SettingActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.showDeniedForStorage();
    }
  }

  private static final class SettingActivityShowCameraPermissionRequest implements PermissionRequest {
    private final WeakReference<SettingActivity> weakTarget;

    private SettingActivityShowCameraPermissionRequest(SettingActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      SettingActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      // Asking again returns through the activity's onRequestPermissionsResult under request code
      // 3.
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    @Override
    public void cancel() {
      SettingActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.showDeniedForCamera();
    }
  }
}
