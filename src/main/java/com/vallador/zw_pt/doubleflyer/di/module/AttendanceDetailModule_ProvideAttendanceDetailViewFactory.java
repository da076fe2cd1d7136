/*
 * Yields the attendance-detail view contract: get asks its provider for the activity, and the
 * module hands that same activity back as the view. Create is a static shortcut for the
 * constructor. The static provide method lets a caller skip the provider while keeping the same
 * null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceDetailModule_ProvideAttendanceDetailViewFactory implements Factory<AttendanceDetailContract.View> {
  private final AttendanceDetailModule module;

  private final Provider<AttendanceDetailActivity> activityProvider;

  /**
   * Only stores its arguments; the activity is not fetched until get.
   */
  public AttendanceDetailModule_ProvideAttendanceDetailViewFactory(AttendanceDetailModule module,
      Provider<AttendanceDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AttendanceDetailContract.View get() {
    return provideAttendanceDetailView(module, activityProvider.get());
  }

  public static AttendanceDetailModule_ProvideAttendanceDetailViewFactory create(
      AttendanceDetailModule module, Provider<AttendanceDetailActivity> activityProvider) {
    return new AttendanceDetailModule_ProvideAttendanceDetailViewFactory(module, activityProvider);
  }

  public static AttendanceDetailContract.View provideAttendanceDetailView(
      AttendanceDetailModule instance, AttendanceDetailActivity activity) {
    // Throws NullPointerException with this message rather than return a null view.
    return Preconditions.checkNotNull(
        instance.provideAttendanceDetailView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
