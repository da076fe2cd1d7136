/*
 * Dagger members injector that fills ParentClassPresenter's field-injected mPool from a provider,
 * both through injectMembers and through the factory's static call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentClassPresenter_MembersInjector
    implements MembersInjector<ParentClassPresenter> {
  private final Provider<OwnThreadPool> mPoolProvider;

  public ParentClassPresenter_MembersInjector(Provider<OwnThreadPool> mPoolProvider) {
    this.mPoolProvider = mPoolProvider;
  }

  public static MembersInjector<ParentClassPresenter> create(
      Provider<OwnThreadPool> mPoolProvider) {
    return new ParentClassPresenter_MembersInjector(mPoolProvider);
  }

  @Override
  public void injectMembers(ParentClassPresenter instance) {
    injectMPool(instance, mPoolProvider.get());
  }

  public static void injectMPool(ParentClassPresenter instance, OwnThreadPool mPool) {
    // A direct field write, which needs mPool to be non-private and in this package.
    instance.mPool = mPool;
  }
}
