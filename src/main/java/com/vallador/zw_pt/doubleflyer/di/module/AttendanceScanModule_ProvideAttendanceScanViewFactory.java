/*
 * Supplies AttendanceScanContract.View to Dagger. get() reads the AttendanceScanActivity from
 * activityProvider and hands it to AttendanceScanModule.provideAttendanceScanView, which returns
 * the activity as the view. It then checks the result is non-null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceScanContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceScanActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceScanModule_ProvideAttendanceScanViewFactory implements Factory<AttendanceScanContract.View> {
  private final AttendanceScanModule module;

  private final Provider<AttendanceScanActivity> activityProvider;

  /**
   * Both references are stored unchecked; a null module only fails once get() runs.
   */
  public AttendanceScanModule_ProvideAttendanceScanViewFactory(AttendanceScanModule module,
      Provider<AttendanceScanActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AttendanceScanContract.View get() {
    // Nothing is cached; the provider and module are consulted on each call.
    return provideAttendanceScanView(module, activityProvider.get());
  }

  public static AttendanceScanModule_ProvideAttendanceScanViewFactory create(
      AttendanceScanModule module, Provider<AttendanceScanActivity> activityProvider) {
    return new AttendanceScanModule_ProvideAttendanceScanViewFactory(module, activityProvider);
  }

  public static AttendanceScanContract.View provideAttendanceScanView(AttendanceScanModule instance,
      AttendanceScanActivity activity) {
    // Since the binding is not @Nullable, a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideAttendanceScanView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
