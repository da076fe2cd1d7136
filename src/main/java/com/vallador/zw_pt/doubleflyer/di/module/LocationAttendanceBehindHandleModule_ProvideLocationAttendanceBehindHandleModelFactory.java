/*
 * Resolves the behind-handle contract model: get() takes a LocationAttendanceBehindHandleModel
 * from the provider and hands it to the module method, which returns it unchanged. A null outcome
 * throws a NullPointerException with a fixed message, and because the factory keeps no result,
 * each get() repeats the provider call.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceBehindHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceBehindHandleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the behind-handle contract model. The class name follows the module method
 * provideLocationAttendanceBehindHandleModel, not the model type. Renaming that method therefore renames this
 * factory and every reference to it.
 */
public final class LocationAttendanceBehindHandleModule_ProvideLocationAttendanceBehindHandleModelFactory
        implements Factory<LocationAttendanceBehindHandleContract.Model> {
    private final LocationAttendanceBehindHandleModule module;

    private final Provider<LocationAttendanceBehindHandleModel> modelProvider;

    public LocationAttendanceBehindHandleModule_ProvideLocationAttendanceBehindHandleModelFactory(
            LocationAttendanceBehindHandleModule module, Provider<LocationAttendanceBehindHandleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LocationAttendanceBehindHandleContract.Model get() {
        return provideLocationAttendanceBehindHandleModel(module, modelProvider.get());
    }

    /**
     * Same as the constructor; kept static so callers can build the factory from a module and a
     * provider in one expression.
     */
    public static LocationAttendanceBehindHandleModule_ProvideLocationAttendanceBehindHandleModelFactory create(
            LocationAttendanceBehindHandleModule module, Provider<LocationAttendanceBehindHandleModel> modelProvider) {
        return new LocationAttendanceBehindHandleModule_ProvideLocationAttendanceBehindHandleModelFactory(module, modelProvider);
    }

    public static LocationAttendanceBehindHandleContract.Model provideLocationAttendanceBehindHandleModel(
            LocationAttendanceBehindHandleModule instance, LocationAttendanceBehindHandleModel model) {
        // Since the module passes the model through, this check fails only when the provider
        // returns null.
        return Preconditions.checkNotNull(
                instance.provideLocationAttendanceBehindHandleModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
