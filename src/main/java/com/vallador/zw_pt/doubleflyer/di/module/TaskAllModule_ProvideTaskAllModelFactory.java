/*
 * Factory for the TaskAll Model binding: get() pulls a TaskAllModel from the supplied provider and
 * passes it through the module's provider method, and the static helper checks that the result is
 * not null before handing it out.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskAllModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskAllModule_ProvideTaskAllModelFactory implements Factory<TaskAllContract.Model> {
  private final TaskAllModule module;

  private final Provider<TaskAllModel> modelProvider;

  public TaskAllModule_ProvideTaskAllModelFactory(
      TaskAllModule module, Provider<TaskAllModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskAllContract.Model get() {
    // The factory keeps no cached value itself, so each get() asks modelProvider again.
    return provideTaskAllModel(module, modelProvider.get());
  }

  public static TaskAllModule_ProvideTaskAllModelFactory create(
      TaskAllModule module, Provider<TaskAllModel> modelProvider) {
    return new TaskAllModule_ProvideTaskAllModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static TaskAllContract.Model provideTaskAllModel(TaskAllModule instance, TaskAllModel model) {
    return Preconditions.checkNotNull(
        instance.provideTaskAllModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
