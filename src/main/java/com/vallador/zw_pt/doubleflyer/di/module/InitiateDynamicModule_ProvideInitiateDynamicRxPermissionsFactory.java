/*
 * Produces an RxPermissions for the initiate-dynamic screen from the activity alone. Because the
 * module method is static, this factory keeps no module reference: get() takes the activity from
 * activityProvider and calls InitiateDynamicModule.provideInitiateDynamicRxPermissions directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.InitiateDynamicActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitiateDynamicModule_ProvideInitiateDynamicRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<InitiateDynamicActivity> activityProvider;

  public InitiateDynamicModule_ProvideInitiateDynamicRxPermissionsFactory(
      Provider<InitiateDynamicActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInitiateDynamicRxPermissions(activityProvider.get());
  }

  public static InitiateDynamicModule_ProvideInitiateDynamicRxPermissionsFactory create(
      Provider<InitiateDynamicActivity> activityProvider) {
    return new InitiateDynamicModule_ProvideInitiateDynamicRxPermissionsFactory(activityProvider);
  }

  public static RxPermissions provideInitiateDynamicRxPermissions(InitiateDynamicActivity activity) {
    return Preconditions.checkNotNull(InitiateDynamicModule.provideInitiateDynamicRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
