/*
 * Builds a ready DynamicFragment for Dagger. get() constructs the fragment with its no-argument
 * constructor, then fills in the Android injector and the presenter from the two providers held
 * since construction. Each get() reads both providers again, so whether fragments share a
 * presenter depends on how that provider is scoped.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.DynamicPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicFragment_Factory implements Factory<DynamicFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DynamicPresenter> mPresenterProvider;

  public DynamicFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DynamicPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public DynamicFragment get() {
    DynamicFragment instance = newInstance();
    // The Android injector is written first and the presenter second, the same order
    // DynamicFragment_MembersInjector uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static DynamicFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DynamicPresenter> mPresenterProvider) {
    return new DynamicFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Returns a bare fragment with neither field injected; it must go through injection before use.
   */
  public static DynamicFragment newInstance() {
    return new DynamicFragment();
  }
}
