/*
 * Produces the contract View: get pulls a NoticeReceivePeopleActivity from its provider, routes it
 * through the module's provide method and refuses a null return. The module and provider are fixed
 * at construction, by create or the public constructor, and reused on every call.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReceivePeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeReceivePeopleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeReceivePeopleModule_ProvideNoticeReceivePeopleViewFactory
    implements Factory<NoticeReceivePeopleContract.View> {
  private final NoticeReceivePeopleModule module;

  private final Provider<NoticeReceivePeopleActivity> viewProvider;

  public NoticeReceivePeopleModule_ProvideNoticeReceivePeopleViewFactory(
      NoticeReceivePeopleModule module, Provider<NoticeReceivePeopleActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NoticeReceivePeopleContract.View get() {
    // Each get re-reads the activity from the provider, and the module passes it straight back, so
    // the View is the activity object itself.
    return provideNoticeReceivePeopleView(module, viewProvider.get());
  }

  public static NoticeReceivePeopleModule_ProvideNoticeReceivePeopleViewFactory create(
      NoticeReceivePeopleModule module, Provider<NoticeReceivePeopleActivity> viewProvider) {
    return new NoticeReceivePeopleModule_ProvideNoticeReceivePeopleViewFactory(
        module, viewProvider);
  }

  public static NoticeReceivePeopleContract.View provideNoticeReceivePeopleView(
      NoticeReceivePeopleModule instance, NoticeReceivePeopleActivity view) {
    // If the module hands back null, checkNotNull throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideNoticeReceivePeopleView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
