/*
 * Returns the SignInBehindContract.Model whenever get() is called. It takes a SignInBehindModel
 * from the model provider, hands it to the module's provide method, which returns it as the
 * contract type, and null-checks the result. The module and provider are captured once in the
 * constructor. The factory stores no instance, so reuse across calls depends on the provider or an
 * outer scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SignInBehindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInBehindModule_ProvideSignInBehindModelFactory
    implements Factory<SignInBehindContract.Model> {
  private final SignInBehindModule module;

  private final Provider<SignInBehindModel> modelProvider;

  public SignInBehindModule_ProvideSignInBehindModelFactory(
      SignInBehindModule module, Provider<SignInBehindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignInBehindContract.Model get() {
    // Resolves the concrete model and routes it through the static proxy, so the null check is
    // shared.
    return provideSignInBehindModel(module, modelProvider.get());
  }

  public static SignInBehindModule_ProvideSignInBehindModelFactory create(
      SignInBehindModule module, Provider<SignInBehindModel> modelProvider) {
    // Static factory, equivalent to the constructor.
    return new SignInBehindModule_ProvideSignInBehindModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SignInBehindModule#provideSignInBehindModel(SignInBehindModel)}.
   */
  public static SignInBehindContract.Model provideSignInBehindModel(
      SignInBehindModule instance, SignInBehindModel model) {
    // Lets code outside the class invoke the package-access module method; throws
    // NullPointerException if it returns null.
    return Preconditions.checkNotNull(
        instance.provideSignInBehindModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
