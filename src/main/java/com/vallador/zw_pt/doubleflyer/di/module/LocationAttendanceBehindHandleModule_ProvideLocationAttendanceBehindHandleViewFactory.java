/*
 * Resolves the behind-handle contract view: get() reads the LocationAttendanceBehindHandleActivity
 * from its provider, the module returns that activity typed as the view, and a null result ends in
 * a NullPointerException with a fixed message. The view and the activity are thus one object, and
 * the factory stores only the module and provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceBehindHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceBehindHandleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the behind-handle contract view. The class name follows the module method
 * provideLocationAttendanceBehindHandleView, not the activity type. Renaming that method therefore renames
 * this factory and every reference to it.
 */
public final class LocationAttendanceBehindHandleModule_ProvideLocationAttendanceBehindHandleViewFactory
        implements Factory<LocationAttendanceBehindHandleContract.View> {
    private final LocationAttendanceBehindHandleModule module;

    /**
     * The factory keeps this provider, not the activity, and queries it on each get().
     */
    private final Provider<LocationAttendanceBehindHandleActivity> viewProvider;

    public LocationAttendanceBehindHandleModule_ProvideLocationAttendanceBehindHandleViewFactory(
            LocationAttendanceBehindHandleModule module, Provider<LocationAttendanceBehindHandleActivity> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public LocationAttendanceBehindHandleContract.View get() {
        return provideLocationAttendanceBehindHandleView(module, viewProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same two arguments.
     */
    public static LocationAttendanceBehindHandleModule_ProvideLocationAttendanceBehindHandleViewFactory create(
            LocationAttendanceBehindHandleModule module,
            Provider<LocationAttendanceBehindHandleActivity> viewProvider) {
        return new LocationAttendanceBehindHandleModule_ProvideLocationAttendanceBehindHandleViewFactory(module, viewProvider);
    }

    public static LocationAttendanceBehindHandleContract.View provideLocationAttendanceBehindHandleView(
            LocationAttendanceBehindHandleModule instance, LocationAttendanceBehindHandleActivity view) {
        // Throws a NullPointerException carrying the message below when the activity passed in is
        // null, as the module returns it unchanged.
        return Preconditions.checkNotNull(
                instance.provideLocationAttendanceBehindHandleView(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
