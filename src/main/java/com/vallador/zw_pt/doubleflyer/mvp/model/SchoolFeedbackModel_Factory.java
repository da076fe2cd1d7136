/*
 * Builds SchoolFeedbackModel in two steps. get resolves the service manager, cache manager and
 * application providers and passes them to newInstance, which runs the constructor. It then sets
 * the shared preferences field through SchoolFeedbackModel_MembersInjector. create only stores the
 * four providers, and none is read until get runs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolFeedbackModel_Factory implements Factory<SchoolFeedbackModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Not a constructor argument; this provider feeds the field injection step in get.
   */
  private final Provider<SharedPreferences> mSharePreProvider;

  public SchoolFeedbackModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSharePreProvider = mSharePreProvider;
  }

  @Override
  public SchoolFeedbackModel get() {
    SchoolFeedbackModel instance = newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
    // Must come after construction, because the field can only be set on an existing instance;
    // code inside the constructor sees it unset.
    SchoolFeedbackModel_MembersInjector.injectMSharePre(instance, mSharePreProvider.get());
    return instance;
  }

  public static SchoolFeedbackModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new SchoolFeedbackModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        mApplicationProvider,
        mSharePreProvider);
  }

  /**
   * Covers only the constructor arguments, so a model built here has no shared preferences unless
   * the caller injects them separately.
   */
  public static SchoolFeedbackModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application mApplication) {
    return new SchoolFeedbackModel(
        mBaseServiceManager,
        mBaseCacheManager,
        mApplication);
  }
}
