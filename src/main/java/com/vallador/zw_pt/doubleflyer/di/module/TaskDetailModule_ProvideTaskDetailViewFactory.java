/*
 * Factory for the TaskDetail View binding: get() obtains the TaskDetailActivity from viewProvider,
 * hands it to the module's provideTaskDetailView, and the static helper guarantees a non-null
 * result or throws, so the View given out is the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskDetailModule_ProvideTaskDetailViewFactory implements Factory<TaskDetailContract.View> {
  private final TaskDetailModule module;

  private final Provider<TaskDetailActivity> viewProvider;

  public TaskDetailModule_ProvideTaskDetailViewFactory(
      TaskDetailModule module, Provider<TaskDetailActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskDetailContract.View get() {
    // Nothing is stored between calls; each get() asks viewProvider again.
    return provideTaskDetailView(module, viewProvider.get());
  }

  public static TaskDetailModule_ProvideTaskDetailViewFactory create(
      TaskDetailModule module, Provider<TaskDetailActivity> viewProvider) {
    return new TaskDetailModule_ProvideTaskDetailViewFactory(module, viewProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static TaskDetailContract.View provideTaskDetailView(TaskDetailModule instance, TaskDetailActivity view) {
    return Preconditions.checkNotNull(
        instance.provideTaskDetailView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
