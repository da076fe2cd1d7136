/*
 * Produces ICardAttendanceContract.IView by taking the CardAttendanceActivity from its provider
 * and passing it through CardAttendanceModule.provideCardAttendanceView, which returns the
 * activity itself, then rejecting null. A component builds it with create() and calls get(); the
 * static method serves callers that already hold the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ICardAttendanceContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CardAttendanceActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardAttendanceModule_ProvideCardAttendanceViewFactory
    implements Factory<ICardAttendanceContract.IView> {
  private final CardAttendanceModule module;

  private final Provider<CardAttendanceActivity> activityProvider;

  public CardAttendanceModule_ProvideCardAttendanceViewFactory(
      CardAttendanceModule module, Provider<CardAttendanceActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ICardAttendanceContract.IView get() {
    // The activity is looked up on each call rather than captured in the constructor, so creating
    // the factory does not require an activity instance.
    return provideCardAttendanceView(module, activityProvider.get());
  }

  public static CardAttendanceModule_ProvideCardAttendanceViewFactory create(
      CardAttendanceModule module, Provider<CardAttendanceActivity> activityProvider) {
    return new CardAttendanceModule_ProvideCardAttendanceViewFactory(module, activityProvider);
  }

  public static ICardAttendanceContract.IView provideCardAttendanceView(
      CardAttendanceModule instance, CardAttendanceActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideCardAttendanceView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
