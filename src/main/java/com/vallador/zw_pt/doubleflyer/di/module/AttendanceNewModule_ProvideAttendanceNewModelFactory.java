/*
 * Supplies AttendanceNewContract.Model to Dagger. Each get() takes an AttendanceNewModel from
 * modelProvider and forwards it through AttendanceNewModule.provideAttendanceNewModel, which
 * returns the same object. It verifies the result is non-null before handing it out.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AttendanceNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceNewModule_ProvideAttendanceNewModelFactory implements Factory<AttendanceNewContract.Model> {
  private final AttendanceNewModule module;

  private final Provider<AttendanceNewModel> modelProvider;

  public AttendanceNewModule_ProvideAttendanceNewModelFactory(AttendanceNewModule module,
      Provider<AttendanceNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceNewContract.Model get() {
    return provideAttendanceNewModel(module, modelProvider.get());
  }

  /**
   * Construction only stores references; neither the module nor the provider is touched until
   * get().
   */
  public static AttendanceNewModule_ProvideAttendanceNewModelFactory create(AttendanceNewModule module,
      Provider<AttendanceNewModel> modelProvider) {
    return new AttendanceNewModule_ProvideAttendanceNewModelFactory(module, modelProvider);
  }

  public static AttendanceNewContract.Model provideAttendanceNewModel(AttendanceNewModule instance,
      AttendanceNewModel model) {
    // A null result throws NullPointerException with this message rather than injecting null.
    return Preconditions.checkNotNull(
        instance.provideAttendanceNewModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
