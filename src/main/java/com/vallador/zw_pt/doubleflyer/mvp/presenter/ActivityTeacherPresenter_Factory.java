/*
 * Builds ActivityTeacherPresenter for Dagger: the constructor receives model, view and application
 * from their providers, and the SyncTime field is then filled through
 * ActivityTeacherPresenter_MembersInjector. The factory keeps only providers and creates a new
 * presenter on every get call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ActivityTeacherContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityTeacherPresenter_Factory implements Factory<ActivityTeacherPresenter> {
  private final Provider<ActivityTeacherContract.Model> mModelProvider;

  private final Provider<ActivityTeacherContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SyncTime> mSyncProvider;

  public ActivityTeacherPresenter_Factory(
      Provider<ActivityTeacherContract.Model> mModelProvider,
      Provider<ActivityTeacherContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> mSyncProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSyncProvider = mSyncProvider;
  }

  @Override
  public ActivityTeacherPresenter get() {
    // Field injection has to follow construction because mSync is not a constructor argument; each
    // dependency is fetched from its provider on every call.
    ActivityTeacherPresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    ActivityTeacherPresenter_MembersInjector.injectMSync(instance, mSyncProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the four providers, the same as calling the constructor.
   */
  public static ActivityTeacherPresenter_Factory create(
      Provider<ActivityTeacherContract.Model> mModelProvider,
      Provider<ActivityTeacherContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> mSyncProvider) {
    return new ActivityTeacherPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider, mSyncProvider);
  }

  /**
   * Constructs the presenter without setting mSync, so callers must inject that field themselves.
   */
  public static ActivityTeacherPresenter newInstance(
      ActivityTeacherContract.Model model, ActivityTeacherContract.View rootView, Application application) {
    return new ActivityTeacherPresenter(model, rootView, application);
  }
}
