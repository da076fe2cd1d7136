/*
 * Produces the SignInBehindHandleContract.Model on demand. get() asks the model provider for a
 * SignInBehindHandleModel, hands it to the module's provide method, and returns the result after a
 * null check. The module instance and provider are fixed at construction and reused for every
 * call. No caching happens here, so repeated get() calls return whatever the provider yields each
 * time.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SignInBehindHandleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInBehindHandleModule_ProvideSignInBehindHandleModelFactory
    implements Factory<SignInBehindHandleContract.Model> {
  private final SignInBehindHandleModule module;

  private final Provider<SignInBehindHandleModel> modelProvider;

  public SignInBehindHandleModule_ProvideSignInBehindHandleModelFactory(
      SignInBehindHandleModule module, Provider<SignInBehindHandleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignInBehindHandleContract.Model get() {
    // Resolves the concrete model first, then routes it through the static proxy so both paths
    // share the null check.
    return provideSignInBehindHandleModel(module, modelProvider.get());
  }

  public static SignInBehindHandleModule_ProvideSignInBehindHandleModelFactory create(
      SignInBehindHandleModule module, Provider<SignInBehindHandleModel> modelProvider) {
    // Static factory, equivalent to calling the constructor.
    return new SignInBehindHandleModule_ProvideSignInBehindHandleModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SignInBehindHandleModule#provideSignInBehindHandleModel(SignInBehindHandleModel)}.
   */
  public static SignInBehindHandleContract.Model provideSignInBehindHandleModel(
      SignInBehindHandleModule instance, SignInBehindHandleModel model) {
    // The module method has package access, so this public static proxy is the way code outside
    // the class reaches it; a null return becomes a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideSignInBehindHandleModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
