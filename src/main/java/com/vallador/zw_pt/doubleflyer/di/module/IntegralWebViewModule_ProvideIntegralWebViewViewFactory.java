/*
 * Exposes the integral web-view activity as IntegralWebViewContract.View. get() fetches the
 * activity from activityProvider and routes it through the module's provideIntegralWebViewView,
 * which returns the same object typed as the contract; the static helper rejects a null result
 * with a fixed message.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IntegralWebViewContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.IntegralWebViewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralWebViewModule_ProvideIntegralWebViewViewFactory implements Factory<IntegralWebViewContract.View> {
  private final IntegralWebViewModule module;

  private final Provider<IntegralWebViewActivity> activityProvider;

  public IntegralWebViewModule_ProvideIntegralWebViewViewFactory(IntegralWebViewModule module, Provider<IntegralWebViewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IntegralWebViewContract.View get() {
    // The activity is obtained when get() is called, not when the factory is built, so
    // construction only stores the provider and the activity must be available by the time get()
    // runs.
    return provideIntegralWebViewView(module, activityProvider.get());
  }

  public static IntegralWebViewModule_ProvideIntegralWebViewViewFactory create(IntegralWebViewModule module, Provider<IntegralWebViewActivity> activityProvider) {
    return new IntegralWebViewModule_ProvideIntegralWebViewViewFactory(module, activityProvider);
  }

  public static IntegralWebViewContract.View provideIntegralWebViewView(IntegralWebViewModule instance, IntegralWebViewActivity activity) {
    return Preconditions.checkNotNull(instance.provideIntegralWebViewView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
