/*
 * Supplies ParentNoticeNewContract.View: get takes a ParentNoticeNewActivity from viewProvider and
 * runs it through the static provideParentNoticeNewView. That method delegates to
 * ParentNoticeNewModule and throws NullPointerException on a null result. create pairs a module
 * with a provider in a new instance, and the static helper can also be called directly when the
 * activity is already available.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticeNewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentNoticeNewModule_ProvideParentNoticeNewViewFactory implements Factory<ParentNoticeNewContract.View> {
  private final ParentNoticeNewModule module;

  private final Provider<ParentNoticeNewActivity> viewProvider;

  public ParentNoticeNewModule_ProvideParentNoticeNewViewFactory(ParentNoticeNewModule module,
      Provider<ParentNoticeNewActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ParentNoticeNewContract.View get() {
    // The provider is asked on each call, so any single shared activity instance comes from
    // viewProvider rather than from here.
    return provideParentNoticeNewView(module, viewProvider.get());
  }

  public static ParentNoticeNewModule_ProvideParentNoticeNewViewFactory create(
      ParentNoticeNewModule module, Provider<ParentNoticeNewActivity> viewProvider) {
    return new ParentNoticeNewModule_ProvideParentNoticeNewViewFactory(module, viewProvider);
  }

  public static ParentNoticeNewContract.View provideParentNoticeNewView(ParentNoticeNewModule instance,
      ParentNoticeNewActivity view) {
    return Preconditions.checkNotNull(instance.provideParentNoticeNewView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
