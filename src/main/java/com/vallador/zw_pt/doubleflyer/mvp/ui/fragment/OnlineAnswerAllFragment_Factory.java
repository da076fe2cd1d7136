/*
 * Builds a ready OnlineAnswerAllFragment for the injection graph. get() creates a new instance
 * with the no-argument constructor, then sets its Android injector and its presenter from the two
 * providers, in that order. Each call therefore returns a separate, fully injected fragment.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.OnlineAnswerAllPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineAnswerAllFragment_Factory implements Factory<OnlineAnswerAllFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OnlineAnswerAllPresenter> mPresenterProvider;

  public OnlineAnswerAllFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnlineAnswerAllPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public OnlineAnswerAllFragment get() {
    OnlineAnswerAllFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static OnlineAnswerAllFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnlineAnswerAllPresenter> mPresenterProvider) {
    return new OnlineAnswerAllFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Returns a bare fragment with nothing injected. Callers must inject it before use, as get()
   * does.
   */
  public static OnlineAnswerAllFragment newInstance() {
    return new OnlineAnswerAllFragment();
  }
}
