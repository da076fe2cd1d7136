/*
 * Yields the attendance-handle-detail view contract: get asks its provider for the activity, and
 * the module returns that activity as the view. The static provide method gives the same result
 * for a caller holding a module and activity directly, so both paths share one null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceHandleDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceHandleDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceHandleDetailModule_ProvideAttendanceHandleDetailViewFactory implements Factory<AttendanceHandleDetailContract.View> {
  private final AttendanceHandleDetailModule module;

  private final Provider<AttendanceHandleDetailActivity> activityProvider;

  /**
   * Stores its arguments only; the activity is fetched anew on each get.
   */
  public AttendanceHandleDetailModule_ProvideAttendanceHandleDetailViewFactory(
      AttendanceHandleDetailModule module,
      Provider<AttendanceHandleDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AttendanceHandleDetailContract.View get() {
    // Provider first, then module: a failure inside activityProvider.get propagates before the
    // module method runs.
    return provideAttendanceHandleDetailView(module, activityProvider.get());
  }

  public static AttendanceHandleDetailModule_ProvideAttendanceHandleDetailViewFactory create(
      AttendanceHandleDetailModule module,
      Provider<AttendanceHandleDetailActivity> activityProvider) {
    return new AttendanceHandleDetailModule_ProvideAttendanceHandleDetailViewFactory(module, activityProvider);
  }

  public static AttendanceHandleDetailContract.View provideAttendanceHandleDetailView(
      AttendanceHandleDetailModule instance, AttendanceHandleDetailActivity activity) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        instance.provideAttendanceHandleDetailView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
