/*
 * Fills the injectable fields of a CalFragment that already exists. injectMembers takes a fresh
 * value from each provider and passes it to the injector helpers, which set the Dagger fragment's
 * Android injector and the base fragment's presenter. These are the same two steps the factory's
 * get() runs, but here the caller supplies the instance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.CalPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CalFragment_MembersInjector implements MembersInjector<CalFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CalPresenter> mPresenterProvider;

  public CalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CalPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns only the MembersInjector interface, so callers do not depend on this concrete class.
   */
  public static MembersInjector<CalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CalPresenter> mPresenterProvider) {
    return new CalFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CalFragment instance) {
    // Same order as the factory: Android injector first, then presenter. Both providers are
    // queried on every call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
