/*
 * Turns SignInListModule's view method into a Factory for SignInListContract.View. Each get()
 * fetches a SignInListActivity from viewProvider and routes it through the static
 * provideSignInListView, which returns whatever the module gives back. The module and provider are
 * fixed at construction, and create() wraps the constructor.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInListModule_ProvideSignInListViewFactory implements Factory<SignInListContract.View> {
  private final SignInListModule module;

  private final Provider<SignInListActivity> viewProvider;

  public SignInListModule_ProvideSignInListViewFactory(
      SignInListModule module, Provider<SignInListActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignInListContract.View get() {
    return provideSignInListView(module, viewProvider.get());
  }

  public static SignInListModule_ProvideSignInListViewFactory create(
      SignInListModule module, Provider<SignInListActivity> viewProvider) {
    return new SignInListModule_ProvideSignInListViewFactory(module, viewProvider);
  }

  public static SignInListContract.View provideSignInListView(
      SignInListModule instance, SignInListActivity view) {
    // A null from the module becomes a NullPointerException carrying this message, so no null View
    // leaves the factory.
    return Preconditions.checkNotNull(
        instance.provideSignInListView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
