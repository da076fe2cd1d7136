/*
 * Wraps SwapScheduleModule.provideSwapScheduleView as a Dagger Factory for
 * SwapScheduleContract.View. Each get call draws the SwapScheduleActivity from viewProvider and
 * passes it through the module method via the static helper. The result is returned only when it
 * is non-null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwapScheduleModule_ProvideSwapScheduleViewFactory implements Factory<SwapScheduleContract.View> {
  private final SwapScheduleModule module;

  private final Provider<SwapScheduleActivity> viewProvider;

  public SwapScheduleModule_ProvideSwapScheduleViewFactory(SwapScheduleModule module, Provider<SwapScheduleActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SwapScheduleContract.View get() {
    // Every call queries the provider again; nothing is cached here.
    return provideSwapScheduleView(module, viewProvider.get());
  }

  public static SwapScheduleModule_ProvideSwapScheduleViewFactory create(SwapScheduleModule module, Provider<SwapScheduleActivity> viewProvider) {
    return new SwapScheduleModule_ProvideSwapScheduleViewFactory(module, viewProvider);
  }

  public static SwapScheduleContract.View provideSwapScheduleView(SwapScheduleModule instance, SwapScheduleActivity view) {
    // Throws a NullPointerException with this message when the module returns null, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideSwapScheduleView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
