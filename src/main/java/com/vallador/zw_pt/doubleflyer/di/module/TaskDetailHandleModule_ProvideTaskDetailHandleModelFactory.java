/*
 * Factory for the TaskDetailHandle Model binding: get() fetches a TaskDetailHandleModel from
 * modelProvider, passes it to the module's provideTaskDetailHandleModel, and the static helper
 * refuses a null result, so consumers of the contract interface never receive null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskDetailHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskDetailHandleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskDetailHandleModule_ProvideTaskDetailHandleModelFactory implements Factory<TaskDetailHandleContract.Model> {
  private final TaskDetailHandleModule module;

  private final Provider<TaskDetailHandleModel> modelProvider;

  public TaskDetailHandleModule_ProvideTaskDetailHandleModelFactory(
      TaskDetailHandleModule module, Provider<TaskDetailHandleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskDetailHandleContract.Model get() {
    // Nothing is cached in this class; each get() asks modelProvider for a model again before
    // delegating to the module.
    return provideTaskDetailHandleModel(module, modelProvider.get());
  }

  public static TaskDetailHandleModule_ProvideTaskDetailHandleModelFactory create(
      TaskDetailHandleModule module, Provider<TaskDetailHandleModel> modelProvider) {
    return new TaskDetailHandleModule_ProvideTaskDetailHandleModelFactory(module, modelProvider);
  }

  /**
   * Static form that needs only a module instance and a model; Preconditions.checkNotNull throws
   * NullPointerException with the given message if the module method returns null.
   */
  public static TaskDetailHandleContract.Model provideTaskDetailHandleModel(
      TaskDetailHandleModule instance, TaskDetailHandleModel model) {
    return Preconditions.checkNotNull(
        instance.provideTaskDetailHandleModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
