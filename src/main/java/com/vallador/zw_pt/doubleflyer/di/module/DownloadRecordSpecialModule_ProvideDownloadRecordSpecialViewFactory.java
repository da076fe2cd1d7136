/*
 * Supplies the DownloadRecordSpecialContract.View binding from a DownloadRecordSpecialActivity.
 * get fetches the activity from activityProvider, runs it through the module's
 * provideDownloadRecordSpecialView and fails on a null return. create wraps a module and a
 * provider into a factory. The static provide method performs the same step for a caller that
 * already holds both objects.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadRecordSpecialContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DownloadRecordSpecialActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadRecordSpecialModule_ProvideDownloadRecordSpecialViewFactory implements Factory<DownloadRecordSpecialContract.View> {
  private final DownloadRecordSpecialModule module;

  private final Provider<DownloadRecordSpecialActivity> activityProvider;

  public DownloadRecordSpecialModule_ProvideDownloadRecordSpecialViewFactory(
      DownloadRecordSpecialModule module,
      Provider<DownloadRecordSpecialActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DownloadRecordSpecialContract.View get() {
    // The activity is resolved at each get call rather than when the factory is built, so the
    // factory can be created before the activity is available.
    return provideDownloadRecordSpecialView(module, activityProvider.get());
  }

  public static DownloadRecordSpecialModule_ProvideDownloadRecordSpecialViewFactory create(
      DownloadRecordSpecialModule module,
      Provider<DownloadRecordSpecialActivity> activityProvider) {
    return new DownloadRecordSpecialModule_ProvideDownloadRecordSpecialViewFactory(
        module, activityProvider);
  }

  public static DownloadRecordSpecialContract.View provideDownloadRecordSpecialView(
      DownloadRecordSpecialModule instance, DownloadRecordSpecialActivity activity) {
    // A null from the module method raises NullPointerException with this message instead of
    // injecting null into the presenter side.
    return Preconditions.checkNotNull(
        instance.provideDownloadRecordSpecialView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
