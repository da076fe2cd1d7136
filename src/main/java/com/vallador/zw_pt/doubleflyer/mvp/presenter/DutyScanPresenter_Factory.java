/*
 * Builds a DutyScanPresenter for Dagger: get() constructs it from the model, view, application and
 * RxPermissions providers, then writes its syncTime field through
 * DutyScanPresenter_MembersInjector. Each get() call reads every provider again, so sharing
 * depends on the providers supplied.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyScanContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyScanPresenter_Factory implements Factory<DutyScanPresenter> {
  private final Provider<DutyScanContract.Model> mModelProvider;

  private final Provider<DutyScanContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  /**
   * Not passed to the constructor; used only after construction to fill the presenter's syncTime
   * field.
   */
  private final Provider<SyncTime> syncTimeProvider;

  public DutyScanPresenter_Factory(
      Provider<DutyScanContract.Model> mModelProvider,
      Provider<DutyScanContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<SyncTime> syncTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  @Override
  public DutyScanPresenter get() {
    // Argument order must match the constructor: model, view, application, permissions.
    DutyScanPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), mRxPermissionsProvider.get());
    // Because this runs after the constructor, syncTime is still null while the constructor body
    // executes.
    DutyScanPresenter_MembersInjector.injectSyncTime(instance, syncTimeProvider.get());
    return instance;
  }

  public static DutyScanPresenter_Factory create(Provider<DutyScanContract.Model> mModelProvider,
      Provider<DutyScanContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<SyncTime> syncTimeProvider) {
    // Only stores the providers; none is read here.
    return new DutyScanPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mRxPermissionsProvider, syncTimeProvider);
  }

  /**
   * Constructor-only path: the presenter it returns has no syncTime until someone injects one.
   */
  public static DutyScanPresenter newInstance(DutyScanContract.Model mModel, DutyScanContract.View mBaseView, Application mApplication, RxPermissions mRxPermissions) {
    return new DutyScanPresenter(mModel, mBaseView, mApplication, mRxPermissions);
  }
}
