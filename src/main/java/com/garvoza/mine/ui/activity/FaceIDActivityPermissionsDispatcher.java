/*
 * Guards FaceIDActivity's album and camera actions with runtime permission checks. Each check
 * method runs the action at once when all its permissions are held. Otherwise it either shows the
 * activity's rationale with a PermissionRequest, or requests the permissions with code 0 (album)
 * or 1 (camera). onRequestPermissionsResult uses the code to pick the flow. If the permissions are
 * granted, it runs the action. If they are denied and no rationale would be shown any more, it
 * calls the never-ask handler; otherwise it calls the denied handler.
 */
package com.garvoza.mine.ui.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FaceIDActivityPermissionsDispatcher {

  /**
   * These codes tell the two flows apart in onRequestPermissionsResult.
   */
  private static final int REQUEST_SHOWALBUM = 0;

  private static final int REQUEST_SHOWCAMERA = 1;

  /**
   * Both storage permissions must be granted before the album opens.
   */
  private static final String[] PERMISSION_SHOWALBUM = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWCAMERA = new String[]{"android.permission.CAMERA"};

  private FaceIDActivityPermissionsDispatcher() {
  }

  static void showCameraWithPermissionCheck(
      @NonNull FaceIDActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
      target.showCamera();
    } else {
      // Rationale is true when the user has refused before without choosing never ask again.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showRationaleForCamera(new FaceIDActivityShowCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }
  }

  static void showAlbumWithPermissionCheck(
      @NonNull FaceIDActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWALBUM)) {
      target.showAlbum();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWALBUM)) {
        target.showRationaleForStorage(new FaceIDActivityShowAlbumPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWALBUM, REQUEST_SHOWALBUM);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull FaceIDActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWALBUM:
        // Every entry must be granted; for example, read granted and write denied counts as
        // denied.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showAlbum();
        } else {
          // After a refusal, a false rationale means the system will no longer show the prompt, so
          // the user is sent to the settings dialog.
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
      // Codes this class did not issue are ignored.
      default:
        break;
    }
  }

  private static final class FaceIDActivityShowAlbumPermissionRequest implements PermissionRequest {
    /**
     * A weak reference, so a pending rationale dialog does not keep a destroyed activity alive.
     */
    private final WeakReference<FaceIDActivity> weakTarget;

    private FaceIDActivityShowAlbumPermissionRequest(FaceIDActivity target) {
      this.weakTarget = new WeakReference<FaceIDActivity>(target);
    }

    @Override
    public void proceed() {
      FaceIDActivity target = weakTarget.get();
      // If the activity has already been collected, the request is dropped silently.
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWALBUM, REQUEST_SHOWALBUM);
    }

    @Override
    public void cancel() {
      FaceIDActivity target = weakTarget.get();
      if (target == null) return;
      // Cancelling the rationale is reported the same way as a denial.
      target.showDeniedForStorage();
    }
  }

  private static final class FaceIDActivityShowCameraPermissionRequest implements PermissionRequest {
    private final WeakReference<FaceIDActivity> weakTarget;

    private FaceIDActivityShowCameraPermissionRequest(FaceIDActivity target) {
      this.weakTarget = new WeakReference<FaceIDActivity>(target);
    }

    @Override
    public void proceed() {
      FaceIDActivity target = weakTarget.get();
      if (target == null) return;
      // Proceeding asks the system again with the camera code, so the result returns through
      // onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    @Override
    public void cancel() {
      FaceIDActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
