/*
 * Produces MineSettingContract.Model: get() takes a MineSettingModel from modelProvider, passes it
 * through MineSettingModule.provideMineSettingModel, and checks the result is non-null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineSettingContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineSettingModule_ProvideMineSettingModelFactory implements Factory<MineSettingContract.Model> {
  /**
   * Required non-null; each get() calls the provide method on it.
   */
  private final MineSettingModule module;

  /**
   * Consulted on every get(); this class holds no model between calls.
   */
  private final Provider<MineSettingModel> modelProvider;

  public MineSettingModule_ProvideMineSettingModelFactory(
      MineSettingModule module, Provider<MineSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineSettingContract.Model get() {
    return provideMineSettingModel(module, modelProvider.get());
  }

  /**
   * Builds the factory exactly as the constructor would.
   */
  public static MineSettingModule_ProvideMineSettingModelFactory create(
      MineSettingModule module, Provider<MineSettingModel> modelProvider) {
    return new MineSettingModule_ProvideMineSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MineSettingModule#provideMineSettingModel(MineSettingModel)}.
   */
  public static MineSettingContract.Model provideMineSettingModel(MineSettingModule instance, MineSettingModel model) {
    // If the module yields null, a NullPointerException with this message is thrown instead of
    // returning it.
    return Preconditions.checkNotNull(
        instance.provideMineSettingModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
