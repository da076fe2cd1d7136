/*
 * Supplies WorkManageContract.Model by taking a WorkManageModel from a provider and passing it
 * through WorkManageModule.provideWorkManageModel, which returns it unchanged. get and the static
 * provideWorkManageModel apply the same call and null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WorkManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManageModule_ProvideWorkManageModelFactory
    implements Factory<WorkManageContract.Model> {
  private final WorkManageModule module;

  /**
   * Read on every get call; this factory holds no result between calls.
   */
  private final Provider<WorkManageModel> modelProvider;

  public WorkManageModule_ProvideWorkManageModelFactory(
      WorkManageModule module, Provider<WorkManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkManageContract.Model get() {
    // Given the pass-through module, NullPointerException with the message below results only when
    // the provider hands back null.
    return Preconditions.checkNotNull(
        module.provideWorkManageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkManageModule_ProvideWorkManageModelFactory create(
      WorkManageModule module, Provider<WorkManageModel> modelProvider) {
    return new WorkManageModule_ProvideWorkManageModelFactory(module, modelProvider);
  }

  /** Proxies {@link WorkManageModule#provideWorkManageModel(WorkManageModel)}. */
  public static WorkManageContract.Model provideWorkManageModel(
      WorkManageModule instance, WorkManageModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorkManageModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
