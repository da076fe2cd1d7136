/*
 * Hands out RxPermissions for the resource assistant activity by fetching the activity from
 * activityProvider and calling the module's provideRxPermissions with it, then rejecting a null
 * result. Since that module method builds a new RxPermissions on each call, this factory alone
 * yields a fresh helper per get().
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantNewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceAssistantNewModule_ProvideRxPermissionsFactory implements Factory<com.tbruyelle.rxpermissions2.RxPermissions> {
  private final ResourceAssistantNewModule module;

  private final Provider<ResourceAssistantNewActivity> activityProvider;

  public ResourceAssistantNewModule_ProvideRxPermissionsFactory(
      ResourceAssistantNewModule module, Provider<ResourceAssistantNewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module, activityProvider.get());
  }

  /**
   * Same as the constructor; takes the module and provider to capture.
   */
  public static ResourceAssistantNewModule_ProvideRxPermissionsFactory create(
      ResourceAssistantNewModule module, Provider<ResourceAssistantNewActivity> activityProvider) {
    return new ResourceAssistantNewModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(
      ResourceAssistantNewModule instance, ResourceAssistantNewActivity view) {
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
