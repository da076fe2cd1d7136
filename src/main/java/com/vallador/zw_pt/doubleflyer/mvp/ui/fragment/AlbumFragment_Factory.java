/*
 * Dagger factory that builds an AlbumFragment with its no-argument constructor, then injects the
 * Android injector and the presenter from the two providers given to create. Each get call makes a
 * new fragment and asks both providers again. newInstance alone skips injection.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.AlbumPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumFragment_Factory implements Factory<AlbumFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AlbumPresenter> mPresenterProvider;

  public AlbumFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlbumPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public AlbumFragment get() {
    AlbumFragment instance = newInstance();
    // Injection follows construction because both values are fields set by the base classes'
    // member injectors, not constructor parameters.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static AlbumFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlbumPresenter> mPresenterProvider) {
    return new AlbumFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  public static AlbumFragment newInstance() {
    return new AlbumFragment();
  }
}
