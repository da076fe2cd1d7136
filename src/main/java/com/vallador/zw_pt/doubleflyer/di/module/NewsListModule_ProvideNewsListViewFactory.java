/*
 * Yields NewsListContract.View by taking a NewsListActivity from viewProvider on each get and
 * running it through NewsListModule.provideNewsListView. The factory keeps no instance of its own,
 * so every get repeats the provider lookup and the module call.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewsListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsListModule_ProvideNewsListViewFactory implements Factory<NewsListContract.View> {
  private final NewsListModule module;

  private final Provider<NewsListActivity> viewProvider;

  public NewsListModule_ProvideNewsListViewFactory(
      NewsListModule module, Provider<NewsListActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewsListContract.View get() {
    return provideNewsListView(module, viewProvider.get());
  }

  public static NewsListModule_ProvideNewsListViewFactory create(
      NewsListModule module, Provider<NewsListActivity> viewProvider) {
    return new NewsListModule_ProvideNewsListViewFactory(module, viewProvider);
  }

  public static NewsListContract.View provideNewsListView(
      NewsListModule instance, NewsListActivity view) {
    // Throws NullPointerException with this message when the module returns null, so a missing
    // view fails at injection time.
    return Preconditions.checkNotNull(instance.provideNewsListView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
