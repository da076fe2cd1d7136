/*
 * Sets FHomeModel's thread-pool field on an instance that already exists. It does this either from
 * a stored provider through injectMembers, or directly through the static injectMPool that the
 * factory calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FHomeModel_MembersInjector implements MembersInjector<FHomeModel> {
  private final Provider<OwnThreadPool> mPoolProvider;

  public FHomeModel_MembersInjector(Provider<OwnThreadPool> mPoolProvider) {
    this.mPoolProvider = mPoolProvider;
  }

  public static MembersInjector<FHomeModel> create(Provider<OwnThreadPool> mPoolProvider) {
    return new FHomeModel_MembersInjector(mPoolProvider);
  }

  @Override
  public void injectMembers(FHomeModel instance) {
    injectMPool(instance, mPoolProvider.get());
  }

  public static void injectMPool(FHomeModel instance, OwnThreadPool mPool) {
    // Writes the field directly, which works because mPool is not private and this class is in the
    // same package.
    instance.mPool = mPool;
  }
}
