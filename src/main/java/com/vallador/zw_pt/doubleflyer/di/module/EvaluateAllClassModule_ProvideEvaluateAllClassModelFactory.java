/*
 * Supplies EvaluateAllClassContract.Model: get() pulls an EvaluateAllClassModel from its provider
 * and runs it through EvaluateAllClassModule, which returns that same model typed as the contract.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluateAllClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.EvaluateAllClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluateAllClassModule_ProvideEvaluateAllClassModelFactory implements Factory<EvaluateAllClassContract.Model> {
  /**
   * The module instance whose provider method is called; it is held for the factory's lifetime.
   */
  private final EvaluateAllClassModule module;

  private final Provider<EvaluateAllClassModel> modelProvider;

  public EvaluateAllClassModule_ProvideEvaluateAllClassModelFactory(EvaluateAllClassModule module,
      Provider<EvaluateAllClassModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluateAllClassContract.Model get() {
    // Resolves the model again on each call; this factory stores no result.
    return provideEvaluateAllClassModel(module, modelProvider.get());
  }

  public static EvaluateAllClassModule_ProvideEvaluateAllClassModelFactory create(
      EvaluateAllClassModule module, Provider<EvaluateAllClassModel> modelProvider) {
    return new EvaluateAllClassModule_ProvideEvaluateAllClassModelFactory(module, modelProvider);
  }

  public static EvaluateAllClassContract.Model provideEvaluateAllClassModel(
      EvaluateAllClassModule instance, EvaluateAllClassModel model) {
    // Wraps the module call so that a null model fails at once with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideEvaluateAllClassModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
