/*
 * Dagger factory for the base HttpUrl. It needs no inputs beyond the module, and each get() calls
 * ClientModule.provideHttpUrl through the static proxy.
 */
package com.zw.baselibrary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class ClientModule_ProvideHttpUrlFactory implements Factory<HttpUrl> {
  private final ClientModule module;

  public ClientModule_ProvideHttpUrlFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideHttpUrl(module);
  }

  public static ClientModule_ProvideHttpUrlFactory create(ClientModule module) {
    return new ClientModule_ProvideHttpUrlFactory(module);
  }

  /** Proxies {@link ClientModule#provideHttpUrl()}. */
  public static HttpUrl provideHttpUrl(ClientModule instance) {
    // A malformed URL string makes HttpUrl.parse return null, so the check throws here instead of
    // handing Retrofit a null base URL.
    return Preconditions.checkNotNull(
        instance.provideHttpUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
