/*
 * Supplies a WorkFeedBackContract.Model by pulling a WorkFeedBackModel from a provider and passing
 * it through WorkFeedBackModule.provideWorkFeedBackModel, rejecting a null result. The instance
 * path (get) and the static path (provideWorkFeedBackModel) make the same call and the same check,
 * and create is only a shortcut for the constructor.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkFeedBackContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WorkFeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkFeedBackModule_ProvideWorkFeedBackModelFactory implements Factory<WorkFeedBackContract.Model> {
  private final WorkFeedBackModule module;

  /**
   * Consulted on every get call. This class keeps no cached result, so whether one model is reused
   * depends on what this provider returns.
   */
  private final Provider<WorkFeedBackModel> modelProvider;

  public WorkFeedBackModule_ProvideWorkFeedBackModelFactory(
      WorkFeedBackModule module, Provider<WorkFeedBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkFeedBackContract.Model get() {
    // Throws NullPointerException with the message below when the module method returns null.
    return Preconditions.checkNotNull(
        module.provideWorkFeedBackModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkFeedBackModule_ProvideWorkFeedBackModelFactory create(
      WorkFeedBackModule module, Provider<WorkFeedBackModel> modelProvider) {
    return new WorkFeedBackModule_ProvideWorkFeedBackModelFactory(module, modelProvider);
  }

  /** Proxies {@link WorkFeedBackModule#provideWorkFeedBackModel(WorkFeedBackModel)}. */
  public static WorkFeedBackContract.Model provideWorkFeedBackModel(
      WorkFeedBackModule instance, WorkFeedBackModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorkFeedBackModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
