/*
 * Produces DownloadContract.View for Dagger from the download activity: get() asks the provider
 * for the activity, passes it to the module's provide method, and returns the non-null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DownloadActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadViewFactory implements Factory<DownloadContract.View> {
  /**
   * Module whose provideDownloadView does the conversion; a null module makes the first get()
   * throw.
   */
  private final DownloadModule module;

  private final Provider<DownloadActivity> activityProvider;

  public DownloadModule_ProvideDownloadViewFactory(
      DownloadModule module, Provider<DownloadActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DownloadContract.View get() {
    return provideDownloadView(module, activityProvider.get());
  }

  public static DownloadModule_ProvideDownloadViewFactory create(
      DownloadModule module, Provider<DownloadActivity> activityProvider) {
    return new DownloadModule_ProvideDownloadViewFactory(module, activityProvider);
  }

  public static DownloadContract.View provideDownloadView(
      DownloadModule instance, DownloadActivity activity) {
    // Because the module returns its argument, a null here traces back to the activity provider.
    return Preconditions.checkNotNull(
            instance.provideDownloadView(activity),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
