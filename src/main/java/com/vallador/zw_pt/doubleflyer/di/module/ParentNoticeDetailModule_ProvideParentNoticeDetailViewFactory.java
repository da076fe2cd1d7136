/*
 * Supplies ParentNoticeDetailContract.View: get pulls a ParentNoticeDetailActivity from
 * viewProvider and runs it through the static provideParentNoticeDetailView. That method delegates
 * to ParentNoticeDetailModule and turns a null return into a NullPointerException. create wraps a
 * module and provider in a new instance, and the static method can also be called directly when
 * the activity is already in hand.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticeDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentNoticeDetailModule_ProvideParentNoticeDetailViewFactory implements Factory<ParentNoticeDetailContract.View> {
  private final ParentNoticeDetailModule module;

  private final Provider<ParentNoticeDetailActivity> viewProvider;

  public ParentNoticeDetailModule_ProvideParentNoticeDetailViewFactory(
      ParentNoticeDetailModule module, Provider<ParentNoticeDetailActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ParentNoticeDetailContract.View get() {
    // Each get repeats the provider lookup, so any single shared activity comes from viewProvider,
    // not from this class.
    return provideParentNoticeDetailView(module, viewProvider.get());
  }

  public static ParentNoticeDetailModule_ProvideParentNoticeDetailViewFactory create(
      ParentNoticeDetailModule module, Provider<ParentNoticeDetailActivity> viewProvider) {
    return new ParentNoticeDetailModule_ProvideParentNoticeDetailViewFactory(module, viewProvider);
  }

  public static ParentNoticeDetailContract.View provideParentNoticeDetailView(
      ParentNoticeDetailModule instance, ParentNoticeDetailActivity view) {
    return Preconditions.checkNotNull(instance.provideParentNoticeDetailView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
