/*
 * Routes WorkOrderReportActivity's camera and album actions through Android runtime permission
 * checks. Each WithPermissionCheck method runs the action at once when every permission in its set
 * is held. Otherwise it either gives the activity a PermissionRequest so a rationale can be shown,
 * or asks the system directly under its own request code. The activity must forward
 * onRequestPermissionsResult here so that code is matched back to the right action. The two nested
 * request classes let the rationale UI resume or abandon the request later.
 */
package com.garvoza.workorder.ui.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class WorkOrderReportActivityPermissionsDispatcher {
  /**
   * Album access needs both storage permissions, and camera adds CAMERA on top of them, so a full
   * camera grant also satisfies the album check.
   */
  private static final String[] PERMISSION_SHOWALBUM = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private static final String[] PERMISSION_SHOWCAMERA = new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  /**
   * The request codes tell the two flows apart in onRequestPermissionsResult, so they must differ
   * from each other and from any other code the activity passes to requestPermissions.
   */
  private static final int REQUEST_SHOWALBUM = 5;

  private static final int REQUEST_SHOWCAMERA = 6;

  private WorkOrderReportActivityPermissionsDispatcher() {
  }

  static void showCameraWithPermissionCheck(WorkOrderReportActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
      target.showCamera();
    } else {
      // This branch runs when the user has denied before without choosing never ask again. The
      // activity then decides, through proceed or cancel, whether the system dialog appears at
      // all.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showRationaleForCamera(new WorkOrderReportActivityShowCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }
  }

  static void showAlbumWithPermissionCheck(WorkOrderReportActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWALBUM)) {
      target.showAlbum();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWALBUM)) {
        target.showRationaleForStorage(new WorkOrderReportActivityShowAlbumPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWALBUM, REQUEST_SHOWALBUM);
      }
    }
  }

  /**
   * A denial followed by a false rationale flag means the user chose never ask again. In that case
   * the never-ask handler runs instead of the plain denied one.
   */
  static void onRequestPermissionsResult(WorkOrderReportActivity target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWALBUM:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showAlbum();
        } else {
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
      // Codes this dispatcher does not own are ignored, so the activity can forward every result
      // here.
      default:
        break;
    }
  }

  /**
   * Holds the activity through a WeakReference so a rationale dialog left open does not keep a
   * finished activity alive. Once the activity is collected, proceed and cancel do nothing.
   */
  private static final class WorkOrderReportActivityShowAlbumPermissionRequest implements PermissionRequest {
    private final WeakReference<WorkOrderReportActivity> weakTarget;

    private WorkOrderReportActivityShowAlbumPermissionRequest(WorkOrderReportActivity target) {
      this.weakTarget = new WeakReference<WorkOrderReportActivity>(target);
    }

    @Override
    public void proceed() {
      WorkOrderReportActivity target = weakTarget.get();
      if (target == null) return;
      // Asks the system directly with the same request code as the direct path, so the result
      // lands in the same case of onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWALBUM, REQUEST_SHOWALBUM);
    }

    @Override
    public void cancel() {
      WorkOrderReportActivity target = weakTarget.get();
      if (target == null) return;
      // Declining the rationale is reported as an ordinary denial, not as never ask again.
      target.showDeniedForStorage();
    }
  }

  /**
   * Same pattern as the album request, but for the camera permission set and its request code.
   */
  private static final class WorkOrderReportActivityShowCameraPermissionRequest implements PermissionRequest {
    private final WeakReference<WorkOrderReportActivity> weakTarget;

    private WorkOrderReportActivityShowCameraPermissionRequest(WorkOrderReportActivity target) {
      this.weakTarget = new WeakReference<WorkOrderReportActivity>(target);
    }

    @Override
    public void proceed() {
      WorkOrderReportActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    @Override
    public void cancel() {
      WorkOrderReportActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
