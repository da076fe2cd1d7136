/*
 * Builds a DutyScanResultPresenter for Dagger: get() constructs it from the model, view and
 * application providers, then writes its syncTime field through
 * DutyScanResultPresenter_MembersInjector. Every provider is read again on each get() call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyScanResultContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyScanResultPresenter_Factory implements Factory<DutyScanResultPresenter> {
  private final Provider<DutyScanResultContract.Model> mModelProvider;

  private final Provider<DutyScanResultContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Kept apart from the constructor providers because syncTime is a field, set only after the
   * instance exists.
   */
  private final Provider<SyncTime> syncTimeProvider;

  public DutyScanResultPresenter_Factory(
      Provider<DutyScanResultContract.Model> mModelProvider,
      Provider<DutyScanResultContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> syncTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  @Override
  public DutyScanResultPresenter get() {
    // Constructor order is model, view, application; the field injection cannot happen before this
    // line.
    DutyScanResultPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    DutyScanResultPresenter_MembersInjector.injectSyncTime(instance, syncTimeProvider.get());
    return instance;
  }

  public static DutyScanResultPresenter_Factory create(
      Provider<DutyScanResultContract.Model> mModelProvider,
      Provider<DutyScanResultContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> syncTimeProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new DutyScanResultPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, syncTimeProvider);
  }

  /**
   * Leaves syncTime null, so initDateShow would fail on a presenter built only this way.
   */
  public static DutyScanResultPresenter newInstance(DutyScanResultContract.Model mModel, DutyScanResultContract.View mBaseView, Application mApplication) {
    return new DutyScanResultPresenter(mModel, mBaseView, mApplication);
  }
}
