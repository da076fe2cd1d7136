/*
 * Supplies the month report screen's contract Model. get() pulls a
 * LocationAttendanceUserMonthReportModel from the stored provider and runs it through the module's
 * provide method, and the static helper turns a null result into an exception. The constructor and
 * create() only store the module and provider without resolving anything. Each get() goes back to
 * the provider, so caching, if any, is the provider's doing.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceUserMonthReportContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceUserMonthReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationAttendanceUserMonthReportModule_ProvideLocationAttendanceUserMonthReportModelFactory
    implements Factory<LocationAttendanceUserMonthReportContract.Model> {
  private final LocationAttendanceUserMonthReportModule module;

  private final Provider<LocationAttendanceUserMonthReportModel> modelProvider;

  public LocationAttendanceUserMonthReportModule_ProvideLocationAttendanceUserMonthReportModelFactory(
      LocationAttendanceUserMonthReportModule module,
      Provider<LocationAttendanceUserMonthReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocationAttendanceUserMonthReportContract.Model get() {
    // This is a fresh provider lookup per call, with no memoisation in this class.
    return provideLocationAttendanceUserMonthReportModel(module, modelProvider.get());
  }

  public static LocationAttendanceUserMonthReportModule_ProvideLocationAttendanceUserMonthReportModelFactory create(
      LocationAttendanceUserMonthReportModule module,
      Provider<LocationAttendanceUserMonthReportModel> modelProvider) {
    return new LocationAttendanceUserMonthReportModule_ProvideLocationAttendanceUserMonthReportModelFactory(
        module, modelProvider);
  }

  public static LocationAttendanceUserMonthReportContract.Model
      provideLocationAttendanceUserMonthReportModel(
          LocationAttendanceUserMonthReportModule instance,
          LocationAttendanceUserMonthReportModel model) {
    // It fails with a NullPointerException and the message below if the module returns null, so a
    // Model obtained here is never null.
    return Preconditions.checkNotNull(
        instance.provideLocationAttendanceUserMonthReportModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
