/*
 * Builds HomePresenter instances for Dagger. The factory keeps one provider for each of the seven
 * constructor arguments. On every get() it pulls a value from each provider and passes them, in a
 * fixed order, to the presenter constructor. create() wraps the providers into a factory, and
 * newInstance() builds a presenter straight from values the caller already has. The factory shares
 * no state except the seven final providers, so one factory can hand out any number of presenters.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeContract.Model> mModelProvider;

  private final Provider<HomeContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<OwnThreadPool> poolProvider;

  private final Provider<AppDataBase> dbProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<SharedPreferences> mSharedPreProvider;

  public HomePresenter_Factory(
      Provider<HomeContract.Model> mModelProvider,
      Provider<HomeContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<OwnThreadPool> poolProvider,
      Provider<AppDataBase> dbProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<SharedPreferences> mSharedPreProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.poolProvider = poolProvider;
    this.dbProvider = dbProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.mSharedPreProvider = mSharedPreProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call resolves all seven providers again and constructs a new presenter; nothing is
    // cached here. Whether two presenters get the same database, pool or preferences object
    // depends only on how those providers are scoped.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), poolProvider.get(), dbProvider.get(), rxPermissionsProvider.get(), mSharedPreProvider.get());
  }

  public static HomePresenter_Factory create(Provider<HomeContract.Model> mModelProvider,
      Provider<HomeContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<OwnThreadPool> poolProvider,
      Provider<AppDataBase> dbProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<SharedPreferences> mSharedPreProvider) {
    // The arguments go to the constructor unchanged, in the same order as the parameters, so each
    // provider lands in its matching field.
    return new HomePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, poolProvider, dbProvider, rxPermissionsProvider, mSharedPreProvider);
  }

  public static HomePresenter newInstance(HomeContract.Model mModel, HomeContract.View mBaseView,
      Application mApplication, OwnThreadPool pool, AppDataBase db, RxPermissions rxPermissions,
      SharedPreferences mSharedPre) {
    // Bypasses the providers entirely, which lets tests or other code supply the seven
    // dependencies directly.
    return new HomePresenter(mModel, mBaseView, mApplication, pool, db, rxPermissions, mSharedPre);
  }
}
