/*
 * Supplies ParentNoticeContract.View: get asks viewProvider for a ParentNoticeActivity and
 * forwards it with the module to the static provideParentNoticeView. That helper calls
 * ParentNoticeModule.provideParentNoticeView and throws NullPointerException if the result is
 * null, so get either returns a non-null View or fails. create is a static shortcut to the
 * constructor.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentNoticeModule_ProvideParentNoticeViewFactory implements Factory<ParentNoticeContract.View> {
  private final ParentNoticeModule module;

  private final Provider<ParentNoticeActivity> viewProvider;

  public ParentNoticeModule_ProvideParentNoticeViewFactory(ParentNoticeModule module,
      Provider<ParentNoticeActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ParentNoticeContract.View get() {
    // The activity is fetched anew on each call, so whether calls return the same object depends
    // on viewProvider.
    return provideParentNoticeView(module, viewProvider.get());
  }

  public static ParentNoticeModule_ProvideParentNoticeViewFactory create(ParentNoticeModule module,
      Provider<ParentNoticeActivity> viewProvider) {
    return new ParentNoticeModule_ProvideParentNoticeViewFactory(module, viewProvider);
  }

  public static ParentNoticeContract.View provideParentNoticeView(ParentNoticeModule instance,
      ParentNoticeActivity view) {
    return Preconditions.checkNotNull(instance.provideParentNoticeView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
