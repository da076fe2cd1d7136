/*
 * Supplies the month report screen's contract View. get() obtains the
 * LocationAttendanceUserMonthReportActivity from the stored provider and passes it to the module's
 * provide method, and the static helper guards against a null result. Nothing is resolved at
 * construction; both references are only stored. Each get() consults the provider anew, so whether
 * the same View comes back depends on that provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceUserMonthReportContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceUserMonthReportActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationAttendanceUserMonthReportModule_ProvideLocationAttendanceUserMonthReportViewFactory
    implements Factory<LocationAttendanceUserMonthReportContract.View> {
  private final LocationAttendanceUserMonthReportModule module;

  private final Provider<LocationAttendanceUserMonthReportActivity> viewProvider;

  public LocationAttendanceUserMonthReportModule_ProvideLocationAttendanceUserMonthReportViewFactory(
      LocationAttendanceUserMonthReportModule module,
      Provider<LocationAttendanceUserMonthReportActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LocationAttendanceUserMonthReportContract.View get() {
    // The activity is looked up on every call and never held by this factory.
    return provideLocationAttendanceUserMonthReportView(module, viewProvider.get());
  }

  public static LocationAttendanceUserMonthReportModule_ProvideLocationAttendanceUserMonthReportViewFactory create(
      LocationAttendanceUserMonthReportModule module,
      Provider<LocationAttendanceUserMonthReportActivity> viewProvider) {
    return new LocationAttendanceUserMonthReportModule_ProvideLocationAttendanceUserMonthReportViewFactory(
        module, viewProvider);
  }

  public static LocationAttendanceUserMonthReportContract.View
      provideLocationAttendanceUserMonthReportView(
          LocationAttendanceUserMonthReportModule instance,
          LocationAttendanceUserMonthReportActivity view) {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than letting a null View be injected.
    return Preconditions.checkNotNull(
        instance.provideLocationAttendanceUserMonthReportView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
