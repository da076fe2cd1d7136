/*
 * Yields the SignInBehindListContract.View on each get(). It takes a SignInBehindListActivity from
 * the view provider, routes it through the module's provide method, and null-checks the return.
 * The module and provider are captured in the constructor and shared across calls. No result is
 * cached here, so any sharing comes from the provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInBehindListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInBehindListModule_ProvideSignInBehindListViewFactory
    implements Factory<SignInBehindListContract.View> {
  private final SignInBehindListModule module;

  private final Provider<SignInBehindListActivity> viewProvider;

  public SignInBehindListModule_ProvideSignInBehindListViewFactory(
      SignInBehindListModule module, Provider<SignInBehindListActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignInBehindListContract.View get() {
    // The activity is resolved only when get() runs, not when the factory is built.
    return provideSignInBehindListView(module, viewProvider.get());
  }

  public static SignInBehindListModule_ProvideSignInBehindListViewFactory create(
      SignInBehindListModule module, Provider<SignInBehindListActivity> viewProvider) {
    // Static factory, equivalent to the constructor.
    return new SignInBehindListModule_ProvideSignInBehindListViewFactory(module, viewProvider);
  }

  /**
   * Proxies {@link SignInBehindListModule#provideSignInBehindListView(SignInBehindListActivity)}.
   */
  public static SignInBehindListContract.View provideSignInBehindListView(
      SignInBehindListModule instance, SignInBehindListActivity view) {
    // Public bridge to the package-access module method; a null return raises NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideSignInBehindListView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
