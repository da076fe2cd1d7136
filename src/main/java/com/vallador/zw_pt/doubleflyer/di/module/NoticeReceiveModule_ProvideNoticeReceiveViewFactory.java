/*
 * Yields the contract View on demand: get takes a NoticeReceiveFragment from the provider, passes
 * it through the module's provide method, and fails if that method returns null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeReceiveFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeReceiveModule_ProvideNoticeReceiveViewFactory
    implements Factory<NoticeReceiveContract.View> {
  private final NoticeReceiveModule module;

  private final Provider<NoticeReceiveFragment> viewProvider;

  public NoticeReceiveModule_ProvideNoticeReceiveViewFactory(
      NoticeReceiveModule module, Provider<NoticeReceiveFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NoticeReceiveContract.View get() {
    // Every get fetches the fragment from the provider again, and because the module returns its
    // argument, the View is that same fragment object.
    return provideNoticeReceiveView(module, viewProvider.get());
  }

  public static NoticeReceiveModule_ProvideNoticeReceiveViewFactory create(
      NoticeReceiveModule module, Provider<NoticeReceiveFragment> viewProvider) {
    return new NoticeReceiveModule_ProvideNoticeReceiveViewFactory(module, viewProvider);
  }

  public static NoticeReceiveContract.View provideNoticeReceiveView(
      NoticeReceiveModule instance, NoticeReceiveFragment view) {
    // A null result throws NullPointerException with this message rather than letting null into
    // the graph.
    return Preconditions.checkNotNull(
        instance.provideNoticeReceiveView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
