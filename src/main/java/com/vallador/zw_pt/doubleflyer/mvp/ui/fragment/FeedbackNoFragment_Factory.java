/*
 * Supplies FeedbackNoFragment instances for Dagger. get builds a fragment with the no-argument
 * constructor, then sets its android injector and its presenter from the two providers, in that
 * order. The constructor and create only store the providers, so nothing is fetched before get.
 * Every get asks both providers again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.FeedbackNoPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackNoFragment_Factory implements Factory<FeedbackNoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeedbackNoPresenter> mPresenterProvider;

  public FeedbackNoFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedbackNoPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public FeedbackNoFragment get() {
    FeedbackNoFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static FeedbackNoFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedbackNoPresenter> mPresenterProvider) {
    return new FeedbackNoFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Plain construction with no injection; the fragment's presenter stays unset unless get or a
   * members injector fills it.
   */
  public static FeedbackNoFragment newInstance() {
    return new FeedbackNoFragment();
  }
}
