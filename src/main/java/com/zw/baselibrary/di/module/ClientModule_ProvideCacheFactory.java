/*
 * Dagger factory for the OkHttp Cache. Each get() takes the cache File from fileProvider and
 * passes it to ClientModule.provideCache. The static proxy turns a null result into a
 * NullPointerException.
 */
package com.zw.baselibrary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ClientModule_ProvideCacheFactory implements Factory<Cache> {
  private final ClientModule module;

  private final Provider<File> fileProvider;

  public ClientModule_ProvideCacheFactory(ClientModule module, Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public Cache get() {
    // No instance is held here, so each call constructs a fresh Cache from whatever File the
    // provider returns.
    return provideCache(module, fileProvider.get());
  }

  public static ClientModule_ProvideCacheFactory create(ClientModule module, Provider<File> fileProvider) {
    return new ClientModule_ProvideCacheFactory(module, fileProvider);
  }

  /** Proxies {@link ClientModule#provideCache(File)}. */
  public static Cache provideCache(ClientModule instance, File cacheFile) {
    return Preconditions.checkNotNull(
        instance.provideCache(cacheFile),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
