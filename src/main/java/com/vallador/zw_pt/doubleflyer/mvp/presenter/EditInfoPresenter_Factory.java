/*
 * Builds EditInfoPresenter instances in two steps: get() passes model, view, Application, database
 * and thread pool from their providers to the constructor through newInstance, then sets the Gson,
 * SharedPreferences and SyncTime fields through EditInfoPresenter_MembersInjector. Because those
 * three fields are filled after the constructor returns, the constructor can rely only on its five
 * arguments. create() merely bundles the eight providers, and every get() asks each provider
 * again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EditInfoContract;
import com.google.gson.Gson;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInfoPresenter_Factory implements Factory<EditInfoPresenter> {
  private final Provider<EditInfoContract.Model> mModelProvider;

  private final Provider<EditInfoContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppDataBase> dbProvider;

  private final Provider<OwnThreadPool> poolProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<SharedPreferences> mShareProvider;

  private final Provider<SyncTime> syncProvider;

  public EditInfoPresenter_Factory(Provider<EditInfoContract.Model> mModelProvider,
      Provider<EditInfoContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<AppDataBase> dbProvider,
      Provider<OwnThreadPool> poolProvider, Provider<Gson> mGsonProvider,
      Provider<SharedPreferences> mShareProvider, Provider<SyncTime> syncProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.dbProvider = dbProvider;
    this.poolProvider = poolProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareProvider = mShareProvider;
    this.syncProvider = syncProvider;
  }

  @Override
  public EditInfoPresenter get() {
    // The constructor calls db.pushDao() at once, so the database provider must yield a usable
    // instance at this point.
    EditInfoPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), dbProvider.get(), poolProvider.get());
    // The three field setters are independent of each other and all finish before the instance is
    // returned.
    EditInfoPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditInfoPresenter_MembersInjector.injectMShare(instance, mShareProvider.get());
    EditInfoPresenter_MembersInjector.injectSync(instance, syncProvider.get());
    return instance;
  }

  public static EditInfoPresenter_Factory create(
      Provider<EditInfoContract.Model> mModelProvider,
      Provider<EditInfoContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<AppDataBase> dbProvider,
      Provider<OwnThreadPool> poolProvider, Provider<Gson> mGsonProvider,
      Provider<SharedPreferences> mShareProvider, Provider<SyncTime> syncProvider) {
    return new EditInfoPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, dbProvider, poolProvider, mGsonProvider, mShareProvider, syncProvider);
  }

  /**
   * Takes only the constructor's arguments; a presenter built directly through this method keeps
   * mGson, mShare and sync null until they are set separately.
   */
  public static EditInfoPresenter newInstance(EditInfoContract.Model mModel,
      EditInfoContract.View mBaseView, Application mApplication, AppDataBase db,
      OwnThreadPool pool) {
    return new EditInfoPresenter(mModel, mBaseView, mApplication, db, pool);
  }
}
