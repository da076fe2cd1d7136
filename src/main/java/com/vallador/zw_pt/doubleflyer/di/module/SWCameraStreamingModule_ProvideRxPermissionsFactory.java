/*
 * Yields RxPermissions for the camera streaming activity. get() fetches the activity from
 * activityProvider, calls the module's provideRxPermissions and passes on the result only if it is
 * non-null. The module method constructs a new RxPermissions each time, so every get() on this
 * factory gives a separate helper.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SWCameraStreamingActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SWCameraStreamingModule_ProvideRxPermissionsFactory implements Factory<com.tbruyelle.rxpermissions2.RxPermissions> {
  private final SWCameraStreamingModule module;

  private final Provider<SWCameraStreamingActivity> activityProvider;

  public SWCameraStreamingModule_ProvideRxPermissionsFactory(
      SWCameraStreamingModule module, Provider<SWCameraStreamingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module, activityProvider.get());
  }

  public static SWCameraStreamingModule_ProvideRxPermissionsFactory create(
      SWCameraStreamingModule module, Provider<SWCameraStreamingActivity> activityProvider) {
    return new SWCameraStreamingModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /**
   * Static route to the same null-checked call for a caller already holding the activity.
   */
  public static RxPermissions provideRxPermissions(
      SWCameraStreamingModule instance, SWCameraStreamingActivity view) {
    // Null raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
