/*
 * Builds a CacheClient for Dagger from a Context and a ServiceManager. get() asks both providers
 * for values on every call and hands them to newInstance, so each call constructs a new
 * CacheClient. create() wraps the two providers into a factory for the component to hold.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.content.Context;

import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheClient_Factory implements Factory<CacheClient> {
  private final Provider<Context> mContextProvider;

  private final Provider<ServiceManager> serviceProvider;

  public CacheClient_Factory(
      Provider<Context> mContextProvider, Provider<ServiceManager> serviceProvider) {
    this.mContextProvider = mContextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CacheClient get() {
    // Both providers are read here, at request time, not when the factory is made.
    return newInstance(mContextProvider.get(), serviceProvider.get());
  }

  public static CacheClient_Factory create(
      Provider<Context> mContextProvider, Provider<ServiceManager> serviceProvider) {
    return new CacheClient_Factory(mContextProvider, serviceProvider);
  }

  public static CacheClient newInstance(Context mContext, ServiceManager service) {
    return new CacheClient(mContext, service);
  }
}
