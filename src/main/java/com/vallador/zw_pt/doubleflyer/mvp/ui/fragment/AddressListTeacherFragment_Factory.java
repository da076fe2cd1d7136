/*
 * A Dagger Factory that builds an AddressListTeacherFragment. get() creates the fragment with the
 * no-argument constructor, then injects the Android injector and the presenter through the same
 * member injectors that AddressListTeacherFragment_MembersInjector uses. A fragment from get()
 * therefore arrives fully injected. newInstance, by contrast, returns a bare fragment.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.AddressListTeacherPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListTeacherFragment_Factory implements Factory<AddressListTeacherFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AddressListTeacherPresenter> mPresenterProvider;

  public AddressListTeacherFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddressListTeacherPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public AddressListTeacherFragment get() {
    AddressListTeacherFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A presenter is requested from its provider on each get() call; whether it is shared depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static AddressListTeacherFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddressListTeacherPresenter> mPresenterProvider) {
    return new AddressListTeacherFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Does no injection; callers must inject the members themselves.
   */
  public static AddressListTeacherFragment newInstance() {
    return new AddressListTeacherFragment();
  }
}
