/*
 * Yields the swap-appoint view contract. get() draws the ScheduleSwapAppointActivity from
 * activityProvider and passes it, with the stored module, to the static
 * provideScheduleSwapAppointView, where ScheduleSwapAppointModule returns the activity typed as
 * the View contract and a null result is rejected. create builds the factory from those two
 * inputs.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleSwapAppointContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleSwapAppointActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleSwapAppointModule_ProvideScheduleSwapAppointViewFactory implements Factory<ScheduleSwapAppointContract.View> {
  /**
   * Module whose provideScheduleSwapAppointView returns the activity unchanged as the view.
   */
  private final ScheduleSwapAppointModule module;

  private final Provider<ScheduleSwapAppointActivity> activityProvider;

  public ScheduleSwapAppointModule_ProvideScheduleSwapAppointViewFactory(
      ScheduleSwapAppointModule module, Provider<ScheduleSwapAppointActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ScheduleSwapAppointContract.View get() {
    // The activity is requested from activityProvider on each call, so instance reuse depends on
    // that provider or on a scope around this factory.
    return provideScheduleSwapAppointView(module, activityProvider.get());
  }

  public static ScheduleSwapAppointModule_ProvideScheduleSwapAppointViewFactory create(
      ScheduleSwapAppointModule module, Provider<ScheduleSwapAppointActivity> activityProvider) {
    return new ScheduleSwapAppointModule_ProvideScheduleSwapAppointViewFactory(module, activityProvider);
  }

  public static ScheduleSwapAppointContract.View provideScheduleSwapAppointView(
      ScheduleSwapAppointModule instance, ScheduleSwapAppointActivity activity) {
    // If the module returns null, checkNotNull raises a NullPointerException with this message
    // before anything is injected.
    return Preconditions.checkNotNull(
        instance.provideScheduleSwapAppointView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
