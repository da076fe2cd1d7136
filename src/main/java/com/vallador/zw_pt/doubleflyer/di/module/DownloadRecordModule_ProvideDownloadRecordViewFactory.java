/*
 * Gives Dagger DownloadRecordContract.View values: get() fetches the download-record activity from
 * its provider, hands it to the module's provide method, and returns it once a null check passes.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DownloadRecordActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadRecordModule_ProvideDownloadRecordViewFactory
    implements Factory<DownloadRecordContract.View> {
  private final DownloadRecordModule module;

  /**
   * Supplies the activity on each get(); this factory keeps no copy of the result.
   */
  private final Provider<DownloadRecordActivity> activityProvider;

  public DownloadRecordModule_ProvideDownloadRecordViewFactory(
      DownloadRecordModule module, Provider<DownloadRecordActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DownloadRecordContract.View get() {
    return provideDownloadRecordView(module, activityProvider.get());
  }

  public static DownloadRecordModule_ProvideDownloadRecordViewFactory create(
      DownloadRecordModule module, Provider<DownloadRecordActivity> activityProvider) {
    return new DownloadRecordModule_ProvideDownloadRecordViewFactory(module, activityProvider);
  }

  public static DownloadRecordContract.View provideDownloadRecordView(
      DownloadRecordModule instance, DownloadRecordActivity activity) {
    // A null from the module throws NullPointerException with this message; since the module
    // returns its argument, that means the activity provider returned null.
    return Preconditions.checkNotNull(
        instance.provideDownloadRecordView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
