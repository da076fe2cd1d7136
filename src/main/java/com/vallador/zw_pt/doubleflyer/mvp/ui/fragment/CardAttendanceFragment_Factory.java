/*
 * Builds CardAttendanceFragment instances for dependency injection: get() creates a bare fragment
 * and then sets its Android injector and its FCardAttendancePresenter from the stored providers.
 * Each get() asks both providers again, so sharing of presenters depends on how the provider is
 * scoped.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.FCardAttendancePresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardAttendanceFragment_Factory implements Factory<CardAttendanceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FCardAttendancePresenter> mPresenterProvider;

  /**
   * Only stores the providers; neither is queried until get() runs.
   */
  public CardAttendanceFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FCardAttendancePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public CardAttendanceFragment get() {
    CardAttendanceFragment instance = newInstance();
    // Injection follows construction because the fragment's constructor takes no arguments; the
    // Android injector is set before the presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static CardAttendanceFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FCardAttendancePresenter> mPresenterProvider) {
    return new CardAttendanceFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Bare construction with no fields injected, for callers that inject members separately.
   */
  public static CardAttendanceFragment newInstance() {
    return new CardAttendanceFragment();
  }
}
