/*
 * Dagger MembersInjector that fills an AddressListParentFragment which already exists. It sets the
 * same two fields as the factory, in the same order: the Android injector first, then the
 * presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.AddressListParentPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddressListParentFragment_MembersInjector implements MembersInjector<AddressListParentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AddressListParentPresenter> mPresenterProvider;

  public AddressListParentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddressListParentPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressListParentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddressListParentPresenter> mPresenterProvider) {
    return new AddressListParentFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressListParentFragment instance) {
    // Each call takes new values from both providers; how often instances are shared depends on
    // how the providers are scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
