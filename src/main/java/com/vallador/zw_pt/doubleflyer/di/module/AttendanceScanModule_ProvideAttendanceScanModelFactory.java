/*
 * Supplies AttendanceScanContract.Model to Dagger. get() takes an AttendanceScanModel from
 * modelProvider and passes it through AttendanceScanModule.provideAttendanceScanModel, which
 * returns the same object. It refuses a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceScanContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AttendanceScanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceScanModule_ProvideAttendanceScanModelFactory implements Factory<AttendanceScanContract.Model> {
  private final AttendanceScanModule module;

  private final Provider<AttendanceScanModel> modelProvider;

  public AttendanceScanModule_ProvideAttendanceScanModelFactory(AttendanceScanModule module,
      Provider<AttendanceScanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceScanContract.Model get() {
    // No caching happens here; each call asks the provider again.
    return provideAttendanceScanModel(module, modelProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is resolved until get().
   */
  public static AttendanceScanModule_ProvideAttendanceScanModelFactory create(
      AttendanceScanModule module, Provider<AttendanceScanModel> modelProvider) {
    return new AttendanceScanModule_ProvideAttendanceScanModelFactory(module, modelProvider);
  }

  public static AttendanceScanContract.Model provideAttendanceScanModel(AttendanceScanModule instance,
      AttendanceScanModel model) {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideAttendanceScanModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
