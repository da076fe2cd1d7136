/*
 * Supplies NewsAllContract.View to Dagger by taking a NewsAllActivity from viewProvider and
 * passing it through NewsAllModule.provideNewsAllView. get hands off to the static
 * provideNewsAllView, so each call asks the provider again and returns whatever the module gives
 * back.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewsAllActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsAllModule_ProvideNewsAllViewFactory implements Factory<NewsAllContract.View> {
  private final NewsAllModule module;

  private final Provider<NewsAllActivity> viewProvider;

  public NewsAllModule_ProvideNewsAllViewFactory(
      NewsAllModule module, Provider<NewsAllActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewsAllContract.View get() {
    return provideNewsAllView(module, viewProvider.get());
  }

  public static NewsAllModule_ProvideNewsAllViewFactory create(
      NewsAllModule module, Provider<NewsAllActivity> viewProvider) {
    return new NewsAllModule_ProvideNewsAllViewFactory(module, viewProvider);
  }

  public static NewsAllContract.View provideNewsAllView(
      NewsAllModule instance, NewsAllActivity view) {
    // Throws NullPointerException with this message if the module method returns null, so null
    // never reaches the field being injected.
    return Preconditions.checkNotNull(instance.provideNewsAllView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
