package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceByDayContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceByDayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the by-day contract model. The class name follows the module method
 * provideLocationAttendanceMapModel, so it says Map although the type is by-day. Renaming that
 * method renames this factory.
 */
public final class LocationAttendanceByDayModule_ProvideLocationAttendanceMapModelFactory
        implements Factory<LocationAttendanceByDayContract.Model> {
    private final LocationAttendanceByDayModule module;

    private final Provider<LocationAttendanceByDayModel> modelProvider;

    public LocationAttendanceByDayModule_ProvideLocationAttendanceMapModelFactory(
            LocationAttendanceByDayModule module, Provider<LocationAttendanceByDayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LocationAttendanceByDayContract.Model get() {
        // Each call fetches the model from the provider. This factory keeps no instance.
        return provideLocationAttendanceMapModel(module, modelProvider.get());
    }

    public static LocationAttendanceByDayModule_ProvideLocationAttendanceMapModelFactory create(
            LocationAttendanceByDayModule module, Provider<LocationAttendanceByDayModel> modelProvider) {
        return new LocationAttendanceByDayModule_ProvideLocationAttendanceMapModelFactory(module, modelProvider);
    }

    public static LocationAttendanceByDayContract.Model provideLocationAttendanceMapModel(
            LocationAttendanceByDayModule instance, LocationAttendanceByDayModel model) {
        // If the module method returns null, this throws NullPointerException with this message,
        // so null never reaches injection points.
        return Preconditions.checkNotNull(
                instance.provideLocationAttendanceMapModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
