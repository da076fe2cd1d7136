/*
 * Yields NewsListContract.Model on demand: get takes a NewsListModel from modelProvider, passes it
 * to NewsListModule.provideNewsListModel and returns the result. create and the public constructor
 * do the same wiring, and the static provideNewsListModel can be called directly with a module and
 * a model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NewsListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsListModule_ProvideNewsListModelFactory implements Factory<NewsListContract.Model> {
  private final NewsListModule module;

  private final Provider<NewsListModel> modelProvider;

  public NewsListModule_ProvideNewsListModelFactory(
      NewsListModule module, Provider<NewsListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsListContract.Model get() {
    return provideNewsListModel(module, modelProvider.get());
  }

  public static NewsListModule_ProvideNewsListModelFactory create(
      NewsListModule module, Provider<NewsListModel> modelProvider) {
    return new NewsListModule_ProvideNewsListModelFactory(module, modelProvider);
  }

  public static NewsListContract.Model provideNewsListModel(
      NewsListModule instance, NewsListModel model) {
    // If the module method returns null, this fails with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideNewsListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
