/*
 * Supplies CloudFileDetailsContract.View for Dagger by passing an activity from a Provider to
 * CloudFileDetailsModule.provideCloudFileDetailsView. get() fetches the activity and hands it to
 * the static helper. That helper rejects a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudFileDetailsContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudFileDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudFileDetailsModule_ProvideCloudFileDetailsViewFactory
    implements Factory<CloudFileDetailsContract.View> {
  private final CloudFileDetailsModule module;

  private final Provider<CloudFileDetailsActivity> activityProvider;

  public CloudFileDetailsModule_ProvideCloudFileDetailsViewFactory(
      CloudFileDetailsModule module, Provider<CloudFileDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Nothing is cached here: each call asks activityProvider again and reruns the module method, so
   * any reuse comes from the provider passed in.
   */
  @Override
  public CloudFileDetailsContract.View get() {
    return provideCloudFileDetailsView(module, activityProvider.get());
  }

  public static CloudFileDetailsModule_ProvideCloudFileDetailsViewFactory create(
      CloudFileDetailsModule module, Provider<CloudFileDetailsActivity> activityProvider) {
    return new CloudFileDetailsModule_ProvideCloudFileDetailsViewFactory(module, activityProvider);
  }

  public static CloudFileDetailsContract.View provideCloudFileDetailsView(
      CloudFileDetailsModule instance, CloudFileDetailsActivity activity) {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of injecting null.
    return Preconditions.checkNotNull(
        instance.provideCloudFileDetailsView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
