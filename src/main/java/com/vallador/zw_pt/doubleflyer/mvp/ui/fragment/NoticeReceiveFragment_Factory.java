/*
 * Builds NoticeReceiveFragment instances for Dagger. get creates a new fragment through the
 * @Inject constructor, then injects the Android injector and the presenter, in that order, before
 * returning it. Every call to get makes a new fragment and reads a value from both providers.
 * create and newInstance are static helpers that wrap the two constructors.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.NoticeReceivePresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeReceiveFragment_Factory implements Factory<NoticeReceiveFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NoticeReceivePresenter> mPresenterProvider;

  public NoticeReceiveFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NoticeReceivePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public NoticeReceiveFragment get() {
    NoticeReceiveFragment instance = newInstance();
    // Injection runs after construction because the fragment receives these values as fields, not
    // as constructor arguments.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static NoticeReceiveFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NoticeReceivePresenter> mPresenterProvider) {
    return new NoticeReceiveFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  public static NoticeReceiveFragment newInstance() {
    return new NoticeReceiveFragment();
  }
}
