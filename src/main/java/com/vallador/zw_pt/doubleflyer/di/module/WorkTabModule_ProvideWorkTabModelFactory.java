/*
 * Supplies WorkTabContract.Model by taking a WorkTabModel from a provider and passing it through
 * WorkTabModule.provideWorkTabModel, which returns it as given. get and the static
 * provideWorkTabModel perform the same call and null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkTabContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WorkTabModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkTabModule_ProvideWorkTabModelFactory
    implements Factory<WorkTabContract.Model> {
  private final WorkTabModule module;

  /**
   * Consulted on each get call; this factory stores no model.
   */
  private final Provider<WorkTabModel> modelProvider;

  public WorkTabModule_ProvideWorkTabModelFactory(
      WorkTabModule module, Provider<WorkTabModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkTabContract.Model get() {
    // Only a null from the provider can trigger the NullPointerException below, since the module
    // passes its argument straight back.
    return Preconditions.checkNotNull(
        module.provideWorkTabModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkTabModule_ProvideWorkTabModelFactory create(
      WorkTabModule module, Provider<WorkTabModel> modelProvider) {
    return new WorkTabModule_ProvideWorkTabModelFactory(module, modelProvider);
  }

  /** Proxies {@link WorkTabModule#provideWorkTabModel(WorkTabModel)}. */
  public static WorkTabContract.Model provideWorkTabModel(
      WorkTabModule instance, WorkTabModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorkTabModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
