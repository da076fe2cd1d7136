/*
 * Feeds NoticeContract.View into the Dagger graph: get takes a NoticeActivity from viewProvider
 * and returns the result of NoticeModule.provideNoticeView on it, repeating the lookup and the
 * null check on every call.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModule_ProvideNoticeViewFactory implements Factory<NoticeContract.View> {
  private final NoticeModule module;

  private final Provider<NoticeActivity> viewProvider;

  public NoticeModule_ProvideNoticeViewFactory(
      NoticeModule module, Provider<NoticeActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NoticeContract.View get() {
    return provideNoticeView(module, viewProvider.get());
  }

  public static NoticeModule_ProvideNoticeViewFactory create(
      NoticeModule module, Provider<NoticeActivity> viewProvider) {
    return new NoticeModule_ProvideNoticeViewFactory(module, viewProvider);
  }

  public static NoticeContract.View provideNoticeView(
      NoticeModule instance, NoticeActivity view) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the injection target.
    return Preconditions.checkNotNull(instance.provideNoticeView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
