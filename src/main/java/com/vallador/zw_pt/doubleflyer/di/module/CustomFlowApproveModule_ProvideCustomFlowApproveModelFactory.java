/*
 * Supplies CustomFlowApproveContract.Model by fetching a CustomFlowApproveModel from modelProvider
 * on each get(). It passes that model to the module's provideCustomFlowApproveModel, which returns
 * it unchanged as the contract type. create builds the factory from the module and provider, and
 * the static provide method performs the call plus a null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CustomFlowApproveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFlowApproveModule_ProvideCustomFlowApproveModelFactory
    implements Factory<CustomFlowApproveContract.Model> {
  private final CustomFlowApproveModule module;

  private final Provider<CustomFlowApproveModel> modelProvider;

  public CustomFlowApproveModule_ProvideCustomFlowApproveModelFactory(
      CustomFlowApproveModule module, Provider<CustomFlowApproveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomFlowApproveContract.Model get() {
    // No instance is cached here, so repeated get() calls yield whatever modelProvider returns
    // each time.
    return provideCustomFlowApproveModel(module, modelProvider.get());
  }

  public static CustomFlowApproveModule_ProvideCustomFlowApproveModelFactory create(
      CustomFlowApproveModule module, Provider<CustomFlowApproveModel> modelProvider) {
    return new CustomFlowApproveModule_ProvideCustomFlowApproveModelFactory(module, modelProvider);
  }

  public static CustomFlowApproveContract.Model provideCustomFlowApproveModel(
      CustomFlowApproveModule instance, CustomFlowApproveModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCustomFlowApproveModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
