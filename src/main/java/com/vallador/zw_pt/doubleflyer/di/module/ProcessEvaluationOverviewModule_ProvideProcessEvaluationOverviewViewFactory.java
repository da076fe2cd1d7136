/*
 * Supplies the ProcessEvaluationOverviewContract.View binding. get() takes a
 * ProcessEvaluationOverviewActivity from viewProvider and passes it to the module's
 * provideProcessEvaluationOverviewView, then rejects a null result. The static create builds the
 * factory, and the static provide method runs the same provision for callers that already hold the
 * module and activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ProcessEvaluationOverviewContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ProcessEvaluationOverviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessEvaluationOverviewModule_ProvideProcessEvaluationOverviewViewFactory
    implements Factory<ProcessEvaluationOverviewContract.View> {
  /**
   * The module instance whose non-static method does the provision; get() calls through it, so it
   * has to be non-null.
   */
  private final ProcessEvaluationOverviewModule module;

  private final Provider<ProcessEvaluationOverviewActivity> viewProvider;

  public ProcessEvaluationOverviewModule_ProvideProcessEvaluationOverviewViewFactory(
      ProcessEvaluationOverviewModule module,
      Provider<ProcessEvaluationOverviewActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProcessEvaluationOverviewContract.View get() {
    // The provider is queried on every call and the result is not kept, so repeated get() calls
    // repeat the whole step.
    return provideProcessEvaluationOverviewView(module, viewProvider.get());
  }

  public static ProcessEvaluationOverviewModule_ProvideProcessEvaluationOverviewViewFactory create(
      ProcessEvaluationOverviewModule module,
      Provider<ProcessEvaluationOverviewActivity> viewProvider) {
    return new ProcessEvaluationOverviewModule_ProvideProcessEvaluationOverviewViewFactory(
        module, viewProvider);
  }

  public static ProcessEvaluationOverviewContract.View provideProcessEvaluationOverviewView(
      ProcessEvaluationOverviewModule instance, ProcessEvaluationOverviewActivity view) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideProcessEvaluationOverviewView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
