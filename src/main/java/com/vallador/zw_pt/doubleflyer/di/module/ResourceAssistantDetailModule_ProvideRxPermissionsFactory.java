/*
 * Supplies RxPermissions. get() takes a ResourceAssistantDetailActivity from activityProvider and
 * passes it to the module's provideRxPermissions, which wraps it in a new RxPermissions, then
 * rejects a null result with a NullPointerException. The static create and provide methods offer
 * the same construction with the module and activity supplied directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantDetailActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceAssistantDetailModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final ResourceAssistantDetailModule module;

  private final Provider<ResourceAssistantDetailActivity> activityProvider;

  public ResourceAssistantDetailModule_ProvideRxPermissionsFactory(
      ResourceAssistantDetailModule module,
      Provider<ResourceAssistantDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // Unlike the View and Model factories, each call here creates a fresh RxPermissions object, so
    // repeated get() calls return different instances unless the component scopes this factory.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResourceAssistantDetailModule_ProvideRxPermissionsFactory create(
      ResourceAssistantDetailModule module,
      Provider<ResourceAssistantDetailActivity> activityProvider) {
    return new ResourceAssistantDetailModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(
      ResourceAssistantDetailModule instance, ResourceAssistantDetailActivity activity) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
