/*
 * Produces a CacheClient by calling CacheModule.provideSubjectCache with an Application and a
 * ServiceManager, each pulled from its own provider, and rejecting a null result. create() wraps
 * the module and both providers for a component, get() runs the lookup, and the static
 * provideSubjectCache serves callers that already hold both objects.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideSubjectCacheFactory implements Factory<CacheClient> {
  private final CacheModule module;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  public CacheModule_ProvideSubjectCacheFactory(
      CacheModule module,
      Provider<Application> mApplicationProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    this.module = module;
    this.mApplicationProvider = mApplicationProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public CacheClient get() {
    // Java evaluates arguments left to right, so on each call the Application provider is asked
    // before the ServiceManager provider.
    return provideSubjectCache(
        module, mApplicationProvider.get(), serviceManagerProvider.get());
  }

  public static CacheModule_ProvideSubjectCacheFactory create(
      CacheModule module,
      Provider<Application> mApplicationProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    return new CacheModule_ProvideSubjectCacheFactory(
        module, mApplicationProvider, serviceManagerProvider);
  }

  public static CacheClient provideSubjectCache(
      CacheModule instance, Application mApplication, ServiceManager serviceManager) {
    // If the module returns null, checkNotNull throws with the message below.
    return Preconditions.checkNotNull(
        instance.provideSubjectCache(mApplication, serviceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
