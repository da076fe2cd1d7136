/*
 * Gates openAlbum behind the two storage permissions and the camera permission.
 * openAlbumWithPermissionCheck opens the album at once when all three are already held, and
 * otherwise requests them with code 1. onRequestPermissionsResult opens the album only when that
 * code comes back with every permission granted, and it ignores any other request code.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class IntelligentFormsActivityPermissionsDispatcher {
  private static final int REQUEST_OPENALBUM = 1;

  private static final String[] PERMISSION_OPENALBUM = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private IntelligentFormsActivityPermissionsDispatcher() {
  }

  static void openAlbumWithPermissionCheck(IntelligentFormsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENALBUM)) {
      target.openAlbum();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENALBUM, REQUEST_OPENALBUM);
    }
  }

  static void onRequestPermissionsResult(IntelligentFormsActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENALBUM:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openAlbum();
      }
      break;
      default:
      break;
    }
  }
}
