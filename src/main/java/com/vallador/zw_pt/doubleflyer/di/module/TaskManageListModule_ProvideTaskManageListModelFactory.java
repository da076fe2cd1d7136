/*
 * Wraps TaskManageListModule.provideTaskManageListModel as a Dagger Factory. get pulls a
 * TaskManageListModel from modelProvider and passes it through the module. create and the static
 * provide method let callers use the factory or the plain call, and both go through one null
 * check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskManageListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskManageListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskManageListModule_ProvideTaskManageListModelFactory implements Factory<TaskManageListContract.Model> {
  private final TaskManageListModule module;

  private final Provider<TaskManageListModel> modelProvider;

  public TaskManageListModule_ProvideTaskManageListModelFactory(TaskManageListModule module,
      Provider<TaskManageListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskManageListContract.Model get() {
    // A new call to modelProvider.get is made on every request, and this factory keeps no instance
    // of its own.
    return provideTaskManageListModel(module, modelProvider.get());
  }

  public static TaskManageListModule_ProvideTaskManageListModelFactory create(
      TaskManageListModule module, Provider<TaskManageListModel> modelProvider) {
    return new TaskManageListModule_ProvideTaskManageListModelFactory(module, modelProvider);
  }

  public static TaskManageListContract.Model provideTaskManageListModel(
      TaskManageListModule instance, TaskManageListModel model) {
    // A null result from the module makes checkNotNull throw a NullPointerException with this
    // message, as the @Provides method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideTaskManageListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
