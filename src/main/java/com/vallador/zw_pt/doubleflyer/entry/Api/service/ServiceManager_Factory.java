/*
 * Dagger factory that builds ServiceManager from two providers. get takes a value from each
 * provider and passes them to the constructor. create builds the factory itself, and newInstance
 * builds a manager from values the caller already has.
 */
package com.vallador.zw_pt.doubleflyer.entry.Api.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public ServiceManager_Factory(
      Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ServiceManager get() {
    // Providers are asked in constructor-argument order, commonService first, and each call to get
    // builds a new ServiceManager.
    return newInstance(commonServiceProvider.get(), userServiceProvider.get());
  }

  public static ServiceManager_Factory create(
      Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider) {
    return new ServiceManager_Factory(commonServiceProvider, userServiceProvider);
  }

  public static ServiceManager newInstance(CommonService commonService, UserService userService) {
    return new ServiceManager(commonService, userService);
  }
}
