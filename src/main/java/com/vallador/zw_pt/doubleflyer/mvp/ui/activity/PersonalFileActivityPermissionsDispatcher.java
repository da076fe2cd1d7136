/*
 * Puts storage and camera permissions in front of PersonalFileActivity's album picker. If every
 * permission is already held, the picker opens at once. Otherwise a pending request is stored and
 * the system is asked. The activity's onRequestPermissionsResult must forward the result here, so
 * the pending request can run once all permissions are granted.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class PersonalFileActivityPermissionsDispatcher {
  private static final int REQUEST_OPENALBUM = 2;

  private static final String[] PERMISSION_OPENALBUM = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  /**
   * A single shared slot for the pending request; a later check replaces it, and any result for
   * this request code clears it.
   */
  private static GrantableRequest PENDING_OPENALBUM;

  private PersonalFileActivityPermissionsDispatcher() {
  }

  static void openAlbumWithPermissionCheck(PersonalFileActivity target, int maxPhotos) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENALBUM)) {
      target.openAlbum(maxPhotos);
    } else {
      PENDING_OPENALBUM = new PersonalFileActivityOpenAlbumPermissionRequest(target, maxPhotos);
      ActivityCompat.requestPermissions(target, PERMISSION_OPENALBUM, REQUEST_OPENALBUM);
    }
  }

  static void onRequestPermissionsResult(PersonalFileActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENALBUM:
      // The picker opens only when every entry is granted; a partial denial just drops the pending
      // request.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        GrantableRequest request = PENDING_OPENALBUM;
        if (request != null) {
          request.grant();
        }
      }
      PENDING_OPENALBUM = null;
      break;
      default:
      break;
    }
  }

  private static final class PersonalFileActivityOpenAlbumPermissionRequest implements GrantableRequest {
    /**
     * Held weakly so a pending request does not keep a destroyed activity alive; grant and proceed
     * do nothing once it is gone.
     */
    private final WeakReference<PersonalFileActivity> weakTarget;

    private final int maxPhotos;

    private PersonalFileActivityOpenAlbumPermissionRequest(PersonalFileActivity target,
        int maxPhotos) {
      this.weakTarget = new WeakReference<PersonalFileActivity>(target);
      this.maxPhotos = maxPhotos;
    }

    @Override
    public void proceed() {
      PersonalFileActivity target = weakTarget.get();
      if (target == null) return;
      // Repeats the same system request with the same code, so its result comes back through
      // onRequestPermissionsResult above.
      ActivityCompat.requestPermissions(target, PERMISSION_OPENALBUM, REQUEST_OPENALBUM);
    }

    @Override
    public void grant() {
      PersonalFileActivity target = weakTarget.get();
      if (target == null) return;
      target.openAlbum(maxPhotos);
    }

    @Override
    public void cancel() {
    }
  }
}
