/*
 * Sets the thread pool field on an existing OnlineAnsweredModel: injectMembers takes a pool from
 * the stored provider and passes it to the static injectMPool, which the model's factory also
 * calls directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineAnsweredModel_MembersInjector
    implements MembersInjector<OnlineAnsweredModel> {
  private final Provider<OwnThreadPool> mPoolProvider;

  public OnlineAnsweredModel_MembersInjector(Provider<OwnThreadPool> mPoolProvider) {
    this.mPoolProvider = mPoolProvider;
  }

  public static MembersInjector<OnlineAnsweredModel> create(
      Provider<OwnThreadPool> mPoolProvider) {
    return new OnlineAnsweredModel_MembersInjector(mPoolProvider);
  }

  @Override
  public void injectMembers(OnlineAnsweredModel instance) {
    injectMPool(instance, mPoolProvider.get());
  }

  public static void injectMPool(OnlineAnsweredModel instance, OwnThreadPool mPool) {
    // Writes the package-visible field directly, so this class has to stay in the model's package.
    instance.mPool = mPool;
  }
}
