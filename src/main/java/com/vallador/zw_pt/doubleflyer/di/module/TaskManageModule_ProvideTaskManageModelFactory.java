/*
 * Dagger Factory for TaskManageContract.Model. get asks modelProvider for a TaskManageModel and
 * sends it through TaskManageModule.provideTaskManageModel. Both get and the static provide method
 * end in the same null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskManageModule_ProvideTaskManageModelFactory implements Factory<TaskManageContract.Model> {
  private final TaskManageModule module;

  private final Provider<TaskManageModel> modelProvider;

  public TaskManageModule_ProvideTaskManageModelFactory(TaskManageModule module,
      Provider<TaskManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskManageContract.Model get() {
    // No result is stored here, so each get calls modelProvider again.
    return provideTaskManageModel(module, modelProvider.get());
  }

  public static TaskManageModule_ProvideTaskManageModelFactory create(TaskManageModule module,
      Provider<TaskManageModel> modelProvider) {
    return new TaskManageModule_ProvideTaskManageModelFactory(module, modelProvider);
  }

  public static TaskManageContract.Model provideTaskManageModel(TaskManageModule instance,
      TaskManageModel model) {
    // A null from provideTaskManageModel becomes a NullPointerException with this message rather
    // than an injected null.
    return Preconditions.checkNotNull(instance.provideTaskManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
