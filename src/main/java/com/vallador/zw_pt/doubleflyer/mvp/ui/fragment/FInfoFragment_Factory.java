/*
 * Builds a fully injected FInfoFragment for Dagger. get creates the fragment through its
 * no-argument constructor, then sets its Android injector and its presenter from the two
 * providers, in that order, before returning it. Each get call asks both providers again, so
 * whether fragments share a presenter depends on how that provider is scoped.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.FInfoPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FInfoFragment_Factory implements Factory<FInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FInfoPresenter> mPresenterProvider;

  public FInfoFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FInfoPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public FInfoFragment get() {
    FInfoFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static FInfoFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FInfoPresenter> mPresenterProvider) {
    return new FInfoFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Only constructs the fragment; its injected fields stay unset until get or a members injector
   * fills them.
   */
  public static FInfoFragment newInstance() {
    return new FInfoFragment();
  }
}
