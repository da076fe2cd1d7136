/*
 * Returns the SignInBehindContract.View whenever get() is called. It draws the
 * SignInBehindActivity from the view provider, passes it through the module's provide method,
 * which widens it to the contract type, and null-checks the result. Module and provider are set
 * once in the constructor and reused. Nothing is kept between calls, so sharing the same activity
 * relies on the provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInBehindActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInBehindModule_ProvideSignInBehindViewFactory
    implements Factory<SignInBehindContract.View> {
  private final SignInBehindModule module;

  private final Provider<SignInBehindActivity> viewProvider;

  public SignInBehindModule_ProvideSignInBehindViewFactory(
      SignInBehindModule module, Provider<SignInBehindActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignInBehindContract.View get() {
    // The activity is obtained lazily here rather than in the constructor, so the factory can
    // exist before the activity is available.
    return provideSignInBehindView(module, viewProvider.get());
  }

  public static SignInBehindModule_ProvideSignInBehindViewFactory create(
      SignInBehindModule module, Provider<SignInBehindActivity> viewProvider) {
    // Static factory, equivalent to the constructor.
    return new SignInBehindModule_ProvideSignInBehindViewFactory(module, viewProvider);
  }

  /**
   * Proxies {@link SignInBehindModule#provideSignInBehindView(SignInBehindActivity)}.
   */
  public static SignInBehindContract.View provideSignInBehindView(
      SignInBehindModule instance, SignInBehindActivity view) {
    // Public bridge to the package-access module method; a null return throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideSignInBehindView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
