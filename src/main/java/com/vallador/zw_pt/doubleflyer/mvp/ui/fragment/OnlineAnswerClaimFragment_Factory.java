/*
 * Builds a fully wired OnlineAnswerClaimFragment: get() constructs it with the no-argument
 * constructor, then writes the Android injector and the presenter into it from the two providers
 * held since construction. Every get() call asks both providers again. Whether two fragments share
 * one presenter therefore depends only on what those providers return.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.OnlineAnswerClaimPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineAnswerClaimFragment_Factory implements Factory<OnlineAnswerClaimFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OnlineAnswerClaimPresenter> mPresenterProvider;

  public OnlineAnswerClaimFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnlineAnswerClaimPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public OnlineAnswerClaimFragment get() {
    OnlineAnswerClaimFragment instance = newInstance();
    // Both fields are filled on the same instance before it is returned, so callers of get()
    // receive a fragment that is ready to attach.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static OnlineAnswerClaimFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnlineAnswerClaimPresenter> mPresenterProvider) {
    return new OnlineAnswerClaimFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * newInstance only constructs the fragment; nothing is injected, so the caller must fill the
   * fields separately if it uses this path.
   */
  public static OnlineAnswerClaimFragment newInstance() {
    return new OnlineAnswerClaimFragment();
  }
}
