/*
 * Supplies BusinessCooperationContract.Model to Dagger. get() takes a BusinessCooperationModel
 * from modelProvider and routes it through
 * BusinessCooperationModule.provideBusinessCooperationModel, which returns the same object. It
 * refuses a null result before the value is injected.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.BusinessCooperationContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.BusinessCooperationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessCooperationModule_ProvideBusinessCooperationModelFactory implements Factory<BusinessCooperationContract.Model> {
  private final BusinessCooperationModule module;

  private final Provider<BusinessCooperationModel> modelProvider;

  /**
   * Only stores the module and provider; neither is used until get() is called.
   */
  public BusinessCooperationModule_ProvideBusinessCooperationModelFactory(
      BusinessCooperationModule module, Provider<BusinessCooperationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusinessCooperationContract.Model get() {
    // The provider is asked on every call, and this factory does no caching itself.
    return provideBusinessCooperationModel(module, modelProvider.get());
  }

  public static BusinessCooperationModule_ProvideBusinessCooperationModelFactory create(
      BusinessCooperationModule module, Provider<BusinessCooperationModel> modelProvider) {
    return new BusinessCooperationModule_ProvideBusinessCooperationModelFactory(module, modelProvider);
  }

  public static BusinessCooperationContract.Model provideBusinessCooperationModel(
      BusinessCooperationModule instance, BusinessCooperationModel model) {
    // A null result from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideBusinessCooperationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
