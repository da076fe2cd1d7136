/*
 * Wraps VoteDetailsModule's static RxPermissions method as a Factory. Because that method is
 * static, only the activity provider is held and no module instance. Each get() fetches the
 * activity and builds a fresh RxPermissions from it. Keeping one instance is left to whatever
 * scoped provider wraps this factory.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VoteDetailsActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoteDetailsModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<VoteDetailsActivity> activityProvider;

  public VoteDetailsModule_ProvideRxPermissionsFactory(Provider<VoteDetailsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(activityProvider.get());
  }

  public static VoteDetailsModule_ProvideRxPermissionsFactory create(Provider<VoteDetailsActivity> activityProvider) {
    return new VoteDetailsModule_ProvideRxPermissionsFactory(activityProvider);
  }

  public static RxPermissions provideRxPermissions(VoteDetailsActivity activity) {
    return Preconditions.checkNotNull(
        VoteDetailsModule.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
