/*
 * Produces MineScheduleContract.Model: get() pulls a MineScheduleModel from modelProvider, routes
 * it through MineScheduleModule.provideMineScheduleModel, and refuses to return null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineScheduleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineScheduleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineScheduleModule_ProvideMineScheduleModelFactory implements Factory<MineScheduleContract.Model> {
  /**
   * Must be non-null, since the static proxy calls a method on it for every get().
   */
  private final MineScheduleModule module;

  /**
   * Queried afresh each get(); any sharing of one model comes from this provider, not from this
   * class.
   */
  private final Provider<MineScheduleModel> modelProvider;

  public MineScheduleModule_ProvideMineScheduleModelFactory(
      MineScheduleModule module, Provider<MineScheduleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineScheduleContract.Model get() {
    return provideMineScheduleModel(module, modelProvider.get());
  }

  /**
   * Creates an instance just as the constructor does.
   */
  public static MineScheduleModule_ProvideMineScheduleModelFactory create(
      MineScheduleModule module, Provider<MineScheduleModel> modelProvider) {
    return new MineScheduleModule_ProvideMineScheduleModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MineScheduleModule#provideMineScheduleModel(MineScheduleModel)}.
   */
  public static MineScheduleContract.Model provideMineScheduleModel(MineScheduleModule instance, MineScheduleModel model) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMineScheduleModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
