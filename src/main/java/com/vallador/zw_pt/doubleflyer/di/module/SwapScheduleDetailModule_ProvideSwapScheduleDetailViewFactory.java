/*
 * Wraps SwapScheduleDetailModule.provideSwapScheduleDetailView as a Dagger Factory for
 * SwapScheduleDetailContract.View. Each get call takes the SwapScheduleDetailActivity from
 * viewProvider and passes it to the module method via the static helper. The result is returned
 * only when it is non-null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwapScheduleDetailModule_ProvideSwapScheduleDetailViewFactory implements Factory<SwapScheduleDetailContract.View> {
  private final SwapScheduleDetailModule module;

  private final Provider<SwapScheduleDetailActivity> viewProvider;

  public SwapScheduleDetailModule_ProvideSwapScheduleDetailViewFactory(SwapScheduleDetailModule module, Provider<SwapScheduleDetailActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SwapScheduleDetailContract.View get() {
    // Nothing is cached here, so every call asks the provider afresh.
    return provideSwapScheduleDetailView(module, viewProvider.get());
  }

  public static SwapScheduleDetailModule_ProvideSwapScheduleDetailViewFactory create(SwapScheduleDetailModule module, Provider<SwapScheduleDetailActivity> viewProvider) {
    return new SwapScheduleDetailModule_ProvideSwapScheduleDetailViewFactory(module, viewProvider);
  }

  public static SwapScheduleDetailContract.View provideSwapScheduleDetailView(SwapScheduleDetailModule instance, SwapScheduleDetailActivity view) {
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideSwapScheduleDetailView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
