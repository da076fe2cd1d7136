/*
 * Sets WorkAssignModel's pool field after construction. injectMembers takes the pool from the
 * stored provider, while the static injectMPool takes one directly and is what the factory calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkAssignModel_MembersInjector implements MembersInjector<WorkAssignModel> {
  private final Provider<OwnThreadPool> mPoolProvider;

  public WorkAssignModel_MembersInjector(Provider<OwnThreadPool> mPoolProvider) {
    this.mPoolProvider = mPoolProvider;
  }

  public static MembersInjector<WorkAssignModel> create(Provider<OwnThreadPool> mPoolProvider) {
    return new WorkAssignModel_MembersInjector(mPoolProvider);
  }

  @Override
  public void injectMembers(WorkAssignModel instance) {
    injectMPool(instance, mPoolProvider.get());
  }

  public static void injectMPool(WorkAssignModel instance, OwnThreadPool mPool) {
    // Assigns the field directly, so the field has to stay non-private and this class has to stay
    // in the model's package.
    instance.mPool = mPool;
  }
}
