/*
 * Builds StudentDayCheckAdminHomePresenter objects for Dagger in two steps. The model, view and
 * Application from three providers go to the constructor, and then the SyncTime field is written
 * through the members injector. Providers are only stored when the factory is made. They are
 * queried inside get(), once each per call, so a fresh value or a shared one depends on the
 * binding behind each provider, not on this class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentDayCheckAdminHomeContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentDayCheckAdminHomePresenter_Factory
    implements Factory<StudentDayCheckAdminHomePresenter> {
  private final Provider<StudentDayCheckAdminHomeContract.Model> mModelProvider;

  private final Provider<StudentDayCheckAdminHomeContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SyncTime> mSyncTimeProvider;

  /**
   * Only the references are kept here; nothing is resolved until get() runs.
   */
  public StudentDayCheckAdminHomePresenter_Factory(
      Provider<StudentDayCheckAdminHomeContract.Model> mModelProvider,
      Provider<StudentDayCheckAdminHomeContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<SyncTime> mSyncTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mSyncTimeProvider = mSyncTimeProvider;
  }

  @Override
  public StudentDayCheckAdminHomePresenter get() {
    // Field injection has to follow construction because mSyncTime belongs to the object just
    // built, so the presenter's constructor runs while mSyncTime is still unset and cannot use it.
    StudentDayCheckAdminHomePresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    StudentDayCheckAdminHomePresenter_MembersInjector.injectMSyncTime(
        instance, mSyncTimeProvider.get());
    return instance;
  }

  public static StudentDayCheckAdminHomePresenter_Factory create(
      Provider<StudentDayCheckAdminHomeContract.Model> mModelProvider,
      Provider<StudentDayCheckAdminHomeContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<SyncTime> mSyncTimeProvider) {
    return new StudentDayCheckAdminHomePresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider, mSyncTimeProvider);
  }

  /**
   * Builds the presenter without field injection; a caller that uses this directly must set
   * mSyncTime itself, for example with injectMSyncTime.
   */
  public static StudentDayCheckAdminHomePresenter newInstance(
      StudentDayCheckAdminHomeContract.Model mModel,
      StudentDayCheckAdminHomeContract.View mBaseView,
      Application application) {
    return new StudentDayCheckAdminHomePresenter(mModel, mBaseView, application);
  }
}
