/*
 * Dagger factory for the cache directory File. Each get() pulls an Application from
 * applicationProvider and calls ClientModule.provideFile with it. The static proxy refuses a null
 * result, so DataHelper.getCacheFile must yield a File.
 */
package com.zw.baselibrary.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ClientModule_ProvideFileFactory implements Factory<File> {
  private final ClientModule module;

  private final Provider<Application> applicationProvider;

  public ClientModule_ProvideFileFactory(
      ClientModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The Application is fetched anew on every call; this class stores no File.
    return provideFile(module, applicationProvider.get());
  }

  public static ClientModule_ProvideFileFactory create(
      ClientModule module, Provider<Application> applicationProvider) {
    return new ClientModule_ProvideFileFactory(module, applicationProvider);
  }

  /** Proxies {@link ClientModule#provideFile(Application)}. */
  public static File provideFile(ClientModule instance, Application application) {
    // Throws a NullPointerException with this message if provideFile returns null.
    return Preconditions.checkNotNull(
        instance.provideFile(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
