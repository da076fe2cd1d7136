/*
 * Supplies the salary detail IModel. get() draws a SalaryDetailModel from modelProvider and passes
 * it through the module's provide method, which returns it unchanged; it throws if the result is
 * null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ISalaryDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SalaryDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalaryDetailModule_ProvideSalaryDetailModelFactory implements Factory<ISalaryDetailContract.IModel> {
  private final SalaryDetailModule module;

  private final Provider<SalaryDetailModel> modelProvider;

  public SalaryDetailModule_ProvideSalaryDetailModelFactory(
      SalaryDetailModule module, Provider<SalaryDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ISalaryDetailContract.IModel get() {
    // Each call asks modelProvider anew; no result is kept.
    return provideSalaryDetailModel(module, modelProvider.get());
  }

  public static SalaryDetailModule_ProvideSalaryDetailModelFactory create(
      SalaryDetailModule module, Provider<SalaryDetailModel> modelProvider) {
    return new SalaryDetailModule_ProvideSalaryDetailModelFactory(module, modelProvider);
  }

  /**
   * Static helper doing the module call and null check for a model already obtained.
   */
  public static ISalaryDetailContract.IModel provideSalaryDetailModel(
      SalaryDetailModule instance, SalaryDetailModel model) {
    // A null model raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSalaryDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
