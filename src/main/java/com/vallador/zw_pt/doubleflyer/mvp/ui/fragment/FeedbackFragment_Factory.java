/*
 * Builds a FeedbackFragment for dependency injection. It calls the no-argument constructor, then
 * sets the Android injector and then the presenter. Each get() draws one value from each provider.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.FeedbackPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FeedbackFragment_Factory implements Factory<FeedbackFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeedbackPresenter> mPresenterProvider;

  public FeedbackFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public FeedbackFragment get() {
    // Plain construction sets no arguments. Arguments are added only by getDefault, so a fragment
    // built here has no "id" until arguments are set.
    FeedbackFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Sets the presenter that FeedbackFragment reads as mPresenter in initData, requestRefresh and
    // the click handler.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers without resolving them. Values are fetched on
   * each get().
   */
  public static FeedbackFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new FeedbackFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  public static FeedbackFragment newInstance() {
    return new FeedbackFragment();
  }
}
