/*
 * Produces the SignInBehindHandleContract.View on demand. Each get() takes a
 * SignInBehindHandleActivity from the view provider, passes it through the module's provide
 * method, and null-checks the result. The module and provider are captured once in the constructor
 * and reused. Nothing is stored between calls, so sharing the same activity relies on the
 * provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInBehindHandleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInBehindHandleModule_ProvideSignInBehindHandleViewFactory
    implements Factory<SignInBehindHandleContract.View> {
  private final SignInBehindHandleModule module;

  private final Provider<SignInBehindHandleActivity> viewProvider;

  public SignInBehindHandleModule_ProvideSignInBehindHandleViewFactory(
      SignInBehindHandleModule module, Provider<SignInBehindHandleActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignInBehindHandleContract.View get() {
    // Fetches the activity lazily at each call instead of at construction, so the provider may
    // supply it after this factory exists.
    return provideSignInBehindHandleView(module, viewProvider.get());
  }

  public static SignInBehindHandleModule_ProvideSignInBehindHandleViewFactory create(
      SignInBehindHandleModule module, Provider<SignInBehindHandleActivity> viewProvider) {
    // Static factory, equivalent to calling the constructor.
    return new SignInBehindHandleModule_ProvideSignInBehindHandleViewFactory(module, viewProvider);
  }

  /**
   * Proxies {@link SignInBehindHandleModule#provideSignInBehindHandleView(SignInBehindHandleActivity)}.
   */
  public static SignInBehindHandleContract.View provideSignInBehindHandleView(
      SignInBehindHandleModule instance, SignInBehindHandleActivity view) {
    // Public proxy to the package-access module method; throws NullPointerException with this
    // message if the method yields null.
    return Preconditions.checkNotNull(
        instance.provideSignInBehindHandleView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
