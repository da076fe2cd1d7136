/*
 * Supplies the SignInBehindNewHandleContract.Model on demand. Each get() pulls a
 * SignInBehindNewHandleModel from the model provider, passes it to the module's provide method,
 * and returns the result after rejecting null. The module instance and provider are set once in
 * the constructor and reused on every call. The factory caches nothing, so whether repeated calls
 * share one model depends on the provider or a scoping wrapper around this factory.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindNewHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SignInBehindNewHandleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInBehindNewHandleModule_ProvideSignInBehindNewHandleModelFactory
    implements Factory<SignInBehindNewHandleContract.Model> {
  private final SignInBehindNewHandleModule module;

  private final Provider<SignInBehindNewHandleModel> modelProvider;

  public SignInBehindNewHandleModule_ProvideSignInBehindNewHandleModelFactory(
      SignInBehindNewHandleModule module, Provider<SignInBehindNewHandleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignInBehindNewHandleContract.Model get() {
    // Resolving the model at call time and delegating to the static proxy keeps get() and external
    // callers on one checked path.
    return provideSignInBehindNewHandleModel(module, modelProvider.get());
  }

  public static SignInBehindNewHandleModule_ProvideSignInBehindNewHandleModelFactory create(
      SignInBehindNewHandleModule module, Provider<SignInBehindNewHandleModel> modelProvider) {
    // Static factory, equivalent to the constructor; it only stores the two arguments.
    return new SignInBehindNewHandleModule_ProvideSignInBehindNewHandleModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SignInBehindNewHandleModule#provideSignInBehindNewHandleModel(SignInBehindNewHandleModel)}.
   */
  public static SignInBehindNewHandleContract.Model provideSignInBehindNewHandleModel(
      SignInBehindNewHandleModule instance, SignInBehindNewHandleModel model) {
    // The module method has package access, so this public static method exposes it elsewhere; a
    // null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSignInBehindNewHandleModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
