/*
 * Dagger Factory for TaskRevertContract.Model. get obtains a TaskRevertModel from modelProvider
 * and routes it through TaskRevertModule.provideTaskRevertModel. create and the static provide
 * method reach the same null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.entry.TaskRevertModel;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskRevertContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskRevertModule_ProvideTaskRevertModelFactory implements Factory<TaskRevertContract.Model> {
  private final TaskRevertModule module;

  private final Provider<TaskRevertModel> modelProvider;

  public TaskRevertModule_ProvideTaskRevertModelFactory(TaskRevertModule module,
      Provider<TaskRevertModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskRevertContract.Model get() {
    // modelProvider.get runs on each request, so any reuse of the model is decided by that
    // provider.
    return provideTaskRevertModel(module, modelProvider.get());
  }

  public static TaskRevertModule_ProvideTaskRevertModelFactory create(TaskRevertModule module,
      Provider<TaskRevertModel> modelProvider) {
    return new TaskRevertModule_ProvideTaskRevertModelFactory(module, modelProvider);
  }

  public static TaskRevertContract.Model provideTaskRevertModel(TaskRevertModule instance,
      TaskRevertModel model) {
    // A null from the module triggers a NullPointerException with this message via checkNotNull.
    return Preconditions.checkNotNull(instance.provideTaskRevertModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
