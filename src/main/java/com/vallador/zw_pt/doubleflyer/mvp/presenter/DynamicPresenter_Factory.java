/*
 * Builds DynamicPresenter instances in two steps: get() passes the model, view and Application
 * from their providers to the constructor through newInstance, then sets the syncTime field
 * through DynamicPresenter_MembersInjector. Because syncTime is set only after construction, the
 * constructor cannot rely on it. create() only stores the four providers, and every get() asks
 * each provider again, so whether instances are shared depends on the providers supplied.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicPresenter_Factory implements Factory<DynamicPresenter> {
  private final Provider<DynamicContract.Model> mModelProvider;

  private final Provider<DynamicContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SyncTime> syncTimeProvider;

  public DynamicPresenter_Factory(Provider<DynamicContract.Model> mModelProvider,
      Provider<DynamicContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> syncTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  @Override
  public DynamicPresenter get() {
    // Constructor arguments come first; the field is filled on the new object before it is
    // returned, so callers never see it without syncTime.
    DynamicPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    DynamicPresenter_MembersInjector.injectSyncTime(instance, syncTimeProvider.get());
    return instance;
  }

  public static DynamicPresenter_Factory create(Provider<DynamicContract.Model> mModelProvider,
      Provider<DynamicContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> syncTimeProvider) {
    return new DynamicPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, syncTimeProvider);
  }

  public static DynamicPresenter newInstance(DynamicContract.Model mModel,
      DynamicContract.View mBaseView, Application mApplication) {
    return new DynamicPresenter(mModel, mBaseView, mApplication);
  }
}
