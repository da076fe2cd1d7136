/*
 * Turns a Provider of NoticeDetailActivity into a Factory of NoticeDetailContract.View. Each get
 * fetches the activity and passes it to NoticeDetailModule.provideNoticeDetailView. The module and
 * the provider are final fields set once, and the factory itself keeps no result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeDetailModule_ProvideNoticeDetailViewFactory implements Factory<NoticeDetailContract.View> {
  private final NoticeDetailModule module;

  private final Provider<NoticeDetailActivity> viewProvider;

  public NoticeDetailModule_ProvideNoticeDetailViewFactory(
      NoticeDetailModule module, Provider<NoticeDetailActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NoticeDetailContract.View get() {
    // The activity is looked up on every call, so the provider must be able to supply it whenever
    // get runs.
    return provideNoticeDetailView(module, viewProvider.get());
  }

  public static NoticeDetailModule_ProvideNoticeDetailViewFactory create(
      NoticeDetailModule module, Provider<NoticeDetailActivity> viewProvider) {
    return new NoticeDetailModule_ProvideNoticeDetailViewFactory(module, viewProvider);
  }

  public static NoticeDetailContract.View provideNoticeDetailView(
      NoticeDetailModule instance, NoticeDetailActivity view) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideNoticeDetailView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
