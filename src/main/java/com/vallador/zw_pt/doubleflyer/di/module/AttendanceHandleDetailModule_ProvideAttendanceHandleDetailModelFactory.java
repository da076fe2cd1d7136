/*
 * Yields the attendance-handle-detail model contract: get asks its provider for the model and
 * passes it through the module method, which returns it unchanged. Each get repeats the provider
 * call and the non-null check, so no instance is kept here.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceHandleDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AttendanceHandleDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceHandleDetailModule_ProvideAttendanceHandleDetailModelFactory implements Factory<AttendanceHandleDetailContract.Model> {
  private final AttendanceHandleDetailModule module;

  private final Provider<AttendanceHandleDetailModel> modelProvider;

  /**
   * Stores the module and provider only; nothing is resolved until get.
   */
  public AttendanceHandleDetailModule_ProvideAttendanceHandleDetailModelFactory(
      AttendanceHandleDetailModule module,
      Provider<AttendanceHandleDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceHandleDetailContract.Model get() {
    return provideAttendanceHandleDetailModel(module, modelProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static AttendanceHandleDetailModule_ProvideAttendanceHandleDetailModelFactory create(
      AttendanceHandleDetailModule module,
      Provider<AttendanceHandleDetailModel> modelProvider) {
    return new AttendanceHandleDetailModule_ProvideAttendanceHandleDetailModelFactory(module, modelProvider);
  }

  public static AttendanceHandleDetailContract.Model provideAttendanceHandleDetailModel(
      AttendanceHandleDetailModule instance, AttendanceHandleDetailModel model) {
    // A null from the module raises NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideAttendanceHandleDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
