/*
 * Supplies FeedbackHasFragment instances for Dagger. get builds a fragment with the no-argument
 * constructor, then sets its android injector and its presenter from the two providers, in that
 * order. The constructor and create only store the providers, and nothing is fetched until get
 * runs. Every get asks both providers again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.FeedbackHasPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackHasFragment_Factory implements Factory<FeedbackHasFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeedbackHasPresenter> mPresenterProvider;

  public FeedbackHasFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedbackHasPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public FeedbackHasFragment get() {
    FeedbackHasFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static FeedbackHasFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedbackHasPresenter> mPresenterProvider) {
    return new FeedbackHasFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Plain construction with no injection; the fragment's presenter stays unset unless get or a
   * members injector fills it.
   */
  public static FeedbackHasFragment newInstance() {
    return new FeedbackHasFragment();
  }
}
