/*
 * Gates MainActivity's camera feature behind the CAMERA runtime permission.
 * showCameraWithPermissionCheck runs showCamera at once if the permission is held. Otherwise it
 * either passes a request object to showRationaleForCamera or asks the system directly. The
 * system's answer must be forwarded to onRequestPermissionsResult, which accepts only request code
 * 0 and then calls showCamera, showNeverAskForCamera or showDeniedForCamera.
 */
package com.garvoza.property;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {

    private static final int REQUEST_SHOWCAMERA = 0;
    private static final String[] PERMISSION_SHOWCAMERA = {"android.permission.CAMERA"};
    private MainActivityPermissionsDispatcher() {
    }

    /**
     * Given to the activity's rationale UI. It holds the activity through a weak reference, so a
     * pending rationale does not keep a destroyed activity alive.
     */
    private static final class MainActivityShowCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<MainActivity> weakTarget;

        private MainActivityShowCameraPermissionRequest(MainActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void proceed() {
            MainActivity target = this.weakTarget.get();
            // If the activity has been collected, proceed and cancel both do nothing.
            if (target == null) {
                return;
            }
            // Request code 0 equals REQUEST_SHOWCAMERA, the only code onRequestPermissionsResult
            // handles.
            ActivityCompat.requestPermissions(target, MainActivityPermissionsDispatcher.PERMISSION_SHOWCAMERA, 0);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void cancel() {
            MainActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForCamera();
        }
    }
    static void showCameraWithPermissionCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
            target.showCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
            target.showRationaleForCamera(new MainActivityShowCameraPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, 0);
        }
    }

    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 0) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.showCamera();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                target.showNeverAskForCamera();
            } else {
                target.showDeniedForCamera();
            }
        }
    }
}
