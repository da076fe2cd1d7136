/*
 * Fills the injectable fields of a NoticeReceiveFragment that already exists. Each injectMembers
 * call takes a value from two providers, one for the dispatching Android injector and one for the
 * presenter, and passes each to the static setter of the matching supertype injector. The
 * providers are fixed at construction, so one injector can serve many fragment instances.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.NoticeReceivePresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NoticeReceiveFragment_MembersInjector implements MembersInjector<NoticeReceiveFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NoticeReceivePresenter> mPresenterProvider;

  public NoticeReceiveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NoticeReceivePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeReceiveFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NoticeReceivePresenter> mPresenterProvider) {
    return new NoticeReceiveFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeReceiveFragment instance) {
    // The Android injector is set before the presenter, and both providers are asked again on
    // every call, so whether fragments share a presenter depends on how that provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
