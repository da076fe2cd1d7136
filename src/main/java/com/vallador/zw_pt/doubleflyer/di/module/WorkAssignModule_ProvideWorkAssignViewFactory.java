/*
 * Produces WorkAssignContract.View by fetching WorkAssignActivity from viewProvider and passing it
 * through the module method, which returns the activity itself, then checking the result for null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkAssignContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkAssignActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkAssignModule_ProvideWorkAssignViewFactory implements Factory<WorkAssignContract.View> {
  private final WorkAssignModule module;

  private final Provider<WorkAssignActivity> viewProvider;

  public WorkAssignModule_ProvideWorkAssignViewFactory(
      WorkAssignModule module, Provider<WorkAssignActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  /**
   * Every call re-reads viewProvider and re-runs the module method, because this class keeps no
   * instance between calls.
   */
  @Override
  public WorkAssignContract.View get() {
    return provideWorkAssignView(module, viewProvider.get());
  }

  public static WorkAssignModule_ProvideWorkAssignViewFactory create(
      WorkAssignModule module, Provider<WorkAssignActivity> viewProvider) {
    return new WorkAssignModule_ProvideWorkAssignViewFactory(module, viewProvider);
  }

  /**
   * Usable without a factory instance. Throws NullPointerException with the message below if the
   * module yields null.
   */
  public static WorkAssignContract.View provideWorkAssignView(
      WorkAssignModule instance, WorkAssignActivity view) {
    return Preconditions.checkNotNull(
        instance.provideWorkAssignView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
