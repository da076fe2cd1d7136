/*
 * Dagger factory for an OkHttpClient from NetWorkModule. Each get() resolves a Cache from
 * cacheProvider and passes it to NetWorkModule.providesOkHttpClient. The static proxy rejects a
 * null client. This factory keeps no instance between calls.
 */
package com.zw.baselibrary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetWorkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetWorkModule module;

  private final Provider<Cache> cacheProvider;

  public NetWorkModule_ProvidesOkHttpClientFactory(
      NetWorkModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Cache is fetched before the module method runs, so a failure in cacheProvider stops
    // client creation.
    return providesOkHttpClient(module, cacheProvider.get());
  }

  public static NetWorkModule_ProvidesOkHttpClientFactory create(
      NetWorkModule module, Provider<Cache> cacheProvider) {
    return new NetWorkModule_ProvidesOkHttpClientFactory(module, cacheProvider);
  }

  /** Proxies {@link NetWorkModule#providesOkHttpClient(Cache)}. */
  public static OkHttpClient providesOkHttpClient(NetWorkModule instance, Cache cache) {
    // Throws a NullPointerException with this message if providesOkHttpClient returns null.
    return Preconditions.checkNotNull(
        instance.providesOkHttpClient(cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
