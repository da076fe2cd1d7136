/*
 * Builds SplashPresenter instances for Dagger from six providers: four values go to the
 * constructor, then the SharedPreferences and SyncTime values are assigned to fields through
 * SplashPresenter_MembersInjector. Every get() call asks each provider once and returns a new
 * presenter. The static create and newInstance let callers build the factory or a bare presenter
 * directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SplashContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashContract.Model> mModelProvider;

  private final Provider<SplashContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<SharedPreferences> mShareProvider;

  private final Provider<SyncTime> syncProvider;

  /**
   * Only stores the providers; none is invoked until get(), so dependencies are resolved for each
   * request.
   */
  public SplashPresenter_Factory(
      Provider<SplashContract.Model> mModelProvider,
      Provider<SplashContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<SharedPreferences> mShareProvider,
      Provider<SyncTime> syncProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mShareProvider = mShareProvider;
    this.syncProvider = syncProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance =
        newInstance(
            mModelProvider.get(),
            mBaseViewProvider.get(),
            mApplicationProvider.get(),
            mRxPermissionsProvider.get());
    // Field injection has to follow construction because the fields exist only on the built
    // instance, so the SplashPresenter constructor never sees mShare or sync.
    SplashPresenter_MembersInjector.injectMShare(instance, mShareProvider.get());
    SplashPresenter_MembersInjector.injectSync(instance, syncProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(
      Provider<SplashContract.Model> mModelProvider,
      Provider<SplashContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<SharedPreferences> mShareProvider,
      Provider<SyncTime> syncProvider) {
    return new SplashPresenter_Factory(
        mModelProvider,
        mBaseViewProvider,
        mApplicationProvider,
        mRxPermissionsProvider,
        mShareProvider,
        syncProvider);
  }

  /**
   * Passes arguments straight to the constructor and leaves mShare and sync unset; a caller using
   * it alone must run the member injection afterwards.
   */
  public static SplashPresenter newInstance(
      SplashContract.Model mModel, SplashContract.View mBaseView, Application mApplication, RxPermissions mRxPermissions) {
    return new SplashPresenter(mModel, mBaseView, mApplication, mRxPermissions);
  }
}
