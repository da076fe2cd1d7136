/*
 * Yields the approved-vacate model contract by taking the model from its provider and passing it
 * through the module method, which returns it as is. The constructor only stores the module and
 * provider, and the work happens at get. Each get repeats the provider lookup and the null check,
 * so nothing is cached here.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ApprovedVacateContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ApprovedVacateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApprovedVacateModule_ProvideApprovedVacateModelFactory implements Factory<ApprovedVacateContract.Model> {
  private final ApprovedVacateModule module;

  private final Provider<ApprovedVacateModel> modelProvider;

  public ApprovedVacateModule_ProvideApprovedVacateModelFactory(ApprovedVacateModule module,
      Provider<ApprovedVacateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApprovedVacateContract.Model get() {
    return provideApprovedVacateModel(module, modelProvider.get());
  }

  public static ApprovedVacateModule_ProvideApprovedVacateModelFactory create(
      ApprovedVacateModule module, Provider<ApprovedVacateModel> modelProvider) {
    return new ApprovedVacateModule_ProvideApprovedVacateModelFactory(module, modelProvider);
  }

  public static ApprovedVacateContract.Model provideApprovedVacateModel(ApprovedVacateModule instance,
      ApprovedVacateModel model) {
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null model for the caller.
    return Preconditions.checkNotNull(
        instance.provideApprovedVacateModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
