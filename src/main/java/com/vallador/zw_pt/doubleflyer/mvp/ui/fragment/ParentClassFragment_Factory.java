/*
 * Creates ParentClassFragment instances with their dependencies in place. get() calls the
 * no-argument constructor and then sets the Android injector and the presenter, each taken fresh
 * from its stored provider. The two providers are fixed at construction and reused for every
 * fragment this factory produces.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.ParentClassPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentClassFragment_Factory implements Factory<ParentClassFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ParentClassPresenter> mPresenterProvider;

  public ParentClassFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ParentClassPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public ParentClassFragment get() {
    ParentClassFragment instance = newInstance();
    // Both injections finish before the instance leaves get(), so initData can use mPresenter as
    // soon as the fragment runs.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  /**
   * create is a static entry point equivalent to the constructor; it wraps the same two providers.
   */
  public static ParentClassFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ParentClassPresenter> mPresenterProvider) {
    return new ParentClassFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * newInstance leaves the injector and presenter unset; only get() fills them.
   */
  public static ParentClassFragment newInstance() {
    return new ParentClassFragment();
  }
}
