/*
 * Supplies an IFCardAttendanceContract.IModel by taking an FCardAttendanceModel from modelProvider
 * and running it through FCardAttendanceModule.provideFCardAttendanceModel. The static create
 * method builds the factory, and the static provide method runs the provision directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IFCardAttendanceContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FCardAttendanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FCardAttendanceModule_ProvideFCardAttendanceModelFactory implements Factory<IFCardAttendanceContract.IModel> {
  private final FCardAttendanceModule module;

  private final Provider<FCardAttendanceModel> modelProvider;

  public FCardAttendanceModule_ProvideFCardAttendanceModelFactory(FCardAttendanceModule module,
      Provider<FCardAttendanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IFCardAttendanceContract.IModel get() {
    // The model is fetched anew from modelProvider on every get, so sharing depends on the
    // provider that was passed in.
    return provideFCardAttendanceModel(module, modelProvider.get());
  }

  public static FCardAttendanceModule_ProvideFCardAttendanceModelFactory create(
      FCardAttendanceModule module, Provider<FCardAttendanceModel> modelProvider) {
    return new FCardAttendanceModule_ProvideFCardAttendanceModelFactory(module, modelProvider);
  }

  public static IFCardAttendanceContract.IModel provideFCardAttendanceModel(
      FCardAttendanceModule instance, FCardAttendanceModel model) {
    // A null return from the module method fails here with a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(
        instance.provideFCardAttendanceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
