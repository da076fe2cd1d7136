/*
 * Fills in the members of an AddressListTeacherFragment that already exists, such as one built by
 * getInstance. injectMembers sets the Android injector first and then the presenter, taking each
 * from its provider on every call. It is needed wherever a fragment is constructed outside the
 * factory, because without it mPresenter stays unset and every presenter call in the fragment
 * would fail.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.AddressListTeacherPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddressListTeacherFragment_MembersInjector
    implements MembersInjector<AddressListTeacherFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AddressListTeacherPresenter> mPresenterProvider;

  public AddressListTeacherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddressListTeacherPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressListTeacherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddressListTeacherPresenter> mPresenterProvider) {
    return new AddressListTeacherFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressListTeacherFragment instance) {
    // Each call fetches fresh values from the providers, so injecting twice may replace the
    // presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
