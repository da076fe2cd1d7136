/*
 * Turns SignInListModule's model method into a Factory for SignInListContract.Model. Each get()
 * fetches a SignInListModel from modelProvider and routes it through the static
 * provideSignInListModel, which returns whatever the module gives back. Both fields are set once
 * in the constructor, and create() is a static shortcut for it.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SignInListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInListModule_ProvideSignInListModelFactory implements Factory<SignInListContract.Model> {
  private final SignInListModule module;

  private final Provider<SignInListModel> modelProvider;

  public SignInListModule_ProvideSignInListModelFactory(
      SignInListModule module, Provider<SignInListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignInListContract.Model get() {
    return provideSignInListModel(module, modelProvider.get());
  }

  public static SignInListModule_ProvideSignInListModelFactory create(
      SignInListModule module, Provider<SignInListModel> modelProvider) {
    return new SignInListModule_ProvideSignInListModelFactory(module, modelProvider);
  }

  public static SignInListContract.Model provideSignInListModel(
      SignInListModule instance, SignInListModel model) {
    // If the module returns null, this throws NullPointerException with the message instead of
    // handing null on to the caller.
    return Preconditions.checkNotNull(
        instance.provideSignInListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
