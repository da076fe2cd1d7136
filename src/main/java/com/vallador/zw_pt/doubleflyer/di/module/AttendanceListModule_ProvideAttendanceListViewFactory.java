/*
 * Supplies AttendanceListContract.View to Dagger. get() asks activityProvider for the
 * AttendanceListActivity and passes it to AttendanceListModule.provideAttendanceListView, which
 * hands the activity back as the view. It checks that the result is not null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceListModule_ProvideAttendanceListViewFactory implements Factory<AttendanceListContract.View> {
  private final AttendanceListModule module;

  private final Provider<AttendanceListActivity> activityProvider;

  /**
   * Both arguments are stored without checks; a null module surfaces only when get() runs.
   */
  public AttendanceListModule_ProvideAttendanceListViewFactory(AttendanceListModule module,
      Provider<AttendanceListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AttendanceListContract.View get() {
    // Nothing is cached here; each call reads the provider and the module method again.
    return provideAttendanceListView(module, activityProvider.get());
  }

  public static AttendanceListModule_ProvideAttendanceListViewFactory create(
      AttendanceListModule module, Provider<AttendanceListActivity> activityProvider) {
    return new AttendanceListModule_ProvideAttendanceListViewFactory(module, activityProvider);
  }

  public static AttendanceListContract.View provideAttendanceListView(AttendanceListModule instance,
      AttendanceListActivity activity) {
    // Because the provide method is not @Nullable, a null result throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        instance.provideAttendanceListView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
