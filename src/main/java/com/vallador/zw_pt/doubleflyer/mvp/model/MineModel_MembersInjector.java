/*
 * Fills MineModel's package-visible mPool field. injectMembers gets a pool from its provider and
 * hands it to the static injectMPool, which MineModel_Factory also calls directly after
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineModel_MembersInjector implements MembersInjector<MineModel> {
  private final Provider<OwnThreadPool> mPoolProvider;

  public MineModel_MembersInjector(Provider<OwnThreadPool> mPoolProvider) {
    this.mPoolProvider = mPoolProvider;
  }

  public static MembersInjector<MineModel> create(Provider<OwnThreadPool> mPoolProvider) {
    return new MineModel_MembersInjector(mPoolProvider);
  }

  @Override
  public void injectMembers(MineModel instance) {
    injectMPool(instance, mPoolProvider.get());
  }

  /**
   * Plain field assignment that replaces any pool already set.
   */
  public static void injectMPool(MineModel instance, OwnThreadPool mPool) {
    instance.mPool = mPool;
  }
}
