/*
 * Supplies ReplacePhoneNextContract.View. get() fetches a ReplacePhoneNextActivity from
 * viewProvider, passes it to provideReplacePhoneNextView on the module, and fails with a
 * NullPointerException on a null result. The static create and provide methods give the same
 * wiring and null check without keeping a factory around.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ReplacePhoneNextContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ReplacePhoneNextActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReplacePhoneNextModule_ProvideReplacePhoneNextViewFactory
    implements Factory<ReplacePhoneNextContract.View> {
  private final ReplacePhoneNextModule module;

  private final Provider<ReplacePhoneNextActivity> viewProvider;

  public ReplacePhoneNextModule_ProvideReplacePhoneNextViewFactory(
      ReplacePhoneNextModule module, Provider<ReplacePhoneNextActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReplacePhoneNextContract.View get() {
    return Preconditions.checkNotNull(
        module.provideReplacePhoneNextView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReplacePhoneNextModule_ProvideReplacePhoneNextViewFactory create(
      ReplacePhoneNextModule module, Provider<ReplacePhoneNextActivity> viewProvider) {
    return new ReplacePhoneNextModule_ProvideReplacePhoneNextViewFactory(module, viewProvider);
  }

  /**
   * Used where the activity is already at hand; the module's method returns it unchanged, so the
   * check only fails if a null activity is passed.
   */
  public static ReplacePhoneNextContract.View provideReplacePhoneNextView(
      ReplacePhoneNextModule instance, ReplacePhoneNextActivity view) {
    return Preconditions.checkNotNull(instance.provideReplacePhoneNextView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
