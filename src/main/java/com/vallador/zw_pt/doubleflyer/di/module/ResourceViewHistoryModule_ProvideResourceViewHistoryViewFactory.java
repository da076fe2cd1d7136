/*
 * Provides the view-history activity under its contract View type. get() takes the current
 * activity from activityProvider and feeds it to the module's view method, with a null check on
 * the return. create and the public constructor both produce a factory holding the same two
 * fields.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceViewHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceViewHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceViewHistoryModule_ProvideResourceViewHistoryViewFactory implements Factory<ResourceViewHistoryContract.View> {
  private final ResourceViewHistoryModule module;

  private final Provider<ResourceViewHistoryActivity> activityProvider;

  public ResourceViewHistoryModule_ProvideResourceViewHistoryViewFactory(
      ResourceViewHistoryModule module, Provider<ResourceViewHistoryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ResourceViewHistoryContract.View get() {
    return provideResourceViewHistoryView(module, activityProvider.get());
  }

  public static ResourceViewHistoryModule_ProvideResourceViewHistoryViewFactory create(
      ResourceViewHistoryModule module, Provider<ResourceViewHistoryActivity> activityProvider) {
    return new ResourceViewHistoryModule_ProvideResourceViewHistoryViewFactory(
        module, activityProvider);
  }

  /**
   * Usable without a provider when the activity is already at hand; applies the same null check.
   */
  public static ResourceViewHistoryContract.View provideResourceViewHistoryView(
      ResourceViewHistoryModule instance, ResourceViewHistoryActivity activity) {
    // A null view throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideResourceViewHistoryView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
