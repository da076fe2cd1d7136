/*
 * Supplies WorkHeadTeacherTabContract.Model by fetching a WorkHeadTeacherTabModel from a provider
 * and routing it through WorkHeadTeacherTabModule.provideWorkHeadTeacherTabModel, which returns
 * the model as given. The instance get and the static provideWorkHeadTeacherTabModel perform that
 * same call and the same null check. Either path therefore yields the identical object or a
 * NullPointerException.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHeadTeacherTabContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WorkHeadTeacherTabModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkHeadTeacherTabModule_ProvideWorkHeadTeacherTabModelFactory
    implements Factory<WorkHeadTeacherTabContract.Model> {
  private final WorkHeadTeacherTabModule module;

  /**
   * Called afresh by every get; this class stores nothing between calls.
   */
  private final Provider<WorkHeadTeacherTabModel> modelProvider;

  public WorkHeadTeacherTabModule_ProvideWorkHeadTeacherTabModelFactory(
      WorkHeadTeacherTabModule module, Provider<WorkHeadTeacherTabModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkHeadTeacherTabContract.Model get() {
    // With the shown module, a null here can only come from the provider, and it raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWorkHeadTeacherTabModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkHeadTeacherTabModule_ProvideWorkHeadTeacherTabModelFactory create(
      WorkHeadTeacherTabModule module, Provider<WorkHeadTeacherTabModel> modelProvider) {
    return new WorkHeadTeacherTabModule_ProvideWorkHeadTeacherTabModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link WorkHeadTeacherTabModule#provideWorkHeadTeacherTabModel(WorkHeadTeacherTabModel)}. */
  public static WorkHeadTeacherTabContract.Model provideWorkHeadTeacherTabModel(
      WorkHeadTeacherTabModule instance, WorkHeadTeacherTabModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorkHeadTeacherTabModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
