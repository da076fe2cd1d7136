/*
 * Builds PermissionPresenter instances for Dagger from six providers. Four of them feed the
 * constructor through newInstance. The other two, SharedPreferences and SyncTime, are written into
 * the presenter's fields afterwards by the members injector's static methods. create only stores
 * the providers. Each get() call pulls fresh values from all six and returns a new presenter with
 * every injected member set.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.mvp.contract.PermissionContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionPresenter_Factory implements Factory<PermissionPresenter> {
  private final Provider<PermissionContract.Model> mModelProvider;

  private final Provider<PermissionContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<SharedPreferences> mShareProvider;

  private final Provider<SyncTime> syncProvider;

  public PermissionPresenter_Factory(
      Provider<PermissionContract.Model> mModelProvider,
      Provider<PermissionContract.View> mBaseViewProvider,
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
  public PermissionPresenter get() {
    // The constructor must run first, because the injector writes into the instance it returns.
    // The shared-preferences field is set before the sync field.
    PermissionPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), mRxPermissionsProvider.get());
    PermissionPresenter_MembersInjector.injectMShare(instance, mShareProvider.get());
    PermissionPresenter_MembersInjector.injectSync(instance, syncProvider.get());
    return instance;
  }

  public static PermissionPresenter_Factory create(
      Provider<PermissionContract.Model> mModelProvider,
      Provider<PermissionContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<SharedPreferences> mShareProvider,
      Provider<SyncTime> syncProvider) {
    return new PermissionPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mRxPermissionsProvider, mShareProvider, syncProvider);
  }

  /**
   * newInstance on its own leaves mShare and sync null, so any direct caller has to inject those
   * two fields itself.
   */
  public static PermissionPresenter newInstance(
      PermissionContract.Model mModel, PermissionContract.View mBaseView, Application mApplication, RxPermissions mRxPermissions) {
    return new PermissionPresenter(mModel, mBaseView, mApplication, mRxPermissions);
  }
}
