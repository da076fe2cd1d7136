/*
 * Supplies the ProcessEvaluationContract.View binding. get() draws a ProcessEvaluationActivity
 * from viewProvider and routes it through the module's provideProcessEvaluationView, which returns
 * it as the contract type. A static create builds the factory, and a static provide method runs
 * the same step without one.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ProcessEvaluationContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ProcessEvaluationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessEvaluationModule_ProvideProcessEvaluationViewFactory
    implements Factory<ProcessEvaluationContract.View> {
  private final ProcessEvaluationModule module;

  private final Provider<ProcessEvaluationActivity> viewProvider;

  public ProcessEvaluationModule_ProvideProcessEvaluationViewFactory(
      ProcessEvaluationModule module, Provider<ProcessEvaluationActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProcessEvaluationContract.View get() {
    // The activity is fetched anew on every call; this class keeps no instance between calls.
    return provideProcessEvaluationView(module, viewProvider.get());
  }

  public static ProcessEvaluationModule_ProvideProcessEvaluationViewFactory create(
      ProcessEvaluationModule module, Provider<ProcessEvaluationActivity> viewProvider) {
    return new ProcessEvaluationModule_ProvideProcessEvaluationViewFactory(module, viewProvider);
  }

  public static ProcessEvaluationContract.View provideProcessEvaluationView(
      ProcessEvaluationModule instance, ProcessEvaluationActivity view) {
    // Throws a NullPointerException with this message if the module hands back null, so the View
    // is never null.
    return Preconditions.checkNotNull(
        instance.provideProcessEvaluationView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
