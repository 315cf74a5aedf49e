/*
 * Gates the patrol screen's camera and album actions behind Android runtime permissions. Each
 * `...WithPermissionCheck` method runs the action at once when every listed permission is already
 * held. Otherwise it either gives the activity a `PermissionRequest` so it can show a rationale
 * first, or asks the system directly. The activity must pass its permission result to
 * `onRequestPermissionsResult` here, which uses the request code to pick which action to run or
 * which denial handler to call. Rationale requests hold the activity weakly and do nothing once it
 * is gone.
 */
package com.garvoza.workorder.ui.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class TodayPatrolActivityPermissionsDispatcher {
  /**
   * Album access needs both storage permissions together, since `hasSelfPermissions` requires all
   * of them before `showAlbum` runs.
   */
  private static final String[] PERMISSION_SHOWALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * The two request codes, 1 and 2, let `onRequestPermissionsResult` tell the album and camera
   * requests apart, so they must stay distinct.
   */
  private static final int REQUEST_SHOWALBUM = 1;

  /**
   * Camera adds `CAMERA` to the same storage pair, so holding the camera permission alone does not
   * let `showCamera` run.
   */
  private static final String[] PERMISSION_SHOWCAMERA = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_SHOWCAMERA = 2;

  private TodayPatrolActivityPermissionsDispatcher() {
  }

  static void showCameraWithPermissionCheck(@NonNull TodayPatrolActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
      target.showCamera();
    } else {
      // A rationale is due when the user has denied before without choosing never-ask; the
      // activity then decides through `proceed` or `cancel` instead of the system prompt appearing
      // at once.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showRationaleForCamera(new TodayPatrolActivityShowCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }
  }

  static void showAlbumWithPermissionCheck(@NonNull TodayPatrolActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWALBUM)) {
      target.showAlbum();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWALBUM)) {
        target.showRationaleForStorage(new TodayPatrolActivityShowAlbumPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWALBUM, REQUEST_SHOWALBUM);
      }
    }
  }

  /**
   * Callers pass every permission result here, and the request code decides the branch; both
   * branches follow the same grant, never-ask or denied pattern.
   */
  static void onRequestPermissionsResult(@NonNull TodayPatrolActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWALBUM:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showAlbum();
        } else {
          // After a refusal, the absence of a rationale means further prompts will not be shown,
          // so never-ask is reported; otherwise it is an ordinary denial.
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
      // Request codes other than the two above are ignored, so other permission requests of the
      // activity pass through untouched.
      default:
        break;
    }
  }

  /**
   * Given to `showRationaleForStorage`: `proceed` asks the system again with the album code, while
   * `cancel` is treated as a denial.
   */
  private static final class TodayPatrolActivityShowAlbumPermissionRequest implements PermissionRequest {
    /**
     * The weak reference keeps a pending rationale dialog from holding the activity alive; both
     * callbacks return quietly once it has been collected.
     */
    private final WeakReference<TodayPatrolActivity> weakTarget;

    private TodayPatrolActivityShowAlbumPermissionRequest(TodayPatrolActivity target) {
      this.weakTarget = new WeakReference<TodayPatrolActivity>(target);
    }

    @Override
    public void proceed() {
      TodayPatrolActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWALBUM, REQUEST_SHOWALBUM);
    }

    @Override
    public void cancel() {
      TodayPatrolActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForStorage();
    }
  }

  /**
   * Camera counterpart of the album request: `proceed` re-asks with the camera code and `cancel`
   * reports a camera denial.
   */
  private static final class TodayPatrolActivityShowCameraPermissionRequest implements PermissionRequest {
    private final WeakReference<TodayPatrolActivity> weakTarget;

    private TodayPatrolActivityShowCameraPermissionRequest(TodayPatrolActivity target) {
      this.weakTarget = new WeakReference<TodayPatrolActivity>(target);
    }

    @Override
    public void proceed() {
      TodayPatrolActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    @Override
    public void cancel() {
      TodayPatrolActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
