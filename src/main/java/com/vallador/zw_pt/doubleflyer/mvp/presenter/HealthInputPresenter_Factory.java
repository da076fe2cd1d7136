/*
 * Dagger factory for HealthInputPresenter. get first builds the presenter from the model, view and
 * application providers, then sets its gson and syncTime fields through
 * HealthInputPresenter_MembersInjector. Because the fields are set after the constructor returns,
 * both are unset while the constructor runs. Each get produces a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthInputContract;
import com.google.gson.Gson;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthInputPresenter_Factory implements Factory<HealthInputPresenter> {
  private final Provider<HealthInputContract.Model> mModelProvider;

  private final Provider<HealthInputContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SyncTime> syncTimeProvider;

  public HealthInputPresenter_Factory(
      Provider<HealthInputContract.Model> mModelProvider,
      Provider<HealthInputContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> gsonProvider,
      Provider<SyncTime> syncTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.gsonProvider = gsonProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  @Override
  public HealthInputPresenter get() {
    // The constructor gets only three values; the other two providers are read afterwards.
    HealthInputPresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    // Gson is set before SyncTime, and both are set before the instance is returned.
    HealthInputPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    HealthInputPresenter_MembersInjector.injectSyncTime(instance, syncTimeProvider.get());
    return instance;
  }

  /**
   * Stores all five providers without reading any of them.
   */
  public static HealthInputPresenter_Factory create(
      Provider<HealthInputContract.Model> mModelProvider,
      Provider<HealthInputContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> gsonProvider,
      Provider<SyncTime> syncTimeProvider) {
    return new HealthInputPresenter_Factory(
        mModelProvider,
        mBaseViewProvider,
        mApplicationProvider,
        gsonProvider,
        syncTimeProvider);
  }

  /**
   * Calls only the constructor, so an instance made here has gson and syncTime unset until they
   * are injected.
   */
  public static HealthInputPresenter newInstance(
      HealthInputContract.Model mModel,
      HealthInputContract.View mBaseView,
      Application mApplication) {
    return new HealthInputPresenter(mModel, mBaseView, mApplication);
  }
}
