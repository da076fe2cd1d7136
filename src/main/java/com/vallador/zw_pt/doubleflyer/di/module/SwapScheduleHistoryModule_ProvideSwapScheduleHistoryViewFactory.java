/*
 * Exposes SwapScheduleHistoryModule.provideSwapScheduleHistoryView as a Dagger Factory for
 * SwapScheduleHistoryContract.View. Each get call obtains the SwapScheduleHistoryActivity from
 * activityProvider and feeds it to the module method through the static helper. The result is
 * returned only if it is non-null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwapScheduleHistoryModule_ProvideSwapScheduleHistoryViewFactory implements Factory<SwapScheduleHistoryContract.View> {
  private final SwapScheduleHistoryModule module;

  /**
   * Supplies the activity that the module hands back as the View; it is queried on every get call.
   */
  private final Provider<SwapScheduleHistoryActivity> activityProvider;

  public SwapScheduleHistoryModule_ProvideSwapScheduleHistoryViewFactory(SwapScheduleHistoryModule module, Provider<SwapScheduleHistoryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SwapScheduleHistoryContract.View get() {
    // The provider is consulted on every call; this class holds no instance of its own.
    return provideSwapScheduleHistoryView(module, activityProvider.get());
  }

  public static SwapScheduleHistoryModule_ProvideSwapScheduleHistoryViewFactory create(SwapScheduleHistoryModule module, Provider<SwapScheduleHistoryActivity> activityProvider) {
    return new SwapScheduleHistoryModule_ProvideSwapScheduleHistoryViewFactory(module, activityProvider);
  }

  public static SwapScheduleHistoryContract.View provideSwapScheduleHistoryView(SwapScheduleHistoryModule instance, SwapScheduleHistoryActivity activity) {
    // Raises a NullPointerException with this message if the module returns null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideSwapScheduleHistoryView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
