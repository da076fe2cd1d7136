/*
 * Produces MineInformationContract.Model on demand by taking a MineInformationModel from
 * modelProvider and routing it through MineInformationModule.provideMineInformationModel, with a
 * null check on the result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineInformationContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineInformationModule_ProvideMineInformationModelFactory implements Factory<MineInformationContract.Model> {
  /**
   * Module instance whose provide method is called on every get(); if it were null, get() would
   * fail there.
   */
  private final MineInformationModule module;

  /**
   * Asked anew for each get(); reuse of one model depends entirely on this provider.
   */
  private final Provider<MineInformationModel> modelProvider;

  public MineInformationModule_ProvideMineInformationModelFactory(
      MineInformationModule module, Provider<MineInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineInformationContract.Model get() {
    return provideMineInformationModel(module, modelProvider.get());
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MineInformationModule_ProvideMineInformationModelFactory create(
      MineInformationModule module, Provider<MineInformationModel> modelProvider) {
    return new MineInformationModule_ProvideMineInformationModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MineInformationModule#provideMineInformationModel(MineInformationModel)}.
   */
  public static MineInformationContract.Model provideMineInformationModel(MineInformationModule instance, MineInformationModel model) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMineInformationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
