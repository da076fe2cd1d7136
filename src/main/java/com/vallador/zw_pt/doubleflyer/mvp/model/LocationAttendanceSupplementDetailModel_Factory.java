/*
 * Produces LocationAttendanceSupplementDetailModel objects for Dagger. Four providers are stored,
 * and get() uses three of them to run the three-argument constructor through newInstance. It then
 * uses the fourth to set mSharePre through the members injector. Field injection must come after
 * construction because it writes onto the built object. create only stores the providers, and
 * newInstance skips the field step entirely.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceSupplementDetailModel_Factory
        implements Factory<LocationAttendanceSupplementDetailModel> {
    private final Provider<ServiceManager> mBaseServiceManagerProvider;

    private final Provider<CacheManager> mBaseCacheManagerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<SharedPreferences> mSharePreProvider;

    public LocationAttendanceSupplementDetailModel_Factory(
            Provider<ServiceManager> mBaseServiceManagerProvider,
            Provider<CacheManager> mBaseCacheManagerProvider,
            Provider<Application> mApplicationProvider,
            Provider<SharedPreferences> mSharePreProvider) {
        this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
        this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mSharePreProvider = mSharePreProvider;
    }

    @Override
    public LocationAttendanceSupplementDetailModel get() {
        // Resolves the service manager, cache manager and Application in that order; every get()
        // call queries the providers again instead of reusing earlier results.
        LocationAttendanceSupplementDetailModel instance =
                newInstance(
                        mBaseServiceManagerProvider.get(),
                        mBaseCacheManagerProvider.get(),
                        mApplicationProvider.get());
        // Completes the model by writing mSharePre, which the constructor does not take; without
        // this the field stays null.
        LocationAttendanceSupplementDetailModel_MembersInjector.injectMSharePre(
                instance, mSharePreProvider.get());
        return instance;
    }

    /**
     * Only records the providers; none is resolved until get().
     */
    public static LocationAttendanceSupplementDetailModel_Factory create(
            Provider<ServiceManager> mBaseServiceManagerProvider,
            Provider<CacheManager> mBaseCacheManagerProvider,
            Provider<Application> mApplicationProvider,
            Provider<SharedPreferences> mSharePreProvider) {
        return new LocationAttendanceSupplementDetailModel_Factory(
                mBaseServiceManagerProvider,
                mBaseCacheManagerProvider,
                mApplicationProvider,
                mSharePreProvider);
    }

    /**
     * Runs the constructor only, so the returned model has mSharePre unset.
     */
    public static LocationAttendanceSupplementDetailModel newInstance(
            ServiceManager mBaseServiceManager,
            CacheManager mBaseCacheManager,
            Application mApplication) {
        return new LocationAttendanceSupplementDetailModel(
                mBaseServiceManager, mBaseCacheManager, mApplication);
    }
}
