/*
 * Factory for the TaskDetail Model binding: get() asks modelProvider for a TaskDetailModel, feeds
 * it to the module's provideTaskDetailModel, and the static helper throws if the module returns
 * null, so no null Model is injected.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskDetailModule_ProvideTaskDetailModelFactory implements Factory<TaskDetailContract.Model> {
  private final TaskDetailModule module;

  private final Provider<TaskDetailModel> modelProvider;

  public TaskDetailModule_ProvideTaskDetailModelFactory(
      TaskDetailModule module, Provider<TaskDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskDetailContract.Model get() {
    // This class holds no cached result, so each get() fetches from modelProvider again.
    return provideTaskDetailModel(module, modelProvider.get());
  }

  public static TaskDetailModule_ProvideTaskDetailModelFactory create(
      TaskDetailModule module, Provider<TaskDetailModel> modelProvider) {
    return new TaskDetailModule_ProvideTaskDetailModelFactory(module, modelProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message when the module
   * method returns null.
   */
  public static TaskDetailContract.Model provideTaskDetailModel(TaskDetailModule instance, TaskDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideTaskDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
