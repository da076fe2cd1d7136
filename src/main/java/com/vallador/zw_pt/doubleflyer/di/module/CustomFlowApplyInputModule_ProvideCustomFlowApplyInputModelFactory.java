/*
 * Supplies CustomFlowApplyInputContract.Model. get() pulls a CustomFlowApplyInputModel from
 * modelProvider and routes it through the module's provideCustomFlowApplyInputModel, which returns
 * it as the contract type. The static create and provideCustomFlowApplyInputModel let callers
 * build the factory or invoke the binding without going through an instance's get().
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApplyInputContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CustomFlowApplyInputModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFlowApplyInputModule_ProvideCustomFlowApplyInputModelFactory
    implements Factory<CustomFlowApplyInputContract.Model> {
  private final CustomFlowApplyInputModule module;

  private final Provider<CustomFlowApplyInputModel> modelProvider;

  public CustomFlowApplyInputModule_ProvideCustomFlowApplyInputModelFactory(
      CustomFlowApplyInputModule module, Provider<CustomFlowApplyInputModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomFlowApplyInputContract.Model get() {
    // A model is requested from modelProvider on every get(), so whether the same model is reused
    // depends on that provider, not on this factory.
    return provideCustomFlowApplyInputModel(module, modelProvider.get());
  }

  public static CustomFlowApplyInputModule_ProvideCustomFlowApplyInputModelFactory create(
      CustomFlowApplyInputModule module, Provider<CustomFlowApplyInputModel> modelProvider) {
    return new CustomFlowApplyInputModule_ProvideCustomFlowApplyInputModelFactory(
        module, modelProvider);
  }

  public static CustomFlowApplyInputContract.Model provideCustomFlowApplyInputModel(
      CustomFlowApplyInputModule instance, CustomFlowApplyInputModel model) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCustomFlowApplyInputModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
