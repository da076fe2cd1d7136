/*
 * Supplies VacateHistoryContract.Model to Dagger: get() pulls a VacateHistoryModel from
 * modelProvider and hands it, with the stored module, to the static provideVacateHistoryModel,
 * which calls the module and rejects a null result. The static helper lets code holding a module
 * and a model get the same checked result without a provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VacateHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VacateHistoryModule_ProvideVacateHistoryModelFactory implements Factory<VacateHistoryContract.Model> {
  private final VacateHistoryModule module;

  private final Provider<VacateHistoryModel> modelProvider;

  public VacateHistoryModule_ProvideVacateHistoryModelFactory(VacateHistoryModule module, Provider<VacateHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VacateHistoryContract.Model get() {
    return provideVacateHistoryModel(module, modelProvider.get());
  }

  public static VacateHistoryModule_ProvideVacateHistoryModelFactory create(
      VacateHistoryModule module, Provider<VacateHistoryModel> modelProvider) {
    return new VacateHistoryModule_ProvideVacateHistoryModelFactory(module, modelProvider);
  }

  public static VacateHistoryContract.Model provideVacateHistoryModel(
      VacateHistoryModule instance, VacateHistoryModel model) {
    // A null from the module's provideVacateHistoryModel throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideVacateHistoryModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
