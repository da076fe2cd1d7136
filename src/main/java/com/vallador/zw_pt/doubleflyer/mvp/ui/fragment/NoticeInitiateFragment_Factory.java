/*
 * Builds NoticeInitiateFragment instances for Dagger. get creates a new fragment through the
 * @Inject constructor, then injects the Android injector and the presenter through the shared
 * members injectors, in that order, before returning it. Every call to get makes a new fragment
 * and reads a value from both providers. create and newInstance are static helpers that wrap the
 * two constructors.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.NoticeInitiatePresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeInitiateFragment_Factory implements Factory<NoticeInitiateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NoticeInitiatePresenter> mPresenterProvider;

  public NoticeInitiateFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NoticeInitiatePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public NoticeInitiateFragment get() {
    NoticeInitiateFragment instance = newInstance();
    // Injection runs after construction because the fragment receives these values as fields, not
    // as constructor arguments.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static NoticeInitiateFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NoticeInitiatePresenter> mPresenterProvider) {
    return new NoticeInitiateFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  public static NoticeInitiateFragment newInstance() {
    return new NoticeInitiateFragment();
  }
}
