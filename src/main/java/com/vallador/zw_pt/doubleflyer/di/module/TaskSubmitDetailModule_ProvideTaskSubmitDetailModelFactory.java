/*
 * Wraps TaskSubmitDetailModule.provideTaskSubmitDetailModel as a Dagger Factory for
 * TaskSubmitDetailContract.Model. get pulls a TaskSubmitDetailModel from modelProvider and sends
 * it through the module. create builds the factory, and the static provide method lets a caller
 * holding both objects skip the factory.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskSubmitDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskSubmitDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskSubmitDetailModule_ProvideTaskSubmitDetailModelFactory implements Factory<TaskSubmitDetailContract.Model> {
  private final TaskSubmitDetailModule module;

  private final Provider<TaskSubmitDetailModel> modelProvider;

  public TaskSubmitDetailModule_ProvideTaskSubmitDetailModelFactory(TaskSubmitDetailModule module,
      Provider<TaskSubmitDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskSubmitDetailContract.Model get() {
    // This class caches nothing, so each get calls modelProvider and the module again.
    return provideTaskSubmitDetailModel(module, modelProvider.get());
  }

  public static TaskSubmitDetailModule_ProvideTaskSubmitDetailModelFactory create(
      TaskSubmitDetailModule module, Provider<TaskSubmitDetailModel> modelProvider) {
    return new TaskSubmitDetailModule_ProvideTaskSubmitDetailModelFactory(module, modelProvider);
  }

  public static TaskSubmitDetailContract.Model provideTaskSubmitDetailModel(
      TaskSubmitDetailModule instance, TaskSubmitDetailModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null to the injection site.
    return Preconditions.checkNotNull(instance.provideTaskSubmitDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
