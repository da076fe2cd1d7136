/*
 * Sets the package-private mSharePre field of LocationAttendanceMySupplementsModel. The value
 * comes either from the stored provider in injectMembers or from the argument of the static
 * injectMSharePre, which the factory calls once it has built the model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceMySupplementsModel_MembersInjector
        implements MembersInjector<LocationAttendanceMySupplementsModel> {
    private final Provider<SharedPreferences> mSharePreProvider;

    public LocationAttendanceMySupplementsModel_MembersInjector(
            Provider<SharedPreferences> mSharePreProvider) {
        this.mSharePreProvider = mSharePreProvider;
    }

    public static MembersInjector<LocationAttendanceMySupplementsModel> create(
            Provider<SharedPreferences> mSharePreProvider) {
        return new LocationAttendanceMySupplementsModel_MembersInjector(mSharePreProvider);
    }

    @Override
    public void injectMembers(LocationAttendanceMySupplementsModel instance) {
        // The provider is read on each call and its result is not stored here.
        injectMSharePre(instance, mSharePreProvider.get());
    }

    public static void injectMSharePre(
            LocationAttendanceMySupplementsModel instance, SharedPreferences mSharePre) {
        // Direct field write that works only from within the same package.
        instance.mSharePre = mSharePre;
    }
}
