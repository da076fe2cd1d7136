/*
 * Factory for the TaskDetailHandle View binding: get() takes the TaskDetailHandleActivity from
 * viewProvider, routes it through the module's provideTaskDetailHandleView, and the static helper
 * rejects null, so the contract View handed out is the activity itself.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskDetailHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskDetailHandleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskDetailHandleModule_ProvideTaskDetailHandleViewFactory implements Factory<TaskDetailHandleContract.View> {
  private final TaskDetailHandleModule module;

  private final Provider<TaskDetailHandleActivity> viewProvider;

  public TaskDetailHandleModule_ProvideTaskDetailHandleViewFactory(
      TaskDetailHandleModule module, Provider<TaskDetailHandleActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskDetailHandleContract.View get() {
    // No instance is kept here; every get() consults viewProvider again before delegating to the
    // module method.
    return provideTaskDetailHandleView(module, viewProvider.get());
  }

  public static TaskDetailHandleModule_ProvideTaskDetailHandleViewFactory create(
      TaskDetailHandleModule module, Provider<TaskDetailHandleActivity> viewProvider) {
    return new TaskDetailHandleModule_ProvideTaskDetailHandleViewFactory(module, viewProvider);
  }

  /**
   * Static form callable with just a module and an activity; Preconditions.checkNotNull throws
   * NullPointerException with the given message if the module returns null.
   */
  public static TaskDetailHandleContract.View provideTaskDetailHandleView(
      TaskDetailHandleModule instance, TaskDetailHandleActivity view) {
    return Preconditions.checkNotNull(
        instance.provideTaskDetailHandleView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
