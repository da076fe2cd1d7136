/*
 * Builds FHomePresenter through dagger's Factory in two stages. newInstance runs the constructor
 * with the model, view, application and RxPermissions. get then fills three fields through
 * FHomePresenter_MembersInjector: the shared preferences and two SyncTime fields. Field values are
 * set only after construction, so the constructor cannot see them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FHomeContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FHomePresenter_Factory implements Factory<FHomePresenter> {
  private final Provider<FHomeContract.Model> mModelProvider;

  private final Provider<FHomeContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<SharedPreferences> mSharedPreProvider;

  /**
   * Provides the value for the syncTime field.
   */
  private final Provider<SyncTime> syncTimeProvider;

  /**
   * Provides the value for the mSyncTime field. It is a separate provider from syncTimeProvider,
   * one per field.
   */
  private final Provider<SyncTime> mSyncTimeProvider;

  public FHomePresenter_Factory(Provider<FHomeContract.Model> mModelProvider,
      Provider<FHomeContract.View> mBaseViewProvider, Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<SharedPreferences> mSharedPreProvider, Provider<SyncTime> syncTimeProvider,
      Provider<SyncTime> mSyncTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.mSharedPreProvider = mSharedPreProvider;
    this.syncTimeProvider = syncTimeProvider;
    this.mSyncTimeProvider = mSyncTimeProvider;
  }

  @Override
  public FHomePresenter get() {
    // The constructor takes only the first four providers' values; the other three are set as
    // fields below.
    FHomePresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), rxPermissionsProvider.get());
    // Fields are set in the same order as in FHomePresenter_MembersInjector.injectMembers:
    // mSharedPre, syncTime, then mSyncTime.
    FHomePresenter_MembersInjector.injectMSharedPre(instance, mSharedPreProvider.get());
    FHomePresenter_MembersInjector.injectSyncTime(instance, syncTimeProvider.get());
    FHomePresenter_MembersInjector.injectMSyncTime(instance, mSyncTimeProvider.get());
    return instance;
  }

  public static FHomePresenter_Factory create(Provider<FHomeContract.Model> mModelProvider,
      Provider<FHomeContract.View> mBaseViewProvider, Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<SharedPreferences> mSharedPreProvider, Provider<SyncTime> syncTimeProvider,
      Provider<SyncTime> mSyncTimeProvider) {
    return new FHomePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, rxPermissionsProvider, mSharedPreProvider, syncTimeProvider, mSyncTimeProvider);
  }

  /**
   * Runs the constructor only, so the three injected fields are still unset on the returned
   * object.
   */
  public static FHomePresenter newInstance(FHomeContract.Model mModel,
      FHomeContract.View mBaseView, Application mApplication, RxPermissions rxPermissions) {
    return new FHomePresenter(mModel, mBaseView, mApplication, rxPermissions);
  }
}
