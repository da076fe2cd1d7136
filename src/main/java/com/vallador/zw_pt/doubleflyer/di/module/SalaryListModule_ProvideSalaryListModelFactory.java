/*
 * Produces the salary-list model contract. get() takes a SalaryListModel from modelProvider and
 * routes it through SalaryListModule.provideSalaryListModel by way of the static helper, which
 * rejects null. create builds the factory from a module and a provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ISalaryListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SalaryListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalaryListModule_ProvideSalaryListModelFactory implements Factory<ISalaryListContract.IModel> {
  /**
   * Module whose provideSalaryListModel does the actual conversion to the contract type.
   */
  private final SalaryListModule module;

  private final Provider<SalaryListModel> modelProvider;

  public SalaryListModule_ProvideSalaryListModelFactory(
      SalaryListModule module, Provider<SalaryListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ISalaryListContract.IModel get() {
    // modelProvider.get() runs on each call, so any caching comes from that provider or from a
    // scope wrapped around this factory.
    return provideSalaryListModel(module, modelProvider.get());
  }

  public static SalaryListModule_ProvideSalaryListModelFactory create(
      SalaryListModule module, Provider<SalaryListModel> modelProvider) {
    return new SalaryListModule_ProvideSalaryListModelFactory(module, modelProvider);
  }

  public static ISalaryListContract.IModel provideSalaryListModel(
      SalaryListModule instance, SalaryListModel model) {
    // A null from the module raises a NullPointerException with this message rather than yielding
    // a null model.
    return Preconditions.checkNotNull(
        instance.provideSalaryListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
