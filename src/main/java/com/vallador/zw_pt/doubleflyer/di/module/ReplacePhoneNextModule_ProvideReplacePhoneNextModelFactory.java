/*
 * Supplies ReplacePhoneNextContract.Model. get() takes a ReplacePhoneNextModel from modelProvider,
 * hands it to the module's provide method, and throws a NullPointerException if the result is
 * null. create builds the factory, and the static provide method repeats the null-checked call for
 * a module and model given directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ReplacePhoneNextContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ReplacePhoneNextModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReplacePhoneNextModule_ProvideReplacePhoneNextModelFactory
    implements Factory<ReplacePhoneNextContract.Model> {
  private final ReplacePhoneNextModule module;

  private final Provider<ReplacePhoneNextModel> modelProvider;

  public ReplacePhoneNextModule_ProvideReplacePhoneNextModelFactory(
      ReplacePhoneNextModule module, Provider<ReplacePhoneNextModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReplacePhoneNextContract.Model get() {
    // A null from the module is turned into an immediate failure here instead of being injected
    // and failing later.
    return Preconditions.checkNotNull(
        module.provideReplacePhoneNextModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReplacePhoneNextModule_ProvideReplacePhoneNextModelFactory create(
      ReplacePhoneNextModule module, Provider<ReplacePhoneNextModel> modelProvider) {
    return new ReplacePhoneNextModule_ProvideReplacePhoneNextModelFactory(module, modelProvider);
  }

  public static ReplacePhoneNextContract.Model provideReplacePhoneNextModel(
      ReplacePhoneNextModule instance, ReplacePhoneNextModel model) {
    return Preconditions.checkNotNull(instance.provideReplacePhoneNextModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
