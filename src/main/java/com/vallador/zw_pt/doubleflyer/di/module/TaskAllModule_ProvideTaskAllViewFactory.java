/*
 * Factory for the TaskAll View binding: get() obtains the TaskAllActivity from viewProvider,
 * routes it through the module's provideTaskAllView, and the static helper turns a null result
 * into an exception instead of injecting null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskAllActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskAllModule_ProvideTaskAllViewFactory implements Factory<TaskAllContract.View> {
  private final TaskAllModule module;

  private final Provider<TaskAllActivity> viewProvider;

  public TaskAllModule_ProvideTaskAllViewFactory(
      TaskAllModule module, Provider<TaskAllActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskAllContract.View get() {
    // No value is stored here, so every get() call consults viewProvider afresh.
    return provideTaskAllView(module, viewProvider.get());
  }

  public static TaskAllModule_ProvideTaskAllViewFactory create(
      TaskAllModule module, Provider<TaskAllActivity> viewProvider) {
    return new TaskAllModule_ProvideTaskAllViewFactory(module, viewProvider);
  }

  /**
   * Throws NullPointerException carrying the given message when the module method yields null.
   */
  public static TaskAllContract.View provideTaskAllView(TaskAllModule instance, TaskAllActivity view) {
    return Preconditions.checkNotNull(
        instance.provideTaskAllView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
