/*
 * Dagger factory that yields ForgotPasswordContract.Model. Its get() takes a ForgotPasswordModel
 * from the stored provider and sends it, with the stored module, through the static
 * provideForgotPasswordModel, which calls the module's provide method and checks the result for
 * null. The static create builds an instance from a module and a provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ForgotPasswordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ForgotPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordModule_ProvideForgotPasswordModelFactory implements Factory<ForgotPasswordContract.Model> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordModel> modelProvider;

  public ForgotPasswordModule_ProvideForgotPasswordModelFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgotPasswordContract.Model get() {
    // The factory holds no instance of its own; every call goes back to the provider, so any reuse
    // depends on that provider.
    return provideForgotPasswordModel(module, modelProvider.get());
  }

  public static ForgotPasswordModule_ProvideForgotPasswordModelFactory create(
      ForgotPasswordModule module, Provider<ForgotPasswordModel> modelProvider) {
    return new ForgotPasswordModule_ProvideForgotPasswordModelFactory(module, modelProvider);
  }

  public static ForgotPasswordContract.Model provideForgotPasswordModel(ForgotPasswordModule instance,
      ForgotPasswordModel model) {
    // A null from the module method is rejected with NullPointerException carrying this message,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideForgotPasswordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
