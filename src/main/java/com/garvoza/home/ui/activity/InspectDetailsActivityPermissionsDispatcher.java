/*
 * Routes the album and camera actions of InspectDetailsActivity through Android runtime permission
 * checks. Each WithPermissionCheck method runs the action at once when the permissions are held,
 * shows the activity's rationale dialog with a PermissionRequest when the system says a rationale
 * is due, and otherwise asks the system with request code 1 for the album or 2 for the camera. The
 * activity must forward onRequestPermissionsResult here, where a grant runs the action and a
 * denial picks never-ask or plain-denied handling. The PermissionRequest classes hold the activity
 * weakly and do nothing once it is gone.
 */
package com.garvoza.home.ui.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("ConstantConditions")
final class InspectDetailsActivityPermissionsDispatcher {
    /**
     * Permission request codes; a separate channel from the 1000 and 1001 activity-result codes
     * the activity uses for the album and camera.
     */
    private static final int REQUEST_SHOWALBUM = 1;

    private static final int REQUEST_SHOWCAMERA = 2;

    /**
     * The album needs both storage permissions, and hasSelfPermissions is true only when every
     * listed permission is granted.
     */
    private static final String[] PERMISSION_SHOWALBUM = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_SHOWCAMERA = new String[]{"android.permission.CAMERA"};

    /**
     * Only static methods are used, so no instance is made.
     */
    private InspectDetailsActivityPermissionsDispatcher() {
    }

    static void showCameraWithPermissionCheck(InspectDetailsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
            target.showCamera();
        } else {
            // A rationale is due only after an earlier denial without never-ask; then the
            // activity's dialog decides whether to ask again.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                target.showRationaleForCamera(new InspectDetailsActivityShowCameraPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
            }
        }
    }

    static void showAlbumWithPermissionCheck(InspectDetailsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWALBUM)) {
            target.showAlbum();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWALBUM)) {
                target.showRationaleForStorage(new InspectDetailsActivityShowAlbumPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWALBUM, REQUEST_SHOWALBUM);
            }
        }
    }

    static void onRequestPermissionsResult(InspectDetailsActivity target, int requestCode,
                                           int[] grantResults) {
        // Codes other than 1 and 2 belong to other requests and are ignored.
        switch (requestCode) {
            case REQUEST_SHOWALBUM:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showAlbum();
                } else {
                    // After a denial, no rationale due means the user chose not to be asked again,
                    // so the settings dialog is shown; otherwise only the denial toast.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWALBUM)) {
                        target.showNeverAskForStorage();
                    } else {
                        target.showDeniedForStorage();
                    }
                }
                break;
            case REQUEST_SHOWCAMERA:
                // Same rule as the album case, with the camera handlers.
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

    /**
     * Handed to the rationale dialog for the album; proceed asks again with code 1 so the answer
     * comes back to onRequestPermissionsResult, and cancel goes to the denial toast.
     */
    private static final class InspectDetailsActivityShowAlbumPermissionRequest implements PermissionRequest {
        private final WeakReference<InspectDetailsActivity> weakTarget;

        private InspectDetailsActivityShowAlbumPermissionRequest(InspectDetailsActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            // The activity may have been collected while the dialog was open; then both methods
            // return without doing anything.
            InspectDetailsActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWALBUM, REQUEST_SHOWALBUM);
        }

        @Override
        public void cancel() {
            InspectDetailsActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForStorage();
        }
    }

    /**
     * Camera version of the request: proceed asks again with code 2, and cancel goes to
     * showDeniedForCamera, which the activity passes on to the storage toast.
     */
    private static final class InspectDetailsActivityShowCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<InspectDetailsActivity> weakTarget;

        private InspectDetailsActivityShowCameraPermissionRequest(InspectDetailsActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            InspectDetailsActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }

        @Override
        public void cancel() {
            InspectDetailsActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForCamera();
        }
    }
}
