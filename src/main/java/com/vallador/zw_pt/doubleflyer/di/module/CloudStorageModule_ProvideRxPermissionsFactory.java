/*
 * Supplies RxPermissions for CloudStorageActivity through Dagger's Factory interface. get()
 * resolves the activity from activityProvider on each call and hands it, with the stored module,
 * to the static provideRxPermissions. That method calls the module's method and rejects a null
 * result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudStorageActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudStorageModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final CloudStorageModule module;

  private final Provider<CloudStorageActivity> activityProvider;

  public CloudStorageModule_ProvideRxPermissionsFactory(
      CloudStorageModule module, Provider<CloudStorageActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The activity is fetched here rather than in the constructor, so the provider is read only
    // when an instance is requested.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static CloudStorageModule_ProvideRxPermissionsFactory create(
      CloudStorageModule module, Provider<CloudStorageActivity> activityProvider) {
    return new CloudStorageModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(
      CloudStorageModule instance, CloudStorageActivity activity) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
