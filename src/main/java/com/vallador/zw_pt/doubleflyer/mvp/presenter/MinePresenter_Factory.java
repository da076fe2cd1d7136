/*
 * Builds MinePresenter from five providers, one per constructor argument. Each get pulls a value
 * from every provider and calls the constructor. create wraps providers into a factory, and
 * newInstance builds a presenter straight from ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<MineContract.Model> mModelProvider;

  private final Provider<MineContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppDataBase> dbProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public MinePresenter_Factory(Provider<MineContract.Model> mModelProvider,
      Provider<MineContract.View> mBaseViewProvider, Provider<Application> applicationProvider,
      Provider<AppDataBase> dbProvider, Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public MinePresenter get() {
    // Providers are asked again on every call and the presenter is not cached here, so whether
    // values are shared depends on how the providers are scoped.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get(), dbProvider.get(), rxPermissionsProvider.get());
  }

  public static MinePresenter_Factory create(Provider<MineContract.Model> mModelProvider,
      Provider<MineContract.View> mBaseViewProvider, Provider<Application> applicationProvider,
      Provider<AppDataBase> dbProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new MinePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, dbProvider, rxPermissionsProvider);
  }

  public static MinePresenter newInstance(MineContract.Model model, MineContract.View rootView,
      Application application, AppDataBase db, RxPermissions rxPermissions) {
    // Arguments are passed in constructor order: model, view, application, database, permissions.
    return new MinePresenter(model, rootView, application, db, rxPermissions);
  }
}
