/*
 * Dagger members injector that fills an AlbumFragment that already exists, such as one the system
 * recreated, with the Android injector and the presenter. Both come from the providers passed to
 * create. Each injectMembers call queries both providers again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.AlbumPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AlbumFragment_MembersInjector implements MembersInjector<AlbumFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AlbumPresenter> mPresenterProvider;

  public AlbumFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlbumPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlbumFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlbumPresenter> mPresenterProvider) {
    return new AlbumFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AlbumFragment instance) {
    // Same order as in AlbumFragment_Factory: the Android injector first, then the presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
