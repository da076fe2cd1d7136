/*
 * Injects an OnlineAnswerAllFragment that already exists: injectMembers sets the Android injector
 * and then the presenter, each taken from its provider on every call. It does the same field work
 * as the factory's get() but does not construct the fragment.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.OnlineAnswerAllPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OnlineAnswerAllFragment_MembersInjector implements MembersInjector<OnlineAnswerAllFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OnlineAnswerAllPresenter> mPresenterProvider;

  public OnlineAnswerAllFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnlineAnswerAllPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineAnswerAllFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnlineAnswerAllPresenter> mPresenterProvider) {
    return new OnlineAnswerAllFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Both providers are asked on each call, so whether two fragments share a presenter depends only
   * on how that provider is scoped.
   */
  @Override
  public void injectMembers(OnlineAnswerAllFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
