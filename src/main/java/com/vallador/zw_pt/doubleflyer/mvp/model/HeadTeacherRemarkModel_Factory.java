/*
 * Builds HeadTeacherRemarkModel instances for Dagger from three providers. The service and cache
 * managers go in through the constructor, but Gson is set afterwards as a field. get() therefore
 * creates the object with newInstance and then passes it to
 * HeadTeacherRemarkModel_MembersInjector.injectMGson, so each model it returns already has mGson
 * filled. create() is the static way to wire the providers into a factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadTeacherRemarkModel_Factory implements Factory<HeadTeacherRemarkModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public HeadTeacherRemarkModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Gson> mGsonProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public HeadTeacherRemarkModel get() {
    // Each call builds a new model from fresh provider values, and the factory keeps no instance
    // of its own.
    HeadTeacherRemarkModel instance = newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
    // Gson is not a constructor parameter, so it can only be set after construction; without this
    // step the returned model would have mGson unset.
    HeadTeacherRemarkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static HeadTeacherRemarkModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Gson> mGsonProvider) {
    return new HeadTeacherRemarkModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mGsonProvider);
  }

  public static HeadTeacherRemarkModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new HeadTeacherRemarkModel(mBaseServiceManager, mBaseCacheManager);
  }
}
