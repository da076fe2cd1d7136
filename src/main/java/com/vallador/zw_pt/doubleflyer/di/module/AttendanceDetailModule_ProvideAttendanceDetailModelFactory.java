/*
 * Yields the attendance-detail model contract by asking its provider for the model and passing it
 * through the module method, which returns it unchanged. Get can run many times. Each run repeats
 * the provider call and the non-null check, so no instance is held here.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AttendanceDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceDetailModule_ProvideAttendanceDetailModelFactory implements Factory<AttendanceDetailContract.Model> {
  private final AttendanceDetailModule module;

  private final Provider<AttendanceDetailModel> modelProvider;

  /**
   * Both arguments are only stored; the provider is not queried until get.
   */
  public AttendanceDetailModule_ProvideAttendanceDetailModelFactory(AttendanceDetailModule module,
      Provider<AttendanceDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceDetailContract.Model get() {
    return provideAttendanceDetailModel(module, modelProvider.get());
  }

  public static AttendanceDetailModule_ProvideAttendanceDetailModelFactory create(
      AttendanceDetailModule module, Provider<AttendanceDetailModel> modelProvider) {
    return new AttendanceDetailModule_ProvideAttendanceDetailModelFactory(module, modelProvider);
  }

  public static AttendanceDetailContract.Model provideAttendanceDetailModel(
      AttendanceDetailModule instance, AttendanceDetailModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAttendanceDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
