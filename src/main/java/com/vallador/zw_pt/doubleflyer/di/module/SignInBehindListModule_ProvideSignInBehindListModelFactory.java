/*
 * Yields the SignInBehindListContract.Model each time get() is called. It draws a
 * SignInBehindListModel from its provider, passes it to the module's provide method, and guards
 * the result against null. The module instance and provider are stored once and reused for every
 * call. The factory keeps no instance of its own, so scoping lies outside it.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SignInBehindListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInBehindListModule_ProvideSignInBehindListModelFactory
    implements Factory<SignInBehindListContract.Model> {
  private final SignInBehindListModule module;

  private final Provider<SignInBehindListModel> modelProvider;

  public SignInBehindListModule_ProvideSignInBehindListModelFactory(
      SignInBehindListModule module, Provider<SignInBehindListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignInBehindListContract.Model get() {
    // Both get() and external callers go through the static proxy, which keeps the null check in
    // one place.
    return provideSignInBehindListModel(module, modelProvider.get());
  }

  public static SignInBehindListModule_ProvideSignInBehindListModelFactory create(
      SignInBehindListModule module, Provider<SignInBehindListModel> modelProvider) {
    // Static factory, equivalent to the constructor.
    return new SignInBehindListModule_ProvideSignInBehindListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SignInBehindListModule#provideSignInBehindListModel(SignInBehindListModel)}.
   */
  public static SignInBehindListContract.Model provideSignInBehindListModel(
      SignInBehindListModule instance, SignInBehindListModel model) {
    // The module method has package access, so this public static method lets other code call it;
    // a null return throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideSignInBehindListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
