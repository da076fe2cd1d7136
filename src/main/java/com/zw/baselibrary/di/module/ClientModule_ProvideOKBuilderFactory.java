/*
 * Dagger factory for the OkHttpClient.Builder. Each get() calls ClientModule.provideOKBuilder
 * through the static proxy, which rejects a null builder.
 */
package com.zw.baselibrary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ClientModule_ProvideOKBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ClientModule module;

  public ClientModule_ProvideOKBuilderFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each call makes the module create and wrap a new builder; the instance is kept only if a
    // scoping wrapper caches it.
    return provideOKBuilder(module);
  }

  public static ClientModule_ProvideOKBuilderFactory create(ClientModule module) {
    return new ClientModule_ProvideOKBuilderFactory(module);
  }

  /** Proxies {@link ClientModule#provideOKBuilder()}. */
  public static OkHttpClient.Builder provideOKBuilder(ClientModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOKBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
