/*
 * Builds AgendaFragment instances for Dagger. get() creates a fragment through the no-argument
 * constructor and then injects the Android injector and the presenter, in that order, taken from
 * the two providers held since construction. create() wraps the providers into a factory.
 * newInstance() returns a bare fragment with nothing injected.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.AgendaPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgendaFragment_Factory implements Factory<AgendaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AgendaPresenter> mPresenterProvider;

  public AgendaFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AgendaPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public AgendaFragment get() {
    // Each get() makes a new fragment and reads each provider once; whether the presenter is
    // shared depends on how its provider is scoped.
    AgendaFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static AgendaFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AgendaPresenter> mPresenterProvider) {
    return new AgendaFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  public static AgendaFragment newInstance() {
    return new AgendaFragment();
  }
}
