/*
 * Produces a CommonCache for injection by passing the Application from its provider into
 * CacheModule.provideCommonCache and rejecting a null result. A component either wraps it through
 * create() and calls get() on demand, or calls the static provideCommonCache directly with an
 * Application it already holds.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CommonCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideCommonCacheFactory implements Factory<CommonCache> {
  private final CacheModule module;

  private final Provider<Application> mApplicationProvider;

  public CacheModule_ProvideCommonCacheFactory(
      CacheModule module, Provider<Application> mApplicationProvider) {
    this.module = module;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonCache get() {
    // No result is kept here; each get() asks the provider again and then calls the module again.
    return provideCommonCache(module, mApplicationProvider.get());
  }

  public static CacheModule_ProvideCommonCacheFactory create(
      CacheModule module, Provider<Application> mApplicationProvider) {
    return new CacheModule_ProvideCommonCacheFactory(module, mApplicationProvider);
  }

  public static CommonCache provideCommonCache(CacheModule instance, Application mApplication) {
    return Preconditions.checkNotNull(
        instance.provideCommonCache(mApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
