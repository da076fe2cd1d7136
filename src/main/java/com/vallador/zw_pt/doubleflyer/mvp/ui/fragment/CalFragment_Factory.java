/*
 * Builds CalFragment instances for dependency injection: get() creates a bare fragment through
 * newInstance() and then sets its Android injector and its CalPresenter from the two providers
 * held since construction. Each call to get() asks both providers again, so whether fragments
 * share one presenter depends on how that provider is scoped.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.CalPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalFragment_Factory implements Factory<CalFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CalPresenter> mPresenterProvider;

  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public CalFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CalPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public CalFragment get() {
    CalFragment instance = newInstance();
    // Fields are set after construction because CalFragment has a no-argument constructor; the
    // Android injector goes in first, then the presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static CalFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CalPresenter> mPresenterProvider) {
    return new CalFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Plain construction with no injection, for callers that will fill the fields themselves.
   */
  public static CalFragment newInstance() {
    return new CalFragment();
  }
}
