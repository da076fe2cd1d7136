/*
 * Exposes the resource assistant activity as the contract view through a Factory. Each get() takes
 * the activity from activityProvider, passes it to the module's view method and returns the result
 * only if it is non-null. module and activityProvider are set once in the constructor and never
 * change.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantNewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceAssistantNewModule_ProvideResourceAssistantNewViewFactory implements Factory<ResourceAssistantNewContract.View> {
  private final ResourceAssistantNewModule module;

  private final Provider<ResourceAssistantNewActivity> activityProvider;

  public ResourceAssistantNewModule_ProvideResourceAssistantNewViewFactory(
      ResourceAssistantNewModule module, Provider<ResourceAssistantNewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ResourceAssistantNewContract.View get() {
    // The module method returns the activity as is, so this yields the same object
    // activityProvider supplied.
    return provideResourceAssistantNewView(module, activityProvider.get());
  }

  public static ResourceAssistantNewModule_ProvideResourceAssistantNewViewFactory create(
      ResourceAssistantNewModule module, Provider<ResourceAssistantNewActivity> activityProvider) {
    return new ResourceAssistantNewModule_ProvideResourceAssistantNewViewFactory(
        module, activityProvider);
  }

  public static ResourceAssistantNewContract.View provideResourceAssistantNewView(
      ResourceAssistantNewModule instance, ResourceAssistantNewActivity activity) {
    // checkNotNull throws NullPointerException on a null return rather than passing it on.
    return Preconditions.checkNotNull(
        instance.provideResourceAssistantNewView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
