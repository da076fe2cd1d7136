/*
 * Supplies NoticeInitiateContract.View by reading a NoticeInitiateFragment from viewProvider and
 * passing it through NoticeInitiateModule.provideNoticeInitiateView, which returns the fragment
 * itself. The constructor and create only store the module and the provider, and each get repeats
 * the lookup and the null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeInitiateContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeInitiateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeInitiateModule_ProvideNoticeInitiateViewFactory implements Factory<NoticeInitiateContract.View> {
  private final NoticeInitiateModule module;

  private final Provider<NoticeInitiateFragment> viewProvider;

  public NoticeInitiateModule_ProvideNoticeInitiateViewFactory(
      NoticeInitiateModule module, Provider<NoticeInitiateFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NoticeInitiateContract.View get() {
    // Because the fragment is fetched here and not at construction, the factory can be built
    // before the fragment exists.
    return provideNoticeInitiateView(module, viewProvider.get());
  }

  public static NoticeInitiateModule_ProvideNoticeInitiateViewFactory create(
      NoticeInitiateModule module, Provider<NoticeInitiateFragment> viewProvider) {
    return new NoticeInitiateModule_ProvideNoticeInitiateViewFactory(module, viewProvider);
  }

  public static NoticeInitiateContract.View provideNoticeInitiateView(
      NoticeInitiateModule instance, NoticeInitiateFragment view) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideNoticeInitiateView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
