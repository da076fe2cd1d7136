package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceUserMonthReportContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceUserMonthReportActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the month report View. It delegates to the module, which returns the activity itself
 * as the contract View.
 */
public final class LocationAttendanceUserMonthReportModule_ProvideLocationAttendanceMonthReportViewFactory
    implements Factory<LocationAttendanceUserMonthReportContract.View> {
  private final LocationAttendanceUserMonthReportModule module;

  private final Provider<LocationAttendanceUserMonthReportActivity> viewProvider;

  public LocationAttendanceUserMonthReportModule_ProvideLocationAttendanceMonthReportViewFactory(
      LocationAttendanceUserMonthReportModule module,
      Provider<LocationAttendanceUserMonthReportActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LocationAttendanceUserMonthReportContract.View get() {
    // The activity is fetched from viewProvider on every call, not held here.
    return provideLocationAttendanceMonthReportView(module, viewProvider.get());
  }

  public static LocationAttendanceUserMonthReportModule_ProvideLocationAttendanceMonthReportViewFactory create(
      LocationAttendanceUserMonthReportModule module,
      Provider<LocationAttendanceUserMonthReportActivity> viewProvider) {
    return new LocationAttendanceUserMonthReportModule_ProvideLocationAttendanceMonthReportViewFactory(
        module, viewProvider);
  }

  public static LocationAttendanceUserMonthReportContract.View
      provideLocationAttendanceMonthReportView(
          LocationAttendanceUserMonthReportModule instance,
          LocationAttendanceUserMonthReportActivity view) {
    // A null from the module becomes a NullPointerException at injection time rather than a null
    // view passed to consumers.
    return Preconditions.checkNotNull(
        instance.provideLocationAttendanceMonthReportView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
