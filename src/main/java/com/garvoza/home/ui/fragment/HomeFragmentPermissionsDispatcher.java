/*
 * Gates the open-door scan on the camera permission for HomeFragment. It opens the scanner at once
 * if the permission is held, otherwise it shows the fragment's rationale dialog or asks the system
 * directly. The fragment forwards the system's answer back here, where request code 0 picks the
 * follow-up: scanner, never-ask settings dialog or denied toast.
 */
package com.garvoza.home.ui.fragment;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("WeakerAccess")
final
class HomeFragmentPermissionsDispatcher {
    private static final int REQUEST_SHOWCAMERA = 0;

    private static final String[] PERMISSION_SHOWCAMERA = new String[] {
            Manifest.permission.CAMERA };

    private HomeFragmentPermissionsDispatcher() {
    }

    static
    void showCameraWithPermissionCheck(@NonNull HomeFragment target) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SHOWCAMERA)) {
            target.showCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale( target,
                                                                         PERMISSION_SHOWCAMERA)) {
            target.showRationaleForCamera(new HomeFragmentShowCameraPermissionRequest( target));
        } else {
            target.requestPermissions(PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }
    }

    static
    void onRequestPermissionsResult(
            @NonNull HomeFragment target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWCAMERA:
                // A denial with no rationale due means the system will not ask again, so the
                // settings dialog is shown; a plain denial only shows a toast.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale( target,
                                                                                  PERMISSION_SHOWCAMERA)) {
                    target.showNeverAskForCamera();
                } else {
                    target.showDeniedForCamera();
                }
                break;
            default:
                break;
        }
    }

    private static final class HomeFragmentShowCameraPermissionRequest
            implements PermissionRequest {
        /**
         * Weakly held, so a pending rationale dialog does not keep the fragment alive; proceed and
         * cancel do nothing once it is gone.
         */
        private final WeakReference<HomeFragment> weakTarget;

        private HomeFragmentShowCameraPermissionRequest(HomeFragment target) {
            this.weakTarget = new WeakReference<>( target );
        }

        @Override
        public
        void proceed() {
            HomeFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }

        @Override
        public
        void cancel() {
            HomeFragment target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForCamera();
        }
    }
}
