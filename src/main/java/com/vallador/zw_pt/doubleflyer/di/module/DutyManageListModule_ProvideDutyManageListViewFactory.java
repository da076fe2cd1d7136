/*
 * Supplies DutyManageListContract.View from a DutyManageListActivity. get pulls the activity from
 * activityProvider and hands it to the module's provideDutyManageListView. create builds the
 * factory and the static provide method runs the same provision directly, with null rejected.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyManageListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyManageListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DutyManageListModule_ProvideDutyManageListViewFactory implements Factory<DutyManageListContract.View> {
  private final DutyManageListModule module;

  private final Provider<DutyManageListActivity> activityProvider;

  public DutyManageListModule_ProvideDutyManageListViewFactory(
      DutyManageListModule module, Provider<DutyManageListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DutyManageListContract.View get() {
    // The activity is looked up only when get runs, so the factory never stores the activity
    // itself.
    return provideDutyManageListView(module, activityProvider.get());
  }

  public static DutyManageListModule_ProvideDutyManageListViewFactory create(
      DutyManageListModule module, Provider<DutyManageListActivity> activityProvider) {
    return new DutyManageListModule_ProvideDutyManageListViewFactory(module, activityProvider);
  }

  public static DutyManageListContract.View provideDutyManageListView(
      DutyManageListModule instance, DutyManageListActivity activity) {
    // The module returns its argument unchanged, so a null activity from the provider ends in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDutyManageListView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
