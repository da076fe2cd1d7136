/*
 * Builds DutyAddressListContract.View values from a DutyAddressListActivity. get obtains the
 * activity from activityProvider and hands it to the module's provideDutyAddressListView. create
 * and the static provide method cover construction and direct provision, and null is refused.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyAddressListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyAddressListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DutyAddressListModule_ProvideDutyAddressListViewFactory implements Factory<DutyAddressListContract.View> {
  private final DutyAddressListModule module;

  private final Provider<DutyAddressListActivity> activityProvider;

  public DutyAddressListModule_ProvideDutyAddressListViewFactory(
      DutyAddressListModule module, Provider<DutyAddressListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DutyAddressListContract.View get() {
    // Resolving the activity at call time means the factory itself holds only the provider, never
    // the activity.
    return provideDutyAddressListView(module, activityProvider.get());
  }

  public static DutyAddressListModule_ProvideDutyAddressListViewFactory create(
      DutyAddressListModule module, Provider<DutyAddressListActivity> activityProvider) {
    return new DutyAddressListModule_ProvideDutyAddressListViewFactory(module, activityProvider);
  }

  public static DutyAddressListContract.View provideDutyAddressListView(
      DutyAddressListModule instance, DutyAddressListActivity activity) {
    // The module returns the activity unchanged, so a null activity from the provider ends here in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDutyAddressListView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
