/*
 * Sets the Gson field of an existing RepairMaintenancePresenter. The value comes from a provider
 * through injectMembers, or from a given instance through the static injectMGson, which the
 * presenter factory calls after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairMaintenancePresenter_MembersInjector implements MembersInjector<RepairMaintenancePresenter> {
  private final Provider<Gson> mGsonProvider;

  public RepairMaintenancePresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<RepairMaintenancePresenter> create(Provider<Gson> mGsonProvider) {
    return new RepairMaintenancePresenter_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(RepairMaintenancePresenter instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class must share the presenter's
   * package.
   */
  public static void injectMGson(RepairMaintenancePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
