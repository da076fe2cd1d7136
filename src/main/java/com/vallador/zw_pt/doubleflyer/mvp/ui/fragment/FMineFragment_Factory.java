/*
 * Builds a FMineFragment for dependency injection. Each instance comes from the no-argument
 * constructor and then receives the Android injector and then its presenter. Each get() call draws
 * one value from each provider.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.FMinePresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FMineFragment_Factory implements Factory<FMineFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FMinePresenter> mPresenterProvider;

  public FMineFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FMinePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public FMineFragment get() {
    // Creates the object first, because fields can only be injected into an existing instance.
    FMineFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Sets the presenter field that FMineFragment reads as mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers without resolving them. Nothing is fetched
   * until get() is called.
   */
  public static FMineFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FMinePresenter> mPresenterProvider) {
    return new FMineFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  public static FMineFragment newInstance() {
    return new FMineFragment();
  }
}
