/*
 * Dagger factory for AppManager: get takes an Application from the provider and passes it to
 * newInstance, which calls the @Inject constructor. Each get call builds a new AppManager, and so
 * a new EventBus registration.
 */
package com.zw.baselibrary.base;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppManager_Factory implements Factory<AppManager> {
  private final Provider<Application> mApplicationProvider;

  public AppManager_Factory(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppManager get() {
    return newInstance(mApplicationProvider.get());
  }

  public static AppManager_Factory create(Provider<Application> mApplicationProvider) {
    return new AppManager_Factory(mApplicationProvider);
  }

  public static AppManager newInstance(Application mApplication) {
    return new AppManager(mApplication);
  }
}
