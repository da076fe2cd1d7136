/*
 * Supplies InitiateDynamicContract.Model by pulling an InitiateDynamicModel from its provider and
 * passing it through the module's provideInitiateDynamicModel, which returns the argument
 * unchanged. create() wires a module and a model provider into a new factory.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.InitiateDynamicContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.InitiateDynamicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitiateDynamicModule_ProvideInitiateDynamicModelFactory implements Factory<InitiateDynamicContract.Model> {
  private final InitiateDynamicModule module;

  private final Provider<InitiateDynamicModel> modelProvider;

  public InitiateDynamicModule_ProvideInitiateDynamicModelFactory(InitiateDynamicModule module, Provider<InitiateDynamicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InitiateDynamicContract.Model get() {
    return provideInitiateDynamicModel(module, modelProvider.get());
  }

  public static InitiateDynamicModule_ProvideInitiateDynamicModelFactory create(InitiateDynamicModule module, Provider<InitiateDynamicModel> modelProvider) {
    return new InitiateDynamicModule_ProvideInitiateDynamicModelFactory(module, modelProvider);
  }

  /**
   * If the model provider yields null, the pass-through returns null and checkNotNull throws with
   * the fixed message rather than letting the null be injected.
   */
  public static InitiateDynamicContract.Model provideInitiateDynamicModel(InitiateDynamicModule instance, InitiateDynamicModel model) {
    return Preconditions.checkNotNull(instance.provideInitiateDynamicModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
