/*
 * Supplies the ProcessEvaluationContract.Model binding. get() draws a ProcessEvaluationModel from
 * modelProvider and routes it through the module's provideProcessEvaluationModel, which returns it
 * as the contract type. A static create builds the factory, and a static provide method runs the
 * same step without one.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ProcessEvaluationContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ProcessEvaluationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessEvaluationModule_ProvideProcessEvaluationModelFactory
    implements Factory<ProcessEvaluationContract.Model> {
  private final ProcessEvaluationModule module;

  private final Provider<ProcessEvaluationModel> modelProvider;

  public ProcessEvaluationModule_ProvideProcessEvaluationModelFactory(
      ProcessEvaluationModule module, Provider<ProcessEvaluationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProcessEvaluationContract.Model get() {
    // The model is fetched anew on every call; this class keeps no instance between calls.
    return provideProcessEvaluationModel(module, modelProvider.get());
  }

  public static ProcessEvaluationModule_ProvideProcessEvaluationModelFactory create(
      ProcessEvaluationModule module, Provider<ProcessEvaluationModel> modelProvider) {
    return new ProcessEvaluationModule_ProvideProcessEvaluationModelFactory(module, modelProvider);
  }

  public static ProcessEvaluationContract.Model provideProcessEvaluationModel(
      ProcessEvaluationModule instance, ProcessEvaluationModel model) {
    // Throws a NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(
        instance.provideProcessEvaluationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
