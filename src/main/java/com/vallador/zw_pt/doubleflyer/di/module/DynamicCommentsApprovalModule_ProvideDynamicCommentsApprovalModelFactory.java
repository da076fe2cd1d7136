/*
 * Produces the comments-approval Model on request by taking a concrete model from modelProvider
 * and handing it to the module's provide method, which returns it as the contract type. create
 * builds one factory when the graph is wired, get runs on each request, and the static provide
 * method lets callers that already hold a model skip the factory.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicCommentsApprovalContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DynamicCommentsApprovalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicCommentsApprovalModule_ProvideDynamicCommentsApprovalModelFactory implements Factory<DynamicCommentsApprovalContract.Model> {
  private final DynamicCommentsApprovalModule module;
  private final Provider<DynamicCommentsApprovalModel> modelProvider;

  public DynamicCommentsApprovalModule_ProvideDynamicCommentsApprovalModelFactory(
      DynamicCommentsApprovalModule module, Provider<DynamicCommentsApprovalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DynamicCommentsApprovalContract.Model get() {
    // Nothing is cached in this factory, so each call asks modelProvider again.
    return provideDynamicCommentsApprovalModel(module, modelProvider.get());
  }

  public static DynamicCommentsApprovalModule_ProvideDynamicCommentsApprovalModelFactory create(
      DynamicCommentsApprovalModule module, Provider<DynamicCommentsApprovalModel> modelProvider) {
    return new DynamicCommentsApprovalModule_ProvideDynamicCommentsApprovalModelFactory(module, modelProvider);
  }

  public static DynamicCommentsApprovalContract.Model provideDynamicCommentsApprovalModel(
      DynamicCommentsApprovalModule instance, DynamicCommentsApprovalModel model) {
    // Throws NullPointerException with this message if the module's provide method returns null.
    return Preconditions.checkNotNull(instance.provideDynamicCommentsApprovalModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
