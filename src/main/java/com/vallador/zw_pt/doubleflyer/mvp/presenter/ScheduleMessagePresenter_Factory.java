/*
 * Builds ScheduleMessagePresenter objects through Dagger's Factory interface. The constructor
 * stores five providers: model, view, Application, the database and the thread pool. Each get()
 * resolves all five and hands the results to newInstance, which calls the presenter's injected
 * constructor. The argument order model, view, application, db, pool must match that constructor's
 * parameter list, since all five are passed by position.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleMessageContract;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleMessagePresenter_Factory implements Factory<ScheduleMessagePresenter> {
  private final Provider<ScheduleMessageContract.Model> mModelProvider;

  private final Provider<ScheduleMessageContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppDataBase> dbProvider;

  private final Provider<OwnThreadPool> poolProvider;

  public ScheduleMessagePresenter_Factory(
      Provider<ScheduleMessageContract.Model> mModelProvider,
      Provider<ScheduleMessageContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<AppDataBase> dbProvider,
      Provider<OwnThreadPool> poolProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
    this.poolProvider = poolProvider;
  }

  /**
   * Every call resolves all five providers anew and builds a new presenter. Whether the database
   * or pool objects are shared between presenters depends on the providers, not on this class.
   */
  @Override
  public ScheduleMessagePresenter get() {
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        applicationProvider.get(),
        dbProvider.get(),
        poolProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static ScheduleMessagePresenter_Factory create(
      Provider<ScheduleMessageContract.Model> mModelProvider,
      Provider<ScheduleMessageContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<AppDataBase> dbProvider,
      Provider<OwnThreadPool> poolProvider) {
    return new ScheduleMessagePresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider, dbProvider, poolProvider);
  }

  /**
   * Builds a presenter from objects that are already resolved, so a caller without providers can
   * still create one with the same arguments.
   */
  public static ScheduleMessagePresenter newInstance(
      ScheduleMessageContract.Model mModel,
      ScheduleMessageContract.View mBaseView,
      Application application,
      AppDataBase db,
      OwnThreadPool pool) {
    return new ScheduleMessagePresenter(mModel, mBaseView, application, db, pool);
  }
}
