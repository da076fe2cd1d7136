/*
 * Produces the supplement detail screen's contract Model for dependency injection. get() resolves
 * a LocationAttendanceSupplementDetailModel from the stored provider and passes it through the
 * module's provide method. The static helper then rejects a null result. The module and provider
 * are fixed at construction, and each get() asks the provider again, so whether the Model is
 * shared depends on that provider and not on this class.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceSupplementDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceSupplementDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationAttendanceSupplementDetailModule_ProvideLocationAttendanceSupplementDetailModelFactory
    implements Factory<LocationAttendanceSupplementDetailContract.Model> {
  private final LocationAttendanceSupplementDetailModule module;

  private final Provider<LocationAttendanceSupplementDetailModel> modelProvider;

  public LocationAttendanceSupplementDetailModule_ProvideLocationAttendanceSupplementDetailModelFactory(
      LocationAttendanceSupplementDetailModule module,
      Provider<LocationAttendanceSupplementDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocationAttendanceSupplementDetailContract.Model get() {
    // The provider is queried on every call and nothing is cached here, so two get() calls make
    // two provider requests.
    return provideLocationAttendanceSupplementDetailModel(module, modelProvider.get());
  }

  public static LocationAttendanceSupplementDetailModule_ProvideLocationAttendanceSupplementDetailModelFactory create(
      LocationAttendanceSupplementDetailModule module,
      Provider<LocationAttendanceSupplementDetailModel> modelProvider) {
    return new LocationAttendanceSupplementDetailModule_ProvideLocationAttendanceSupplementDetailModelFactory(
        module, modelProvider);
  }

  public static LocationAttendanceSupplementDetailContract.Model
      provideLocationAttendanceSupplementDetailModel(
          LocationAttendanceSupplementDetailModule instance,
          LocationAttendanceSupplementDetailModel model) {
    // A null from the module method becomes a NullPointerException with the message below, so
    // get() never hands back null.
    return Preconditions.checkNotNull(
        instance.provideLocationAttendanceSupplementDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
