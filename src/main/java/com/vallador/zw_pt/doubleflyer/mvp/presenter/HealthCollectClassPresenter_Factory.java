/*
 * Creates HealthCollectClassPresenter objects for Dagger in two steps. get() first builds the
 * presenter from the model, view and Application providers through newInstance. It then sets the
 * syncTime and mClient fields through HealthCollectClassPresenter_MembersInjector before returning
 * the instance. Five providers are held, three for the constructor and two for the fields, and
 * every get() yields a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectClassContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthCollectClassPresenter_Factory implements Factory<HealthCollectClassPresenter> {
  private final Provider<HealthCollectClassContract.Model> mModelProvider;

  private final Provider<HealthCollectClassContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SyncTime> syncTimeProvider;

  private final Provider<CacheClient> mClientProvider;

  public HealthCollectClassPresenter_Factory(
      Provider<HealthCollectClassContract.Model> mModelProvider,
      Provider<HealthCollectClassContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<SyncTime> syncTimeProvider,
      Provider<CacheClient> mClientProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.syncTimeProvider = syncTimeProvider;
    this.mClientProvider = mClientProvider;
  }

  @Override
  public HealthCollectClassPresenter get() {
    // Field injection must follow construction, so the constructor cannot use syncTime or mClient.
    // Both are in place before any caller receives the instance.
    HealthCollectClassPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    // Calls the static injector helpers directly, reading each provider once per get().
    HealthCollectClassPresenter_MembersInjector.injectSyncTime(instance, syncTimeProvider.get());
    HealthCollectClassPresenter_MembersInjector.injectMClient(instance, mClientProvider.get());
    return instance;
  }

  public static HealthCollectClassPresenter_Factory create(
      Provider<HealthCollectClassContract.Model> mModelProvider,
      Provider<HealthCollectClassContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<SyncTime> syncTimeProvider,
      Provider<CacheClient> mClientProvider) {
    return new HealthCollectClassPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, syncTimeProvider, mClientProvider);
  }

  /**
   * Builds the presenter without its injected fields, so a caller using this path must set
   * syncTime and mClient before calling getMys or getAllClasses.
   */
  public static HealthCollectClassPresenter newInstance(HealthCollectClassContract.Model mModel,
      HealthCollectClassContract.View mBaseView, Application mApplication) {
    return new HealthCollectClassPresenter(mModel, mBaseView, mApplication);
  }
}
