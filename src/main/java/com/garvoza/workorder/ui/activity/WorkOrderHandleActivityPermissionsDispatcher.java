/*
 * Gates the activity's camera and album actions behind Android runtime permissions. Each check
 * method runs the action at once when every permission in its array is already held. Otherwise it
 * either hands the activity a rationale request object or asks the system directly, tagging the
 * request with a code. The activity must forward its permission-result callback to
 * onRequestPermissionsResult, which maps the code back to the action or to a denied or never-ask
 * handler. The rationale objects either repeat the same system request or report a denial.
 */
package com.garvoza.workorder.ui.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class WorkOrderHandleActivityPermissionsDispatcher {

    /**
     * The switch tells the two flows apart by these codes, so they must stay distinct and match
     * the codes passed in the proceed methods.
     */
    private static final int REQUEST_SHOWALBUM = 3;

    private static final int REQUEST_SHOWCAMERA = 4;

    private static final String[] PERMISSION_SHOWALBUM = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * The camera flow also needs both storage permissions, so a user who has granted only the
     * camera still goes through the request path.
     */
    private static final String[] PERMISSION_SHOWCAMERA = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private WorkOrderHandleActivityPermissionsDispatcher() {
    }

    static void showCameraWithPermissionCheck(WorkOrderHandleActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
            target.showCamera();
        } else {
            // When the system suggests explaining the request, the activity gets a
            // PermissionRequest and decides whether to call proceed or cancel, instead of the
            // system dialog opening directly.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                target.showRationaleForCamera(new WorkOrderHandleActivityShowCameraPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
            }
        }
    }

    static void showAlbumWithPermissionCheck(WorkOrderHandleActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWALBUM)) {
            target.showAlbum();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWALBUM)) {
                target.showRationaleForStorage(new WorkOrderHandleActivityShowAlbumPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWALBUM, REQUEST_SHOWALBUM);
            }
        }
    }

    static void onRequestPermissionsResult(WorkOrderHandleActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWALBUM:
                // The check fails unless every entry in the results is granted. For example,
                // results of granted and denied count as a denial.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showAlbum();
                } else {
                    // After a denial, a rationale no longer being suggested is taken as the user
                    // having chosen never ask again, which gets its own handler.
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
            // Results for other request codes are ignored, so the activity can route every
            // permission result through here.
            default:
                break;
        }
    }

    private static final class WorkOrderHandleActivityShowAlbumPermissionRequest implements PermissionRequest {
        /**
         * A weak reference means this pending object does not keep the activity from being garbage
         * collected. Once the activity is collected, proceed and cancel do nothing.
         */
        private final WeakReference<WorkOrderHandleActivity> weakTarget;

        private WorkOrderHandleActivityShowAlbumPermissionRequest(WorkOrderHandleActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            WorkOrderHandleActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWALBUM, REQUEST_SHOWALBUM);
        }

        @Override
        public void cancel() {
            WorkOrderHandleActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForStorage();
        }
    }

    /**
     * Follows the same pattern as the album request, using the camera array and request code.
     */
    private static final class WorkOrderHandleActivityShowCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<WorkOrderHandleActivity> weakTarget;

        private WorkOrderHandleActivityShowCameraPermissionRequest(WorkOrderHandleActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            WorkOrderHandleActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }

        @Override
        public void cancel() {
            WorkOrderHandleActivity target = weakTarget.get();
            if (target == null) return;
            // Cancelling the rationale reports a plain denial, never the never-ask case, because
            // no system dialog was shown.
            target.showDeniedForCamera();
        }
    }
}
