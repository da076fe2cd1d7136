/*
 * Produces WorkAssignContract.Model by taking a WorkAssignModel from modelProvider and routing it
 * through WorkAssignModule.provideWorkAssignModel, which returns it unchanged, then checking the
 * result for null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkAssignContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WorkAssignModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkAssignModule_ProvideWorkAssignModelFactory implements Factory<WorkAssignContract.Model> {
  private final WorkAssignModule module;

  private final Provider<WorkAssignModel> modelProvider;

  public WorkAssignModule_ProvideWorkAssignModelFactory(
      WorkAssignModule module, Provider<WorkAssignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * No caching here: each call asks modelProvider again, so the result is whatever that provider
   * yields.
   */
  @Override
  public WorkAssignContract.Model get() {
    return provideWorkAssignModel(module, modelProvider.get());
  }

  public static WorkAssignModule_ProvideWorkAssignModelFactory create(
      WorkAssignModule module, Provider<WorkAssignModel> modelProvider) {
    return new WorkAssignModule_ProvideWorkAssignModelFactory(module, modelProvider);
  }

  /**
   * Static entry point that get() also uses. A null from the module method becomes a
   * NullPointerException with the message below.
   */
  public static WorkAssignContract.Model provideWorkAssignModel(
      WorkAssignModule instance, WorkAssignModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorkAssignModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
