/*
 * Dagger factory for the Retrofit.Builder. Each get() calls ClientModule.provideRetrofitBuilder
 * through the static proxy, which rejects a null builder.
 */
package com.zw.baselibrary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final ClientModule module;

  public ClientModule_ProvideRetrofitBuilderFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    // Without outside caching each call returns a new empty builder, so configuration applied to
    // one is not seen by the next.
    return provideRetrofitBuilder(module);
  }

  public static ClientModule_ProvideRetrofitBuilderFactory create(ClientModule module) {
    return new ClientModule_ProvideRetrofitBuilderFactory(module);
  }

  /** Proxies {@link ClientModule#provideRetrofitBuilder()}. */
  public static Retrofit.Builder provideRetrofitBuilder(ClientModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
