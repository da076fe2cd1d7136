/*
 * Supplies AttendanceHistoryContract.View to Dagger by delegating to AttendanceHistoryModule. Each
 * get() pulls the activity from its provider and passes it to the module's provide method. It
 * rejects a null result, so the graph never hands out a missing view.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceHistoryModule_ProvideAttendanceHistoryViewFactory implements Factory<AttendanceHistoryContract.View> {
  private final AttendanceHistoryModule module;

  private final Provider<AttendanceHistoryActivity> activityProvider;

  public AttendanceHistoryModule_ProvideAttendanceHistoryViewFactory(AttendanceHistoryModule module,
      Provider<AttendanceHistoryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The activity is read from the provider on every call, and this factory itself caches nothing.
   */
  @Override
  public AttendanceHistoryContract.View get() {
    return provideAttendanceHistoryView(module, activityProvider.get());
  }

  public static AttendanceHistoryModule_ProvideAttendanceHistoryViewFactory create(
      AttendanceHistoryModule module, Provider<AttendanceHistoryActivity> activityProvider) {
    return new AttendanceHistoryModule_ProvideAttendanceHistoryViewFactory(module, activityProvider);
  }

  public static AttendanceHistoryContract.View provideAttendanceHistoryView(
      AttendanceHistoryModule instance, AttendanceHistoryActivity activity) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideAttendanceHistoryView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
