/*
 * Produces an OwnThreadPool by calling CacheModule.provideOwnThreadPool, which takes no other
 * dependency, so only the module instance is stored.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheModule_ProvideOwnThreadPoolFactory implements Factory<OwnThreadPool> {
  private final CacheModule module;

  public CacheModule_ProvideOwnThreadPoolFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public OwnThreadPool get() {
    return provideOwnThreadPool(module);
  }

  public static CacheModule_ProvideOwnThreadPoolFactory create(CacheModule module) {
    return new CacheModule_ProvideOwnThreadPoolFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below rather than reaching
   * the injection site.
   */
  public static OwnThreadPool provideOwnThreadPool(CacheModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOwnThreadPool(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
