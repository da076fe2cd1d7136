/*
 * Supplies CloudSearchContract.View for Dagger by pulling the CloudSearchActivity from
 * activityProvider and routing it through CloudSearchModule.provideCloudSearchView, which returns
 * that activity as the View. The static helper does the module call and the null check, so get()
 * is just the fetch plus that call.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudSearchContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudSearchActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudSearchModule_ProvideCloudSearchViewFactory
    implements Factory<CloudSearchContract.View> {
  private final CloudSearchModule module;

  private final Provider<CloudSearchActivity> activityProvider;

  public CloudSearchModule_ProvideCloudSearchViewFactory(
      CloudSearchModule module, Provider<CloudSearchActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Reads activityProvider on every call; no result is kept here.
   */
  @Override
  public CloudSearchContract.View get() {
    return provideCloudSearchView(module, activityProvider.get());
  }

  public static CloudSearchModule_ProvideCloudSearchViewFactory create(
      CloudSearchModule module, Provider<CloudSearchActivity> activityProvider) {
    return new CloudSearchModule_ProvideCloudSearchViewFactory(module, activityProvider);
  }

  public static CloudSearchContract.View provideCloudSearchView(
      CloudSearchModule instance, CloudSearchActivity activity) {
    // A null View stops injection with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideCloudSearchView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
