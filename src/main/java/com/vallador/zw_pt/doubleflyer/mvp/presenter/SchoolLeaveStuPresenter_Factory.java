/*
 * Builds SchoolLeaveStuPresenter instances for Dagger. Each get() passes the model, view and
 * Application from their providers to the constructor, then sets the SyncTime field through the
 * members injector. The factory holds providers rather than values, so each get() asks them anew
 * and returns a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolLeaveStuContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchoolLeaveStuPresenter_Factory implements Factory<SchoolLeaveStuPresenter> {
  private final Provider<SchoolLeaveStuContract.Model> mModelProvider;

  private final Provider<SchoolLeaveStuContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SyncTime> mSynTimeProvider;

  public SchoolLeaveStuPresenter_Factory(
      Provider<SchoolLeaveStuContract.Model> mModelProvider,
      Provider<SchoolLeaveStuContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> mSynTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSynTimeProvider = mSynTimeProvider;
  }

  @Override
  public SchoolLeaveStuPresenter get() {
    // Constructor arguments are supplied first, because the field can only be set once an instance
    // exists; SyncTime is injected second.
    SchoolLeaveStuPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    SchoolLeaveStuPresenter_MembersInjector.injectMSynTime(instance, mSynTimeProvider.get());
    return instance;
  }

  public static SchoolLeaveStuPresenter_Factory create(
      Provider<SchoolLeaveStuContract.Model> mModelProvider,
      Provider<SchoolLeaveStuContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> mSynTimeProvider) {
    return new SchoolLeaveStuPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mSynTimeProvider);
  }

  // Creates the presenter without field injection, so mSynTime stays null until a caller sets it,
  // and getCurrentDate depends on it.
  public static SchoolLeaveStuPresenter newInstance(SchoolLeaveStuContract.Model model,
      SchoolLeaveStuContract.View rootView, Application mApplication) {
    return new SchoolLeaveStuPresenter(model, rootView, mApplication);
  }
}
