/*
 * Dagger factory for Gson from NetWorkModule. Each get() calls NetWorkModule.provideGson through
 * the static proxy.
 */
package com.zw.baselibrary.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetWorkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetWorkModule module;

  public NetWorkModule_ProvideGsonFactory(NetWorkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetWorkModule_ProvideGsonFactory create(NetWorkModule module) {
    return new NetWorkModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link NetWorkModule#provideGson()}. */
  public static Gson provideGson(NetWorkModule instance) {
    // Throws a NullPointerException with this message if provideGson returns null, enforcing the
    // non-@Nullable contract.
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
