/*
 * Yields the apply-vacate model contract by passing the model from its provider through the
 * module's provide method, which returns it unchanged. Construct with create or the constructor
 * and call get when a model is needed. Each get repeats the provider call and the null check, so
 * no instance is stored here.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ApplyVacateContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ApplyVacateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyVacateModule_ProvideApplyVacateModelFactory implements Factory<ApplyVacateContract.Model> {
  private final ApplyVacateModule module;

  private final Provider<ApplyVacateModel> modelProvider;

  public ApplyVacateModule_ProvideApplyVacateModelFactory(ApplyVacateModule module,
      Provider<ApplyVacateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyVacateContract.Model get() {
    return provideApplyVacateModel(module, modelProvider.get());
  }

  public static ApplyVacateModule_ProvideApplyVacateModelFactory create(
      ApplyVacateModule module, Provider<ApplyVacateModel> modelProvider) {
    return new ApplyVacateModule_ProvideApplyVacateModelFactory(module, modelProvider);
  }

  public static ApplyVacateContract.Model provideApplyVacateModel(ApplyVacateModule instance,
      ApplyVacateModel model) {
    // A null from the module method ends in a NullPointerException carrying this message instead
    // of a null model.
    return Preconditions.checkNotNull(
        instance.provideApplyVacateModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
