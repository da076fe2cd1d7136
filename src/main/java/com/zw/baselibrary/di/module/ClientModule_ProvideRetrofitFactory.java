/*
 * Dagger factory that builds the Retrofit instance. On each get() it resolves the builder, client,
 * base URL and Gson providers and passes them to ClientModule.provideRetrofit. That method
 * attaches the converter and the call adapter, then the client and URL, and calls build(). The
 * static proxy rejects a null result.
 */
package com.zw.baselibrary.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ClientModule module;

  /**
   * Supplies the Retrofit.Builder that provideRetrofit configures and builds.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  /**
   * Supplies the OkHttpClient; resolving it in turn resolves the client's own builder, cache,
   * interceptors and AppManager.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> urlProvider;

  private final Provider<Gson> gsonProvider;

  public ClientModule_ProvideRetrofitFactory(
      ClientModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> urlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are evaluated left to right, so the OkHttpClient is fully built before the URL
    // and Gson are requested.
    return provideRetrofit(
        module,
        builderProvider.get(),
        clientProvider.get(),
        urlProvider.get(),
        gsonProvider.get());
  }

  public static ClientModule_ProvideRetrofitFactory create(
      ClientModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> urlProvider,
      Provider<Gson> gsonProvider) {
    return new ClientModule_ProvideRetrofitFactory(
        module, builderProvider, clientProvider, urlProvider, gsonProvider);
  }

  /** Proxies {@link ClientModule#provideRetrofit(Retrofit.Builder, OkHttpClient, HttpUrl, Gson)}. */
  public static Retrofit provideRetrofit(
      ClientModule instance,
      Retrofit.Builder builder,
      OkHttpClient client,
      HttpUrl httpUrl,
      Gson gson) {
    // Throws a NullPointerException with this message if provideRetrofit returns null.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(builder, client, httpUrl, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
