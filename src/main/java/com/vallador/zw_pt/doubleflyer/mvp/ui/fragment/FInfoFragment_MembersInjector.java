/*
 * Injects the Android injector and the FInfoPresenter into an FInfoFragment that already exists.
 * injectMembers does the same two steps as the factory's get, in the same order, and reads a fresh
 * value from each provider on every call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.FInfoPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FInfoFragment_MembersInjector implements MembersInjector<FInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FInfoPresenter> mPresenterProvider;

  public FInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FInfoPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FInfoPresenter> mPresenterProvider) {
    return new FInfoFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Has to run before the fragment touches mPresenter, since nothing else shown here assigns it.
   */
  @Override
  public void injectMembers(FInfoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
