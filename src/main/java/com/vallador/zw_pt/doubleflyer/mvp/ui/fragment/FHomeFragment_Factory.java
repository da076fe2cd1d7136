/*
 * Creates FHomeFragment objects for dependency injection. get builds the fragment with its
 * no-argument constructor, then sets the Android injector and then the presenter, taking each
 * value from its provider. create only wraps the two providers, and newInstance returns a fragment
 * with nothing injected.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.FHomePresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FHomeFragment_Factory implements Factory<FHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FHomePresenter> mPresenterProvider;

  public FHomeFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FHomePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public FHomeFragment get() {
    FHomeFragment instance = newInstance();
    // Both members are set before the fragment is returned, so mPresenter is ready when initData
    // runs.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static FHomeFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FHomePresenter> mPresenterProvider) {
    return new FHomeFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  public static FHomeFragment newInstance() {
    return new FHomeFragment();
  }
}
