/*
 * Sets DepartSelectPresenter's package-visible mPool field from a provider, which lets injectMPool
 * in the same package assign it directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartSelectPresenter_MembersInjector implements MembersInjector<DepartSelectPresenter> {
  private final Provider<OwnThreadPool> mPoolProvider;

  public DepartSelectPresenter_MembersInjector(Provider<OwnThreadPool> mPoolProvider) {
    this.mPoolProvider = mPoolProvider;
  }

  public static MembersInjector<DepartSelectPresenter> create(
      Provider<OwnThreadPool> mPoolProvider) {
    return new DepartSelectPresenter_MembersInjector(mPoolProvider);
  }

  @Override
  public void injectMembers(DepartSelectPresenter instance) {
    // Takes one value from the provider on each call.
    injectMPool(instance, mPoolProvider.get());
  }

  public static void injectMPool(DepartSelectPresenter instance, OwnThreadPool mPool) {
    instance.mPool = mPool;
  }
}
