/*
 * Adapts the module's view-providing method into a Dagger Factory for
 * SwapScheduleApplyHistoryContract.View. Each get call obtains the
 * SwapScheduleApplyHistoryActivity from viewProvider and passes it to the module method through
 * the static helper. Whatever the module yields is returned after a null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleApplyHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleApplyHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwapScheduleApplyHistoryModule_ProvideSwapScheduleApplyHistoryViewFactory implements Factory<SwapScheduleApplyHistoryContract.View> {
  private final SwapScheduleApplyHistoryModule module;

  /**
   * Queried on every get call; the factory stores no activity itself.
   */
  private final Provider<SwapScheduleApplyHistoryActivity> viewProvider;

  public SwapScheduleApplyHistoryModule_ProvideSwapScheduleApplyHistoryViewFactory(SwapScheduleApplyHistoryModule module, Provider<SwapScheduleApplyHistoryActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SwapScheduleApplyHistoryContract.View get() {
    return provideSwapScheduleApplyHistoryView(module, viewProvider.get());
  }

  /**
   * Static creator, equivalent to calling the constructor with the same two arguments.
   */
  public static SwapScheduleApplyHistoryModule_ProvideSwapScheduleApplyHistoryViewFactory create(SwapScheduleApplyHistoryModule module, Provider<SwapScheduleApplyHistoryActivity> viewProvider) {
    return new SwapScheduleApplyHistoryModule_ProvideSwapScheduleApplyHistoryViewFactory(module, viewProvider);
  }

  public static SwapScheduleApplyHistoryContract.View provideSwapScheduleApplyHistoryView(SwapScheduleApplyHistoryModule instance, SwapScheduleApplyHistoryActivity view) {
    // Throws a NullPointerException with this message when the module returns null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideSwapScheduleApplyHistoryView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
