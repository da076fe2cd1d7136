/*
 * Produces ChangePasswordContract.Model by taking a ChangePasswordModel from its provider and
 * passing it through ChangePasswordModule.provideChangePasswordModel, which returns it as-is, then
 * rejecting null. A component builds it through create() and calls get(); the static method serves
 * a caller already holding a model. Nothing is cached here.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ChangePasswordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ChangePasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvideChangePasswordModelFactory
    implements Factory<ChangePasswordContract.Model> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordModel> modelProvider;

  public ChangePasswordModule_ProvideChangePasswordModelFactory(
      ChangePasswordModule module, Provider<ChangePasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePasswordContract.Model get() {
    return provideChangePasswordModel(module, modelProvider.get());
  }

  public static ChangePasswordModule_ProvideChangePasswordModelFactory create(
      ChangePasswordModule module, Provider<ChangePasswordModel> modelProvider) {
    return new ChangePasswordModule_ProvideChangePasswordModelFactory(module, modelProvider);
  }

  public static ChangePasswordContract.Model provideChangePasswordModel(
      ChangePasswordModule instance, ChangePasswordModel model) {
    // checkNotNull throws NullPointerException with the message below if the module ever returns
    // null, instead of passing null on.
    return Preconditions.checkNotNull(
        instance.provideChangePasswordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
