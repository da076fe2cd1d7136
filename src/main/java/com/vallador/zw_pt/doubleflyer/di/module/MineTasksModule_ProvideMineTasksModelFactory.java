/*
 * Produces MineTasksContract.Model: get() asks modelProvider for a MineTasksModel, sends it
 * through MineTasksModule.provideMineTasksModel, and rejects a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineTasksContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineTasksModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineTasksModule_ProvideMineTasksModelFactory implements Factory<MineTasksContract.Model> {
  private final MineTasksModule module;

  /**
   * Called for every get(); reuse of one model instance depends on this provider alone.
   */
  private final Provider<MineTasksModel> modelProvider;

  public MineTasksModule_ProvideMineTasksModelFactory(
      MineTasksModule module, Provider<MineTasksModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineTasksContract.Model get() {
    return provideMineTasksModel(module, modelProvider.get());
  }

  /**
   * Static alternative to the constructor with identical effect.
   */
  public static MineTasksModule_ProvideMineTasksModelFactory create(
      MineTasksModule module, Provider<MineTasksModel> modelProvider) {
    return new MineTasksModule_ProvideMineTasksModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MineTasksModule#provideMineTasksModel(MineTasksModel)}.
   */
  public static MineTasksContract.Model provideMineTasksModel(MineTasksModule instance, MineTasksModel model) {
    // The module returns its argument as is, so a null here means modelProvider returned null; it
    // is reported as NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMineTasksModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
