/*
 * Fills the two injected fields of LoginByCodeModel: the Gson that encodes login bodies and the
 * thread pool that runs file writes. injectMembers reads both providers and delegates to the
 * static setters, which the factory also calls with values it has already resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.google.gson.Gson;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByCodeModel_MembersInjector implements MembersInjector<LoginByCodeModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OwnThreadPool> mPoolProvider;

  public LoginByCodeModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<OwnThreadPool> mPoolProvider) {
    this.gsonProvider = gsonProvider;
    this.mPoolProvider = mPoolProvider;
  }

  public static MembersInjector<LoginByCodeModel> create(
      Provider<Gson> gsonProvider, Provider<OwnThreadPool> mPoolProvider) {
    return new LoginByCodeModel_MembersInjector(gsonProvider, mPoolProvider);
  }

  @Override
  public void injectMembers(LoginByCodeModel instance) {
    injectGson(instance, gsonProvider.get());
    injectMPool(instance, mPoolProvider.get());
  }

  /**
   * Assigns the field directly, so this class must share the model's package.
   */
  public static void injectGson(LoginByCodeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMPool(LoginByCodeModel instance, OwnThreadPool mPool) {
    instance.mPool = mPool;
  }
}
