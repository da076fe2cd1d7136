/*
 * Injects the SharedPreferences field of LocationAttendanceMonthReportModel. injectMembers pulls a
 * value from the stored provider, and the static injectMSharePre assigns a given value and is also
 * used by the factory's get().
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceMonthReportModel_MembersInjector
        implements MembersInjector<LocationAttendanceMonthReportModel> {
    private final Provider<SharedPreferences> mSharePreProvider;

    public LocationAttendanceMonthReportModel_MembersInjector(
            Provider<SharedPreferences> mSharePreProvider) {
        this.mSharePreProvider = mSharePreProvider;
    }

    public static MembersInjector<LocationAttendanceMonthReportModel> create(
            Provider<SharedPreferences> mSharePreProvider) {
        return new LocationAttendanceMonthReportModel_MembersInjector(mSharePreProvider);
    }

    @Override
    public void injectMembers(LocationAttendanceMonthReportModel instance) {
        // Asks the provider on each call; no value is kept between calls.
        injectMSharePre(instance, mSharePreProvider.get());
    }

    public static void injectMSharePre(
            LocationAttendanceMonthReportModel instance, SharedPreferences mSharePre) {
        // A plain assignment, possible only because mSharePre is package-private in the same
        // package.
        instance.mSharePre = mSharePre;
    }
}
