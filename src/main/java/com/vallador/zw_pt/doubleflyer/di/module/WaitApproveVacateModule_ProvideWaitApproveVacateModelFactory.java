/*
 * Dagger factory for the WaitApproveVacate contract's Model. Each get() takes a
 * WaitApproveVacateModel from modelProvider, runs it through the module's
 * provideWaitApproveVacateModel, and returns the non-null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveVacateContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WaitApproveVacateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the WaitApproveVacate model by passing the WaitApproveVacateModel from modelProvider
 * into the module's provider method.
 */
public final class WaitApproveVacateModule_ProvideWaitApproveVacateModelFactory implements Factory<WaitApproveVacateContract.Model> {
  private final WaitApproveVacateModule module;

  /**
   * Consulted once per get(); its own scoping decides whether successive models are the same
   * instance.
   */
  private final Provider<WaitApproveVacateModel> modelProvider;

  public WaitApproveVacateModule_ProvideWaitApproveVacateModelFactory(
      WaitApproveVacateModule module, Provider<WaitApproveVacateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WaitApproveVacateContract.Model get() {
    return provideWaitApproveVacateModel(module, modelProvider.get());
  }

  public static WaitApproveVacateModule_ProvideWaitApproveVacateModelFactory create(
      WaitApproveVacateModule module, Provider<WaitApproveVacateModel> modelProvider) {
    return new WaitApproveVacateModule_ProvideWaitApproveVacateModelFactory(module, modelProvider);
  }

  public static WaitApproveVacateContract.Model provideWaitApproveVacateModel(
      WaitApproveVacateModule instance, WaitApproveVacateModel model) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideWaitApproveVacateModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
