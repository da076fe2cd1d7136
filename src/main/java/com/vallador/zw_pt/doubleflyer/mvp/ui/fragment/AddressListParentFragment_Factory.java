/*
 * Dagger factory that builds a new AddressListParentFragment on every get call. It then injects
 * the Android injector first and the presenter second, each taken fresh from its provider.
 * newInstance only calls the constructor, so a fragment built that way has neither field injected.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.AddressListParentPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListParentFragment_Factory implements Factory<AddressListParentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AddressListParentPresenter> mPresenterProvider;

  public AddressListParentFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddressListParentPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The returned fragment is fully injected, unlike the one from newInstance.
   */
  @Override
  public AddressListParentFragment get() {
    AddressListParentFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static AddressListParentFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddressListParentPresenter> mPresenterProvider) {
    return new AddressListParentFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  public static AddressListParentFragment newInstance() {
    return new AddressListParentFragment();
  }
}
