/*
 * Builds LocationAttendanceMonthRecordModel objects for Dagger from four stored Providers. get()
 * resolves the service manager, cache manager and Application and passes them to the
 * three-argument constructor through newInstance. It then sets the SharedPreferences field with
 * the members injector's static helper. The order is fixed: the field can only be written on the
 * object the constructor has already returned.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceMonthRecordModel_Factory
        implements Factory<LocationAttendanceMonthRecordModel> {
    private final Provider<ServiceManager> mBaseServiceManagerProvider;

    private final Provider<CacheManager> mBaseCacheManagerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<SharedPreferences> mSharePreProvider;

    public LocationAttendanceMonthRecordModel_Factory(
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
    public LocationAttendanceMonthRecordModel get() {
        // The constructor arguments are resolved in order: service manager, then cache manager,
        // then Application. No provider is read before get() runs, so each get() call asks all of
        // them again.
        LocationAttendanceMonthRecordModel instance =
                newInstance(
                        mBaseServiceManagerProvider.get(),
                        mBaseCacheManagerProvider.get(),
                        mApplicationProvider.get());
        // The field is written after construction, so the model's constructor always sees
        // mSharePre as null.
        LocationAttendanceMonthRecordModel_MembersInjector.injectMSharePre(
                instance, mSharePreProvider.get());
        return instance;
    }

    /**
     * Only wraps the four providers; nothing is resolved until get() is called.
     */
    public static LocationAttendanceMonthRecordModel_Factory create(
            Provider<ServiceManager> mBaseServiceManagerProvider,
            Provider<CacheManager> mBaseCacheManagerProvider,
            Provider<Application> mApplicationProvider,
            Provider<SharedPreferences> mSharePreProvider) {
        return new LocationAttendanceMonthRecordModel_Factory(
                mBaseServiceManagerProvider,
                mBaseCacheManagerProvider,
                mApplicationProvider,
                mSharePreProvider);
    }

    /**
     * Builds the model without the field step, so the result has no mSharePre; get() follows this
     * call with injectMSharePre.
     */
    public static LocationAttendanceMonthRecordModel newInstance(
            ServiceManager mBaseServiceManager,
            CacheManager mBaseCacheManager,
            Application mApplication) {
        return new LocationAttendanceMonthRecordModel(
                mBaseServiceManager, mBaseCacheManager, mApplication);
    }
}
