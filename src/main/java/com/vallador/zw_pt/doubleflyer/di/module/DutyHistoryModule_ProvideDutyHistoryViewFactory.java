/*
 * Produces DutyHistoryContract.View from a DutyHistoryActivity. get reads the activity from
 * activityProvider and passes it to the module's provideDutyHistoryView. create and the static
 * provide method serve callers that construct the factory or provide directly, and a null return
 * is rejected.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DutyHistoryModule_ProvideDutyHistoryViewFactory implements Factory<DutyHistoryContract.View> {
  private final DutyHistoryModule module;

  private final Provider<DutyHistoryActivity> activityProvider;

  public DutyHistoryModule_ProvideDutyHistoryViewFactory(
      DutyHistoryModule module, Provider<DutyHistoryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DutyHistoryContract.View get() {
    // The activity is fetched on demand at each get, so only the provider is kept in the factory.
    return provideDutyHistoryView(module, activityProvider.get());
  }

  public static DutyHistoryModule_ProvideDutyHistoryViewFactory create(
      DutyHistoryModule module, Provider<DutyHistoryActivity> activityProvider) {
    return new DutyHistoryModule_ProvideDutyHistoryViewFactory(module, activityProvider);
  }

  public static DutyHistoryContract.View provideDutyHistoryView(
      DutyHistoryModule instance, DutyHistoryActivity activity) {
    // Since the module returns the activity as given, a null activity from the provider fails here
    // with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideDutyHistoryView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
