/*
 * Supplies DutyManageListContract.Model: get takes a DutyManageListModel from modelProvider and
 * routes it through the module's provideDutyManageListModel. The static create and provide methods
 * support construction and direct provision, and a null result is rejected.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyManageListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DutyManageListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DutyManageListModule_ProvideDutyManageListModelFactory implements Factory<DutyManageListContract.Model> {
  private final DutyManageListModule module;

  private final Provider<DutyManageListModel> modelProvider;

  public DutyManageListModule_ProvideDutyManageListModelFactory(
      DutyManageListModule module, Provider<DutyManageListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DutyManageListContract.Model get() {
    // A model is requested from the provider on each call; whether it is a fresh or shared
    // instance is decided by that provider.
    return provideDutyManageListModel(module, modelProvider.get());
  }

  public static DutyManageListModule_ProvideDutyManageListModelFactory create(
      DutyManageListModule module, Provider<DutyManageListModel> modelProvider) {
    return new DutyManageListModule_ProvideDutyManageListModelFactory(module, modelProvider);
  }

  public static DutyManageListContract.Model provideDutyManageListModel(
      DutyManageListModule instance, DutyManageListModel model) {
    // Throws NullPointerException with this message if the module returns null, which can only
    // come from a null model argument here.
    return Preconditions.checkNotNull(
        instance.provideDutyManageListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
