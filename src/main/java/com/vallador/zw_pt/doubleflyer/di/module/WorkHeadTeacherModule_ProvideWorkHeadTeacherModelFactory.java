/*
 * Supplies WorkHeadTeacherContract.Model by taking a WorkHeadTeacherModel from a provider and
 * passing it through WorkHeadTeacherModule.provideWorkHeadTeacherModel, which returns it
 * unchanged. Both get and the static provideWorkHeadTeacherModel check the result for null. With
 * that module, a NullPointerException arises only when the supplied model is null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHeadTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WorkHeadTeacherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkHeadTeacherModule_ProvideWorkHeadTeacherModelFactory
    implements Factory<WorkHeadTeacherContract.Model> {
  private final WorkHeadTeacherModule module;

  /**
   * Asked again on each get; this factory holds no result of its own.
   */
  private final Provider<WorkHeadTeacherModel> modelProvider;

  public WorkHeadTeacherModule_ProvideWorkHeadTeacherModelFactory(
      WorkHeadTeacherModule module, Provider<WorkHeadTeacherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkHeadTeacherContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideWorkHeadTeacherModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkHeadTeacherModule_ProvideWorkHeadTeacherModelFactory create(
      WorkHeadTeacherModule module, Provider<WorkHeadTeacherModel> modelProvider) {
    // Same as calling the constructor; it adds no caching or checks.
    return new WorkHeadTeacherModule_ProvideWorkHeadTeacherModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link
   * WorkHeadTeacherModule#provideWorkHeadTeacherModel(WorkHeadTeacherModel)}.
   */
  public static WorkHeadTeacherContract.Model provideWorkHeadTeacherModel(
      WorkHeadTeacherModule instance, WorkHeadTeacherModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorkHeadTeacherModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
