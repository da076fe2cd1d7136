/*
 * Supplies ResourceAssistantDetailContract.View. get() takes a ResourceAssistantDetailActivity
 * from activityProvider, passes it to provideResourceAssistantDetailView on the module, and fails
 * with a NullPointerException on a null result. The static create and provide methods expose the
 * same wiring and check without a long-lived factory.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceAssistantDetailModule_ProvideResourceAssistantDetailViewFactory
    implements Factory<ResourceAssistantDetailContract.View> {
  private final ResourceAssistantDetailModule module;

  /**
   * Called anew on each get(); the activity it yields is returned as the View without change,
   * since the module returns its argument.
   */
  private final Provider<ResourceAssistantDetailActivity> activityProvider;

  public ResourceAssistantDetailModule_ProvideResourceAssistantDetailViewFactory(
      ResourceAssistantDetailModule module,
      Provider<ResourceAssistantDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ResourceAssistantDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideResourceAssistantDetailView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResourceAssistantDetailModule_ProvideResourceAssistantDetailViewFactory create(
      ResourceAssistantDetailModule module,
      Provider<ResourceAssistantDetailActivity> activityProvider) {
    return new ResourceAssistantDetailModule_ProvideResourceAssistantDetailViewFactory(
        module, activityProvider);
  }

  /**
   * For callers that already hold the module and activity; no provider is touched.
   */
  public static ResourceAssistantDetailContract.View provideResourceAssistantDetailView(
      ResourceAssistantDetailModule instance, ResourceAssistantDetailActivity activity) {
    return Preconditions.checkNotNull(instance.provideResourceAssistantDetailView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
