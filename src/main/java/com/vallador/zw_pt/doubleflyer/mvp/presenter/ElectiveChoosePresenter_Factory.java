/*
 * Supplies ElectiveChoosePresenter to Dagger in two steps. The constructor receives only the
 * model, view and application. The Gson and SyncTime values are then written into the new instance
 * through ElectiveChoosePresenter_MembersInjector. create bundles the five providers into a
 * factory, and newInstance runs only the constructor step.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveChooseContract;
import com.google.gson.Gson;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectiveChoosePresenter_Factory implements Factory<ElectiveChoosePresenter> {
  private final Provider<ElectiveChooseContract.Model> mModelProvider;

  private final Provider<ElectiveChooseContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<SyncTime> mSyncProvider;

  public ElectiveChoosePresenter_Factory(
      Provider<ElectiveChooseContract.Model> mModelProvider,
      Provider<ElectiveChooseContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider,
      Provider<SyncTime> mSyncProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mGsonProvider = mGsonProvider;
    this.mSyncProvider = mSyncProvider;
  }

  @Override
  public ElectiveChoosePresenter get() {
    // The two injected fields are written only after the constructor returns, so code inside the
    // constructor cannot rely on them. get() returns the instance only after both have been set.
    ElectiveChoosePresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    ElectiveChoosePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElectiveChoosePresenter_MembersInjector.injectMSync(instance, mSyncProvider.get());
    return instance;
  }

  public static ElectiveChoosePresenter_Factory create(
      Provider<ElectiveChooseContract.Model> mModelProvider,
      Provider<ElectiveChooseContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider,
      Provider<SyncTime> mSyncProvider) {
    return new ElectiveChoosePresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider, mGsonProvider, mSyncProvider);
  }

  /**
   * Builds a presenter without Gson or SyncTime. A caller that uses it directly must inject those
   * itself, for example with the MembersInjector.
   */
  public static ElectiveChoosePresenter newInstance(
      ElectiveChooseContract.Model mModel,
      ElectiveChooseContract.View mBaseView,
      Application application) {
    return new ElectiveChoosePresenter(mModel, mBaseView, application);
  }
}
