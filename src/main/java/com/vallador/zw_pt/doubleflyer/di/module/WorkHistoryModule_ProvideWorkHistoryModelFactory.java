/*
 * Supplies WorkHistoryContract.Model by taking a WorkHistoryModel from a provider and passing it
 * through WorkHistoryModule.provideWorkHistoryModel, which returns it unchanged. get and the
 * static provideWorkHistoryModel share the module call and null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WorkHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkHistoryModule_ProvideWorkHistoryModelFactory
    implements Factory<WorkHistoryContract.Model> {
  private final WorkHistoryModule module;

  /**
   * Consulted on every get call; this factory keeps no copy of the model.
   */
  private final Provider<WorkHistoryModel> modelProvider;

  public WorkHistoryModule_ProvideWorkHistoryModelFactory(
      WorkHistoryModule module, Provider<WorkHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkHistoryContract.Model get() {
    // Given the pass-through module, this throws NullPointerException with the message below only
    // when the provider supplies null.
    return Preconditions.checkNotNull(
        module.provideWorkHistoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkHistoryModule_ProvideWorkHistoryModelFactory create(
      WorkHistoryModule module, Provider<WorkHistoryModel> modelProvider) {
    // Equivalent to calling the constructor.
    return new WorkHistoryModule_ProvideWorkHistoryModelFactory(module, modelProvider);
  }

  /** Proxies {@link WorkHistoryModule#provideWorkHistoryModel(WorkHistoryModel)}. */
  public static WorkHistoryContract.Model provideWorkHistoryModel(
      WorkHistoryModule instance, WorkHistoryModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorkHistoryModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
