/*
 * Dagger factory that builds the OkHttpClient. It holds four providers for the inputs of
 * ClientModule.provideOKHttpClient and resolves all of them on each get(). The values pass through
 * a static proxy that throws if the module returns null. create() and the constructor take the
 * same arguments in the same order.
 */
package com.zw.baselibrary.di.module;

import com.zw.baselibrary.base.AppManager;
import com.zw.baselibrary.http.NetworkInterceptors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ClientModule_ProvideOKHttpClientFactory implements Factory<OkHttpClient> {
  private final ClientModule module;

  /**
   * Supplies the OkHttpClient.Builder, which RetrofitUrlManager has already wrapped.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  /**
   * Supplies the disk Cache attached to the client.
   */
  private final Provider<Cache> cacheProvider;

  /**
   * Supplies the interceptor added with addInterceptor.
   */
  private final Provider<NetworkInterceptors> interceptorsProvider;

  /**
   * Supplies the AppManager, whose application must be a BaseApplication so the cookie jar can be
   * read.
   */
  private final Provider<AppManager> mAppManagerProvider;

  public ClientModule_ProvideOKHttpClientFactory(
      ClientModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Cache> cacheProvider,
      Provider<NetworkInterceptors> interceptorsProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.cacheProvider = cacheProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so builder, cache, interceptors and AppManager
    // are requested in that order; an exception in any provider stops the build before the module
    // is called.
    return provideOKHttpClient(
        module,
        builderProvider.get(),
        cacheProvider.get(),
        interceptorsProvider.get(),
        mAppManagerProvider.get());
  }

  public static ClientModule_ProvideOKHttpClientFactory create(
      ClientModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Cache> cacheProvider,
      Provider<NetworkInterceptors> interceptorsProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClientModule_ProvideOKHttpClientFactory(
        module, builderProvider, cacheProvider, interceptorsProvider, mAppManagerProvider);
  }

  /** Proxies {@link ClientModule#provideOKHttpClient(OkHttpClient.Builder, Cache, NetworkInterceptors, AppManager)}. */
  public static OkHttpClient provideOKHttpClient(
      ClientModule instance,
      OkHttpClient.Builder builder,
      Cache cache,
      NetworkInterceptors interceptors,
      AppManager appManager) {
    // Throws a NullPointerException with this message if provideOKHttpClient returns null.
    return Preconditions.checkNotNull(
        instance.provideOKHttpClient(builder, cache, interceptors, appManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
