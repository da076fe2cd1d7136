/*
 * Supplies AttendanceNewContract.View to Dagger. get() reads the AttendanceNewActivity from
 * activityProvider, passes it to AttendanceNewModule.provideAttendanceNewView, which returns the
 * activity, and null-checks the outcome. create() and the constructor only record the module and
 * provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceNewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceNewModule_ProvideAttendanceNewViewFactory implements Factory<AttendanceNewContract.View> {
  private final AttendanceNewModule module;

  private final Provider<AttendanceNewActivity> activityProvider;

  public AttendanceNewModule_ProvideAttendanceNewViewFactory(AttendanceNewModule module,
      Provider<AttendanceNewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AttendanceNewContract.View get() {
    // Delegating to the public static helper lets the same provide-and-check path also run without
    // a factory instance.
    return provideAttendanceNewView(module, activityProvider.get());
  }

  public static AttendanceNewModule_ProvideAttendanceNewViewFactory create(AttendanceNewModule module,
      Provider<AttendanceNewActivity> activityProvider) {
    return new AttendanceNewModule_ProvideAttendanceNewViewFactory(module, activityProvider);
  }

  public static AttendanceNewContract.View provideAttendanceNewView(AttendanceNewModule instance,
      AttendanceNewActivity activity) {
    // Non-@Nullable binding: a null from the module method throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideAttendanceNewView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
