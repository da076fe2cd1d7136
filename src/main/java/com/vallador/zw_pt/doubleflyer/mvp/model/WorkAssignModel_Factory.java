/*
 * Dagger factory that builds WorkAssignModel from four providers. get() asks the service, cache
 * and application providers for the constructor arguments, then takes a pool from the fourth
 * provider and sets the pool field through the members injector, so a model from get() is fully
 * wired. newInstance only runs the constructor and leaves the pool unset. create is a static
 * wrapper over the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkAssignModel_Factory implements Factory<WorkAssignModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<OwnThreadPool> mPoolProvider;

  public WorkAssignModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> applicationProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.applicationProvider = applicationProvider;
    this.mPoolProvider = mPoolProvider;
  }

  @Override
  public WorkAssignModel get() {
    // The factory keeps no instance, so each get() builds a new model and asks every provider
    // again.
    WorkAssignModel instance = newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), applicationProvider.get());
    // Must come after construction, since the field can only be set on an existing instance;
    // without this step saveDraft would run against a null pool.
    WorkAssignModel_MembersInjector.injectMPool(instance, mPoolProvider.get());
    return instance;
  }

  public static WorkAssignModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> applicationProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    return new WorkAssignModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, applicationProvider, mPoolProvider);
  }

  // The model returned here still has a null pool field until injectMPool is applied to it.
  public static WorkAssignModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application application) {
    return new WorkAssignModel(mBaseServiceManager, mBaseCacheManager, application);
  }
}
