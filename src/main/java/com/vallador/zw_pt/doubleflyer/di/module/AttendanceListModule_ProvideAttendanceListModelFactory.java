/*
 * Supplies AttendanceListContract.Model to Dagger. get() obtains an AttendanceListModel from
 * modelProvider and routes it through AttendanceListModule's provide method, which returns it
 * unchanged. It fails if the result is null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AttendanceListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceListModule_ProvideAttendanceListModelFactory implements Factory<AttendanceListContract.Model> {
  private final AttendanceListModule module;

  private final Provider<AttendanceListModel> modelProvider;

  public AttendanceListModule_ProvideAttendanceListModelFactory(AttendanceListModule module,
      Provider<AttendanceListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceListContract.Model get() {
    return provideAttendanceListModel(module, modelProvider.get());
  }

  /**
   * Static entry point for building the factory; the module and provider are stored as given and
   * not called until get().
   */
  public static AttendanceListModule_ProvideAttendanceListModelFactory create(
      AttendanceListModule module, Provider<AttendanceListModel> modelProvider) {
    return new AttendanceListModule_ProvideAttendanceListModelFactory(module, modelProvider);
  }

  public static AttendanceListContract.Model provideAttendanceListModel(AttendanceListModule instance,
      AttendanceListModel model) {
    // A null from the module method raises NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(
        instance.provideAttendanceListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
