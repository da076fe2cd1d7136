/*
 * Dagger factory that produces SharedPreferences for AppModule. Each get() pulls an Application
 * from applicationProvider and hands it to AppModule.provideSharedPerences through the static
 * proxy. The proxy rejects a null result, so the module method must always return an instance.
 */
package com.zw.baselibrary.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPerencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSharedPerencesFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // This class caches nothing, so every call asks the provider and the module again.
    return provideSharedPerences(module, applicationProvider.get());
  }

  public static AppModule_ProvideSharedPerencesFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideSharedPerencesFactory(module, applicationProvider);
  }

  /** Proxies {@link AppModule#provideSharedPerences(Application)}. */
  public static SharedPreferences provideSharedPerences(
      AppModule instance, Application application) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSharedPerences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
