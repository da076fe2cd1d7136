/*
 * Supplies WaitApproveVacateContract.View: get() takes the activity from viewProvider, passes it
 * through the module's provide method and rejects a null result. The factory keeps nothing between
 * calls, so every get() repeats both steps.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveVacateContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitApproveVacateActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitApproveVacateModule_ProvideWaitApproveVacateViewFactory implements Factory<WaitApproveVacateContract.View> {
  private final WaitApproveVacateModule module;

  private final Provider<WaitApproveVacateActivity> viewProvider;

  public WaitApproveVacateModule_ProvideWaitApproveVacateViewFactory(
      WaitApproveVacateModule module, Provider<WaitApproveVacateActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call asks viewProvider again, so any reuse of one instance has to come from the provider
   * or from a wrapper around this factory.
   */
  @Override
  public WaitApproveVacateContract.View get() {
    return provideWaitApproveVacateView(module, viewProvider.get());
  }

  public static WaitApproveVacateModule_ProvideWaitApproveVacateViewFactory create(
      WaitApproveVacateModule module, Provider<WaitApproveVacateActivity> viewProvider) {
    return new WaitApproveVacateModule_ProvideWaitApproveVacateViewFactory(module, viewProvider);
  }

  /**
   * Throws NullPointerException carrying the message below if the module returns null.
   */
  public static WaitApproveVacateContract.View provideWaitApproveVacateView(
      WaitApproveVacateModule instance, WaitApproveVacateActivity view) {
    return Preconditions.checkNotNull(
        instance.provideWaitApproveVacateView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
