/*
 * Turns SwapScheduleHandleModule.provideSwapScheduleHandle into a Dagger Factory for
 * SwapScheduleHandleContract.View. Each get call takes the SwapScheduleHandleActivity from
 * viewProvider and runs it through the module method via the static helper. The result is returned
 * after a null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleHandleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwapScheduleHandleModule_ProvideSwapScheduleHandleFactory implements Factory<SwapScheduleHandleContract.View> {
  private final SwapScheduleHandleModule module;

  private final Provider<SwapScheduleHandleActivity> viewProvider;

  public SwapScheduleHandleModule_ProvideSwapScheduleHandleFactory(SwapScheduleHandleModule module, Provider<SwapScheduleHandleActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SwapScheduleHandleContract.View get() {
    // No instance is cached here; every call asks the provider again.
    return provideSwapScheduleHandle(module, viewProvider.get());
  }

  public static SwapScheduleHandleModule_ProvideSwapScheduleHandleFactory create(SwapScheduleHandleModule module, Provider<SwapScheduleHandleActivity> viewProvider) {
    return new SwapScheduleHandleModule_ProvideSwapScheduleHandleFactory(module, viewProvider);
  }

  public static SwapScheduleHandleContract.View provideSwapScheduleHandle(SwapScheduleHandleModule instance, SwapScheduleHandleActivity view) {
    // Throws a NullPointerException with this message if the module returns null, as the binding
    // is not @Nullable.
    return Preconditions.checkNotNull(instance.provideSwapScheduleHandle(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
