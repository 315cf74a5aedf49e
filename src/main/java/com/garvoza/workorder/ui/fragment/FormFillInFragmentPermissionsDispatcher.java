/*
 * Runs FormFillInFragment's file picker only once both storage permissions are granted, and asks
 * the system through the fragment when they are not. The fragment must forward
 * onRequestPermissionsResult here. A grant under request code 0 opens the picker, while a denial
 * does nothing and no rationale is shown.
 */
package com.garvoza.workorder.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class FormFillInFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_OPENFOLDER = new String[] {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private static final int REQUEST_OPENFOLDER = 0;

  private FormFillInFragmentPermissionsDispatcher() {
  }

  static void openFolderWithPermissionCheck(FormFillInFragment target) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_OPENFOLDER)) {
      target.openFolder();
    } else {
      // Requesting through the fragment sends the result to the fragment's own
      // onRequestPermissionsResult, which forwards it back here.
      target.requestPermissions(PERMISSION_OPENFOLDER, REQUEST_OPENFOLDER);
    }
  }

  static void onRequestPermissionsResult(FormFillInFragment target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENFOLDER:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openFolder();
        }
        break;
      default:
        break;
    }
  }
}
