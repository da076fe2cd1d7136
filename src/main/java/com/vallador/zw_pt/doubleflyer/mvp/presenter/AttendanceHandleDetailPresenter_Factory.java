/*
 * Builds AttendanceHandleDetailPresenter objects for Dagger. get() takes a model, a view and the
 * Application from three providers and passes them to the constructor through newInstance. It then
 * sets the sync field through the members injector before returning the presenter. Each get() call
 * asks all four providers again, so any sharing of the presenter or its parts depends on how those
 * providers are scoped. create() is the static entry point that wraps the four providers into a
 * factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceHandleDetailContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceHandleDetailPresenter_Factory implements Factory<AttendanceHandleDetailPresenter> {
  /**
   * Kept as providers rather than values, so each presenter built gets values fetched at that
   * moment.
   */
  private final Provider<AttendanceHandleDetailContract.Model> mModelProvider;

  private final Provider<AttendanceHandleDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SyncTime> syncProvider;

  public AttendanceHandleDetailPresenter_Factory(Provider<AttendanceHandleDetailContract.Model> mModelProvider, Provider<AttendanceHandleDetailContract.View> mBaseViewProvider, Provider<Application> mApplicationProvider, Provider<SyncTime> syncProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.syncProvider = syncProvider;
  }

  @Override
  public AttendanceHandleDetailPresenter get() {
    AttendanceHandleDetailPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    // The constructor used by newInstance takes no SyncTime, so this step is what sets sync. It
    // has to run after construction, because it needs an existing instance.
    AttendanceHandleDetailPresenter_MembersInjector.injectSync(instance, syncProvider.get());
    return instance;
  }

  public static AttendanceHandleDetailPresenter_Factory create(Provider<AttendanceHandleDetailContract.Model> mModelProvider, Provider<AttendanceHandleDetailContract.View> mBaseViewProvider, Provider<Application> mApplicationProvider, Provider<SyncTime> syncProvider) {
    return new AttendanceHandleDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, syncProvider);
  }

  /**
   * Builds the presenter from its constructor arguments only. A caller using this directly must
   * set sync itself, for example through
   * AttendanceHandleDetailPresenter_MembersInjector.injectSync.
   */
  public static AttendanceHandleDetailPresenter newInstance(AttendanceHandleDetailContract.Model mModel, AttendanceHandleDetailContract.View mBaseView, Application mApplication) {
    return new AttendanceHandleDetailPresenter(mModel, mBaseView, mApplication);
  }
}
