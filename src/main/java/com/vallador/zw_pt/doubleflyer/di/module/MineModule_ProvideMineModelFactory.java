/*
 * Produces MineContract.Model: get() takes a MineModel from modelProvider, passes it through
 * MineModule.provideMineModel, and rejects a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMineModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  /**
   * Called once per get(); no instance is kept here.
   */
  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideMineModelFactory(
      MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.Model get() {
    return provideMineModel(module, modelProvider.get());
  }

  /**
   * Same effect as calling the constructor.
   */
  public static MineModule_ProvideMineModelFactory create(
      MineModule module, Provider<MineModel> modelProvider) {
    return new MineModule_ProvideMineModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MineModule#provideMineModel(MineModel)}.
   */
  public static MineContract.Model provideMineModel(MineModule instance, MineModel model) {
    // Throws NullPointerException with this message when the module yields null, which here
    // happens only if the provider supplied null.
    return Preconditions.checkNotNull(
        instance.provideMineModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
