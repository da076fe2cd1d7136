/*
 * Supplies HomeworkReadOverDetailContract.Model by taking a HomeworkReadOverDetailModel from the
 * held provider and returning it through the module's pass-through method. The module hands back
 * its argument unchanged, so the result is whatever instance the model provider yields, and the
 * null check only fails if that provider produced null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkReadOverDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HomeworkReadOverDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeworkReadOverDetailModule_ProvideHomeworkReadOverDetailModelFactory implements Factory<HomeworkReadOverDetailContract.Model> {
  private final HomeworkReadOverDetailModule module;

  private final Provider<HomeworkReadOverDetailModel> modelProvider;

  public HomeworkReadOverDetailModule_ProvideHomeworkReadOverDetailModelFactory(HomeworkReadOverDetailModule module, Provider<HomeworkReadOverDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeworkReadOverDetailContract.Model get() {
    // The model provider is queried on every call, so whether this gives a new or a shared model
    // depends on how that provider is scoped.
    return provideHomeworkReadOverDetailModel(module, modelProvider.get());
  }

  public static HomeworkReadOverDetailModule_ProvideHomeworkReadOverDetailModelFactory create(HomeworkReadOverDetailModule module, Provider<HomeworkReadOverDetailModel> modelProvider) {
    return new HomeworkReadOverDetailModule_ProvideHomeworkReadOverDetailModelFactory(module, modelProvider);
  }

  public static HomeworkReadOverDetailContract.Model provideHomeworkReadOverDetailModel(HomeworkReadOverDetailModule instance, HomeworkReadOverDetailModel model) {
    return Preconditions.checkNotNull(instance.provideHomeworkReadOverDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
