/*
 * Supplies the RepairDepartContract.Model binding. get() obtains a RepairDepartModel from
 * modelProvider, which is imported from the entry package rather than the model package, and
 * passes it through the module's provideRepairDepartModel. The result is rejected if null. Static
 * create and provide methods offer the same steps without an instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.entry.RepairDepartModel;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairDepartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepairDepartModule_ProvideRepairDepartModelFactory implements Factory<RepairDepartContract.Model> {
  private final RepairDepartModule module;

  private final Provider<RepairDepartModel> modelProvider;

  public RepairDepartModule_ProvideRepairDepartModelFactory(RepairDepartModule module, Provider<RepairDepartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RepairDepartContract.Model get() {
    // The model is requested from the provider on every call; nothing is cached here.
    return provideRepairDepartModel(module, modelProvider.get());
  }

  public static RepairDepartModule_ProvideRepairDepartModelFactory create(RepairDepartModule module, Provider<RepairDepartModel> modelProvider) {
    return new RepairDepartModule_ProvideRepairDepartModelFactory(module, modelProvider);
  }

  public static RepairDepartContract.Model provideRepairDepartModel(RepairDepartModule instance, RepairDepartModel model) {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideRepairDepartModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
