/*
 * Resolves the by-day contract view: get() reads the LocationAttendanceByDayActivity from its
 * provider, the module returns that same activity as the view, and a null result raises a
 * NullPointerException with a fixed message. Only the module and provider are kept, so nothing is
 * cached between calls.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceByDayContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceByDayActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationAttendanceByDayModule_ProvideLocationAttendanceByDayViewFactory
        implements Factory<LocationAttendanceByDayContract.View> {
    private final LocationAttendanceByDayModule module;

    private final Provider<LocationAttendanceByDayActivity> viewProvider;

    public LocationAttendanceByDayModule_ProvideLocationAttendanceByDayViewFactory(
            LocationAttendanceByDayModule module, Provider<LocationAttendanceByDayActivity> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public LocationAttendanceByDayContract.View get() {
        // Routed through the static helper so the null check applies on this path too.
        return provideLocationAttendanceByDayView(module, viewProvider.get());
    }

    public static LocationAttendanceByDayModule_ProvideLocationAttendanceByDayViewFactory create(
            LocationAttendanceByDayModule module, Provider<LocationAttendanceByDayActivity> viewProvider) {
        return new LocationAttendanceByDayModule_ProvideLocationAttendanceByDayViewFactory(module, viewProvider);
    }

    public static LocationAttendanceByDayContract.View provideLocationAttendanceByDayView(
            LocationAttendanceByDayModule instance, LocationAttendanceByDayActivity view) {
        // The module passes the activity through, so this fails only on a null activity.
        return Preconditions.checkNotNull(
                instance.provideLocationAttendanceByDayView(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
