/*
 * Supplies RxPermissions to Dagger: each get() takes an UploadPhotoActivity from activityProvider
 * and passes it to the static UploadPhotoModule.provideUploadPhotoRxPermissions. Because that
 * module method is static, this factory holds no module instance, only the activity provider, and
 * it keeps no result between calls.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.UploadPhotoActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadPhotoModule_ProvideUploadPhotoRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UploadPhotoActivity> activityProvider;

  public UploadPhotoModule_ProvideUploadPhotoRxPermissionsFactory(
      Provider<UploadPhotoActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideUploadPhotoRxPermissions(activityProvider.get());
  }

  /**
   * Wraps the constructor; no activity is requested here.
   */
  public static UploadPhotoModule_ProvideUploadPhotoRxPermissionsFactory create(
      Provider<UploadPhotoActivity> activityProvider) {
    return new UploadPhotoModule_ProvideUploadPhotoRxPermissionsFactory(activityProvider);
  }

  public static RxPermissions provideUploadPhotoRxPermissions(UploadPhotoActivity activity) {
    // A null from provideUploadPhotoRxPermissions throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        UploadPhotoModule.provideUploadPhotoRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
