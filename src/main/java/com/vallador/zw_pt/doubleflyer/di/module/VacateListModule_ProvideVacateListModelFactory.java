/*
 * Supplies VacateListContract.Model to Dagger: get() asks modelProvider for a VacateListModel and
 * passes it through the module's provideVacateListModel. The result is not cached here, so
 * repeated get() calls return whatever the provider and the module yield each time.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VacateListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VacateListModule_ProvideVacateListModelFactory implements Factory<VacateListContract.Model> {
  private final VacateListModule module;

  private final Provider<VacateListModel> modelProvider;

  public VacateListModule_ProvideVacateListModelFactory(VacateListModule module, Provider<VacateListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VacateListContract.Model get() {
    return provideVacateListModel(module, modelProvider.get());
  }

  /**
   * Wraps the constructor; neither argument is used until get().
   */
  public static VacateListModule_ProvideVacateListModelFactory create(
      VacateListModule module, Provider<VacateListModel> modelProvider) {
    return new VacateListModule_ProvideVacateListModelFactory(module, modelProvider);
  }

  public static VacateListContract.Model provideVacateListModel(
      VacateListModule instance, VacateListModel model) {
    // A null from provideVacateListModel throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideVacateListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
