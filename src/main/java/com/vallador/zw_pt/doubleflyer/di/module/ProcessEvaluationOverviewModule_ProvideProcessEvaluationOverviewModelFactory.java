/*
 * Supplies the ProcessEvaluationOverviewContract.Model binding. get() takes a
 * ProcessEvaluationOverviewModel from modelProvider and passes it to the module's
 * provideProcessEvaluationOverviewModel, then rejects a null result. The static create builds the
 * factory, and the static provide method runs the same provision for callers that already hold the
 * module and model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ProcessEvaluationOverviewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ProcessEvaluationOverviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessEvaluationOverviewModule_ProvideProcessEvaluationOverviewModelFactory
    implements Factory<ProcessEvaluationOverviewContract.Model> {
  /**
   * The module instance whose non-static method does the provision; get() calls through it, so it
   * has to be non-null.
   */
  private final ProcessEvaluationOverviewModule module;

  private final Provider<ProcessEvaluationOverviewModel> modelProvider;

  public ProcessEvaluationOverviewModule_ProvideProcessEvaluationOverviewModelFactory(
      ProcessEvaluationOverviewModule module,
      Provider<ProcessEvaluationOverviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProcessEvaluationOverviewContract.Model get() {
    // The provider is queried on every call and the result is not kept, so repeated get() calls
    // repeat the whole step.
    return provideProcessEvaluationOverviewModel(module, modelProvider.get());
  }

  public static ProcessEvaluationOverviewModule_ProvideProcessEvaluationOverviewModelFactory create(
      ProcessEvaluationOverviewModule module,
      Provider<ProcessEvaluationOverviewModel> modelProvider) {
    return new ProcessEvaluationOverviewModule_ProvideProcessEvaluationOverviewModelFactory(
        module, modelProvider);
  }

  public static ProcessEvaluationOverviewContract.Model provideProcessEvaluationOverviewModel(
      ProcessEvaluationOverviewModule instance, ProcessEvaluationOverviewModel model) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideProcessEvaluationOverviewModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
