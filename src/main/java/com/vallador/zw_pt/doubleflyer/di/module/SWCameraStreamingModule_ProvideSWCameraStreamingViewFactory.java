/*
 * Serves the camera streaming contract view. Each get() reads the activity from activityProvider,
 * gives it to the module's view method and null-checks the answer, which is that same activity.
 * Nothing is cached, so the provider is consulted on every call.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SWCameraStreamingContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SWCameraStreamingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SWCameraStreamingModule_ProvideSWCameraStreamingViewFactory implements Factory<SWCameraStreamingContract.View> {
  private final SWCameraStreamingModule module;

  private final Provider<SWCameraStreamingActivity> activityProvider;

  public SWCameraStreamingModule_ProvideSWCameraStreamingViewFactory(
      SWCameraStreamingModule module, Provider<SWCameraStreamingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SWCameraStreamingContract.View get() {
    return provideSWCameraStreamingView(module, activityProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same module and provider.
   */
  public static SWCameraStreamingModule_ProvideSWCameraStreamingViewFactory create(
      SWCameraStreamingModule module, Provider<SWCameraStreamingActivity> activityProvider) {
    return new SWCameraStreamingModule_ProvideSWCameraStreamingViewFactory(module, activityProvider);
  }

  /**
   * Lets a caller with the activity in hand get the same checked result without a provider.
   */
  public static SWCameraStreamingContract.View provideSWCameraStreamingView(
      SWCameraStreamingModule instance, SWCameraStreamingActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideSWCameraStreamingView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
