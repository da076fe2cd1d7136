/*
 * Starts location for HealthInputActivity only behind coarse and fine location permissions.
 * initLocationOptionWithPermissionCheck calls initLocationOption at once when both are held,
 * otherwise requests them with code 0. The activity forwards the answer to
 * onRequestPermissionsResult, which starts location only when every grant succeeded.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HealthInputActivityPermissionsDispatcher {
  private static final int REQUEST_INITLOCATIONOPTION = 0;

  private static final String[] PERMISSION_INITLOCATIONOPTION = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private HealthInputActivityPermissionsDispatcher() {
  }

  static void initLocationOptionWithPermissionCheck(HealthInputActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITLOCATIONOPTION)) {
      target.initLocationOption();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_INITLOCATIONOPTION, REQUEST_INITLOCATIONOPTION);
    }
  }

  static void onRequestPermissionsResult(HealthInputActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INITLOCATIONOPTION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.initLocationOption();
      } 
      // On denial or any other request code nothing happens and no new request is made.
      break;
      default:
      break;
    }
  }
}
