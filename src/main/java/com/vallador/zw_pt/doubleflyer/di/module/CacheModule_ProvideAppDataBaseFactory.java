/*
 * Produces an AppDataBase for injection by passing the Application from its provider into
 * CacheModule.provideAppDataBase and rejecting a null result. A component either wraps it through
 * create() and calls get() on demand, or calls the static provideAppDataBase directly with an
 * Application it already holds.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.db.AppDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideAppDataBaseFactory implements Factory<AppDataBase> {
  private final CacheModule module;

  private final Provider<Application> mApplicationProvider;

  public CacheModule_ProvideAppDataBaseFactory(
      CacheModule module, Provider<Application> mApplicationProvider) {
    this.module = module;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppDataBase get() {
    // Pulls the Application on every call, so each get() reaches the module method again; this
    // factory keeps no result between calls.
    return provideAppDataBase(module, mApplicationProvider.get());
  }

  public static CacheModule_ProvideAppDataBaseFactory create(
      CacheModule module, Provider<Application> mApplicationProvider) {
    return new CacheModule_ProvideAppDataBaseFactory(module, mApplicationProvider);
  }

  public static AppDataBase provideAppDataBase(CacheModule instance, Application mApplication) {
    return Preconditions.checkNotNull(
        instance.provideAppDataBase(mApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
