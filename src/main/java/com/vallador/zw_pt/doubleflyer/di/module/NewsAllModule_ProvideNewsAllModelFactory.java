/*
 * Supplies NewsAllContract.Model for a Dagger component. get() takes a NewsAllModel from
 * modelProvider, passes it to the module's provideNewsAllModel, and returns the result only if
 * non-null. Static create and provideNewsAllModel let a component wire the factory or call the
 * provision with its own module and model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NewsAllModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsAllModule_ProvideNewsAllModelFactory
    implements Factory<NewsAllContract.Model> {
  private final NewsAllModule module;

  private final Provider<NewsAllModel> modelProvider;

  public NewsAllModule_ProvideNewsAllModelFactory(
      NewsAllModule module, Provider<NewsAllModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsAllContract.Model get() {
    // modelProvider is asked afresh on each call; this class never stores the model.
    return provideNewsAllModel(module, modelProvider.get());
  }

  public static NewsAllModule_ProvideNewsAllModelFactory create(
      NewsAllModule module, Provider<NewsAllModel> modelProvider) {
    return new NewsAllModule_ProvideNewsAllModelFactory(module, modelProvider);
  }

  public static NewsAllContract.Model provideNewsAllModel(
      NewsAllModule instance, NewsAllModel model) {
    // A null result raises a NullPointerException with this message, so the failure appears at
    // provision.
    return Preconditions.checkNotNull(
        instance.provideNewsAllModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
