/*
 * Supplies CloudStorageContract.View for Dagger by taking the CloudStorageActivity from
 * activityProvider and routing it through CloudStorageModule.provideCloudStorageView, which
 * returns that activity as the View. create and the constructor only store the module and the
 * provider. The lookup runs on each get().
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudStorageContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudStorageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudStorageModule_ProvideCloudStorageViewFactory
    implements Factory<CloudStorageContract.View> {
  private final CloudStorageModule module;

  private final Provider<CloudStorageActivity> activityProvider;

  public CloudStorageModule_ProvideCloudStorageViewFactory(
      CloudStorageModule module, Provider<CloudStorageActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call reads activityProvider afresh; this factory keeps no result.
   */
  @Override
  public CloudStorageContract.View get() {
    return provideCloudStorageView(module, activityProvider.get());
  }

  public static CloudStorageModule_ProvideCloudStorageViewFactory create(
      CloudStorageModule module, Provider<CloudStorageActivity> activityProvider) {
    return new CloudStorageModule_ProvideCloudStorageViewFactory(module, activityProvider);
  }

  public static CloudStorageContract.View provideCloudStorageView(
      CloudStorageModule instance, CloudStorageActivity activity) {
    // Rejects a null View with NullPointerException instead of injecting it.
    return Preconditions.checkNotNull(
        instance.provideCloudStorageView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
