/*
 * Yields the attendance-history model contract by asking its provider for the model and returning
 * it through the module method unchanged. The constructor and create only store the module and
 * provider. Every get call repeats the provider lookup and the null check, so no model is cached
 * here.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AttendanceHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceHistoryModule_ProvideAttendanceHistoryModelFactory implements Factory<AttendanceHistoryContract.Model> {
  private final AttendanceHistoryModule module;

  private final Provider<AttendanceHistoryModel> modelProvider;

  public AttendanceHistoryModule_ProvideAttendanceHistoryModelFactory(
      AttendanceHistoryModule module, Provider<AttendanceHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceHistoryContract.Model get() {
    // The model is fetched before the module method runs, so any failure while supplying it
    // surfaces here.
    return provideAttendanceHistoryModel(module, modelProvider.get());
  }

  public static AttendanceHistoryModule_ProvideAttendanceHistoryModelFactory create(
      AttendanceHistoryModule module, Provider<AttendanceHistoryModel> modelProvider) {
    return new AttendanceHistoryModule_ProvideAttendanceHistoryModelFactory(module, modelProvider);
  }

  public static AttendanceHistoryContract.Model provideAttendanceHistoryModel(
      AttendanceHistoryModule instance, AttendanceHistoryModel model) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAttendanceHistoryModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
