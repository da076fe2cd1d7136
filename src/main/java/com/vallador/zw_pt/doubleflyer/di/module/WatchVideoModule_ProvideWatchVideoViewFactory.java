/*
 * Produces WatchVideoContract.View by fetching WatchVideoActivity from activityProvider and
 * passing it through the module method, which returns that activity unchanged, then checking the
 * result for null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WatchVideoContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WatchVideoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchVideoModule_ProvideWatchVideoViewFactory implements Factory<WatchVideoContract.View> {
  private final WatchVideoModule module;

  private final Provider<WatchVideoActivity> activityProvider;

  public WatchVideoModule_ProvideWatchVideoViewFactory(
      WatchVideoModule module, Provider<WatchVideoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call re-reads activityProvider, and nothing is held between calls, so identity depends on
   * the provider.
   */
  @Override
  public WatchVideoContract.View get() {
    return provideWatchVideoView(module, activityProvider.get());
  }

  public static WatchVideoModule_ProvideWatchVideoViewFactory create(
      WatchVideoModule module, Provider<WatchVideoActivity> activityProvider) {
    return new WatchVideoModule_ProvideWatchVideoViewFactory(module, activityProvider);
  }

  /**
   * Static, so it works without a factory instance. Throws NullPointerException with the message
   * below if the module returns null.
   */
  public static WatchVideoContract.View provideWatchVideoView(
      WatchVideoModule instance, WatchVideoActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideWatchVideoView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
