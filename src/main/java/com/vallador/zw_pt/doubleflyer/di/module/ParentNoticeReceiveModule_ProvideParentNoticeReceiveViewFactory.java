/*
 * Supplies the ParentNoticeReceiveContract.View binding. get() obtains a
 * ParentNoticeReceiveActivity from viewProvider, passes it through the module's
 * provideParentNoticeReceiveView and refuses a null result. The static create and
 * provideParentNoticeReceiveView methods let a component build the factory, or run the same
 * provision without holding a factory instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticeReceiveActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentNoticeReceiveModule_ProvideParentNoticeReceiveViewFactory implements Factory<ParentNoticeReceiveContract.View> {
  private final ParentNoticeReceiveModule module;

  private final Provider<ParentNoticeReceiveActivity> viewProvider;

  public ParentNoticeReceiveModule_ProvideParentNoticeReceiveViewFactory(ParentNoticeReceiveModule module, Provider<ParentNoticeReceiveActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ParentNoticeReceiveContract.View get() {
    // Nothing is cached here: each get() asks viewProvider again and reruns the module method on
    // the activity it returns.
    return provideParentNoticeReceiveView(module, viewProvider.get());
  }

  public static ParentNoticeReceiveModule_ProvideParentNoticeReceiveViewFactory create(ParentNoticeReceiveModule module, Provider<ParentNoticeReceiveActivity> viewProvider) {
    return new ParentNoticeReceiveModule_ProvideParentNoticeReceiveViewFactory(module, viewProvider);
  }

  public static ParentNoticeReceiveContract.View provideParentNoticeReceiveView(ParentNoticeReceiveModule instance, ParentNoticeReceiveActivity view) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so null is never handed out as the View.
    return Preconditions.checkNotNull(instance.provideParentNoticeReceiveView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
