/*
 * Supplies the code-login contract Model. get() resolves a LoginByCodeModel through the stored
 * provider and passes it through the module method, and the static helper rejects null. The
 * provider is asked again on every get(), so this class holds no instance of its own.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LoginByCodeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LoginByCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginByCodeModule_ProvideLoginByCodeModelFactory
    implements Factory<LoginByCodeContract.Model> {
  private final LoginByCodeModule module;

  private final Provider<LoginByCodeModel> modelProvider;

  public LoginByCodeModule_ProvideLoginByCodeModelFactory(
      LoginByCodeModule module, Provider<LoginByCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginByCodeContract.Model get() {
    return provideLoginByCodeModel(module, modelProvider.get());
  }

  public static LoginByCodeModule_ProvideLoginByCodeModelFactory create(
      LoginByCodeModule module, Provider<LoginByCodeModel> modelProvider) {
    return new LoginByCodeModule_ProvideLoginByCodeModelFactory(module, modelProvider);
  }

  public static LoginByCodeContract.Model provideLoginByCodeModel(
      LoginByCodeModule instance, LoginByCodeModel model) {
    // A null result becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideLoginByCodeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
