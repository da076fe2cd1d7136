/*
 * Builds DutyAddressListContract.Model values: get asks modelProvider for a DutyAddressListModel
 * and passes it to the module's provideDutyAddressListModel. create and the static provide method
 * allow construction or direct provision, and any null result is rejected.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyAddressListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DutyAddressListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DutyAddressListModule_ProvideDutyAddressListModelFactory implements Factory<DutyAddressListContract.Model> {
  private final DutyAddressListModule module;

  private final Provider<DutyAddressListModel> modelProvider;

  public DutyAddressListModule_ProvideDutyAddressListModelFactory(
      DutyAddressListModule module, Provider<DutyAddressListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DutyAddressListContract.Model get() {
    // The model is pulled from the provider at each call; sharing between calls depends entirely
    // on that provider's scoping.
    return provideDutyAddressListModel(module, modelProvider.get());
  }

  public static DutyAddressListModule_ProvideDutyAddressListModelFactory create(
      DutyAddressListModule module, Provider<DutyAddressListModel> modelProvider) {
    return new DutyAddressListModule_ProvideDutyAddressListModelFactory(module, modelProvider);
  }

  public static DutyAddressListContract.Model provideDutyAddressListModel(
      DutyAddressListModule instance, DutyAddressListModel model) {
    // Throws NullPointerException with this message when the module returns null, which here
    // happens only if the supplied model was null.
    return Preconditions.checkNotNull(
        instance.provideDutyAddressListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
