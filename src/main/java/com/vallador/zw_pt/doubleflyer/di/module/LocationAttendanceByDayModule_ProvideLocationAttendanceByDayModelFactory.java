/*
 * Resolves the by-day contract model: get() asks the provider for a LocationAttendanceByDayModel,
 * sends it through the module method unchanged and throws a NullPointerException with a fixed
 * message if it is null. Results are not cached, so any single-instance guarantee comes from the
 * activity scope on the binding.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceByDayContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceByDayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the by-day contract model. The class name follows the module method
 * provideLocationAttendanceByDayModel. Renaming that
 * method renames this factory.
 */
public final class LocationAttendanceByDayModule_ProvideLocationAttendanceByDayModelFactory
        implements Factory<LocationAttendanceByDayContract.Model> {
    private final LocationAttendanceByDayModule module;

    /**
     * Queried once per get() call.
     */
    private final Provider<LocationAttendanceByDayModel> modelProvider;

    public LocationAttendanceByDayModule_ProvideLocationAttendanceByDayModelFactory(
            LocationAttendanceByDayModule module, Provider<LocationAttendanceByDayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LocationAttendanceByDayContract.Model get() {
        return provideLocationAttendanceByDayModel(module, modelProvider.get());
    }

    /**
     * Builds the factory with the given module and provider; behaves like the constructor.
     */
    public static LocationAttendanceByDayModule_ProvideLocationAttendanceByDayModelFactory create(
            LocationAttendanceByDayModule module, Provider<LocationAttendanceByDayModel> modelProvider) {
        return new LocationAttendanceByDayModule_ProvideLocationAttendanceByDayModelFactory(module, modelProvider);
    }

    public static LocationAttendanceByDayContract.Model provideLocationAttendanceByDayModel(
            LocationAttendanceByDayModule instance, LocationAttendanceByDayModel model) {
        // Fails only when the provider returns null, because the module adds nothing to the model.
        return Preconditions.checkNotNull(
                instance.provideLocationAttendanceByDayModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
