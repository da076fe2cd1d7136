/*
 * Fills LoginModel's injected thread-pool field, either on an existing instance through
 * injectMembers or directly through the static injectMPool that the factory calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  private final Provider<OwnThreadPool> mPoolProvider;

  public LoginModel_MembersInjector(Provider<OwnThreadPool> mPoolProvider) {
    this.mPoolProvider = mPoolProvider;
  }

  public static MembersInjector<LoginModel> create(Provider<OwnThreadPool> mPoolProvider) {
    return new LoginModel_MembersInjector(mPoolProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    injectMPool(instance, mPoolProvider.get());
  }

  public static void injectMPool(LoginModel instance, OwnThreadPool mPool) {
    // Assigns the package-private field directly, which only works from the model's own package.
    instance.mPool = mPool;
  }
}
