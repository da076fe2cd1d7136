/*
 * Builds a ready FContactFragment for Dagger. get() calls the fragment's constructor through
 * newInstance(), then fills in the Android injector and the presenter from the two providers held
 * since construction. Each get() reads both providers again, so sharing of the presenter depends
 * on how its provider is scoped.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.FContactPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FContactFragment_Factory implements Factory<FContactFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FContactPresenter> mPresenterProvider;

  public FContactFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FContactPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public FContactFragment get() {
    FContactFragment instance = newInstance();
    // The Android injector is written first and the presenter second, the same order
    // FContactFragment_MembersInjector uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static FContactFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FContactPresenter> mPresenterProvider) {
    return new FContactFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Returns a fragment with neither field injected; it must go through injection before use.
   */
  public static FContactFragment newInstance() {
    return new FContactFragment();
  }
}
