/*
 * Factory for the TaskFormPreview Model binding: get() fetches a TaskFormPreviewModel from
 * modelProvider, routes it through the module's provideTaskFormPreviewModel, which returns it
 * unchanged, and the static helper rejects a null result so the contract Model is never null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormPreviewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskFormPreviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskFormPreviewModule_ProvideTaskFormPreviewModelFactory implements Factory<TaskFormPreviewContract.Model> {
  private final TaskFormPreviewModule module;

  private final Provider<TaskFormPreviewModel> modelProvider;

  public TaskFormPreviewModule_ProvideTaskFormPreviewModelFactory(
      TaskFormPreviewModule module, Provider<TaskFormPreviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskFormPreviewContract.Model get() {
    // No value is cached in this class; every get() asks modelProvider again before delegating to
    // the module.
    return provideTaskFormPreviewModel(module, modelProvider.get());
  }

  public static TaskFormPreviewModule_ProvideTaskFormPreviewModelFactory create(
      TaskFormPreviewModule module, Provider<TaskFormPreviewModel> modelProvider) {
    return new TaskFormPreviewModule_ProvideTaskFormPreviewModelFactory(module, modelProvider);
  }

  /**
   * Static form callable with just a module instance and a model; Preconditions.checkNotNull
   * throws NullPointerException with the given message when the module method returns null.
   */
  public static TaskFormPreviewContract.Model provideTaskFormPreviewModel(
      TaskFormPreviewModule instance, TaskFormPreviewModel model) {
    return Preconditions.checkNotNull(
        instance.provideTaskFormPreviewModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
