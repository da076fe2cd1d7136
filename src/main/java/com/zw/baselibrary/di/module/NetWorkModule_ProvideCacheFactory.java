/*
 * Dagger factory for an OkHttp Cache taken from NetWorkModule. Each get() takes an Application
 * from applicationProvider and passes it to NetWorkModule.provideCache. The static proxy throws if
 * that method returns null. This factory holds no instance between calls.
 */
package com.zw.baselibrary.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetWorkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetWorkModule module;

  private final Provider<Application> applicationProvider;

  public NetWorkModule_ProvideCacheFactory(
      NetWorkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The Application is requested on every call, and the module decides how the Cache is derived
    // from it.
    return provideCache(module, applicationProvider.get());
  }

  public static NetWorkModule_ProvideCacheFactory create(
      NetWorkModule module, Provider<Application> applicationProvider) {
    return new NetWorkModule_ProvideCacheFactory(module, applicationProvider);
  }

  /** Proxies {@link NetWorkModule#provideCache(Application)}. */
  public static Cache provideCache(NetWorkModule instance, Application application) {
    // Throws a NullPointerException with this message if provideCache returns null.
    return Preconditions.checkNotNull(
        instance.provideCache(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
