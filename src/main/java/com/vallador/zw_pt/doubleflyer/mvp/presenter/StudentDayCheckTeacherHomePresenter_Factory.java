/*
 * Builds StudentDayCheckTeacherHomePresenter objects for Dagger in two steps. The model, view and
 * Application go to the constructor, then SyncTime, Gson and SharedPreferences are written into
 * fields through the members injector's static setters. All six providers are held from creation
 * and queried only in get(), each once per call, so every presenter built this way has all six
 * values set before it is returned.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentDayCheckTeacherHomeContract;
import com.google.gson.Gson;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentDayCheckTeacherHomePresenter_Factory
    implements Factory<StudentDayCheckTeacherHomePresenter> {
  private final Provider<StudentDayCheckTeacherHomeContract.Model> mModelProvider;

  private final Provider<StudentDayCheckTeacherHomeContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SyncTime> mSyncTimeProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<SharedPreferences> mSharedPreProvider;

  /**
   * The first three providers feed the constructor and the last three feed injected fields;
   * create() passes them in this same order.
   */
  public StudentDayCheckTeacherHomePresenter_Factory(
      Provider<StudentDayCheckTeacherHomeContract.Model> mModelProvider,
      Provider<StudentDayCheckTeacherHomeContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<SyncTime> mSyncTimeProvider,
      Provider<Gson> mGsonProvider,
      Provider<SharedPreferences> mSharedPreProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mSyncTimeProvider = mSyncTimeProvider;
    this.mGsonProvider = mGsonProvider;
    this.mSharedPreProvider = mSharedPreProvider;
  }

  @Override
  public StudentDayCheckTeacherHomePresenter get() {
    // The three fields are set after construction in a fixed order, SyncTime, then Gson, then
    // SharedPreferences, so none of them is available to the presenter's constructor.
    StudentDayCheckTeacherHomePresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    StudentDayCheckTeacherHomePresenter_MembersInjector.injectMSyncTime(
        instance, mSyncTimeProvider.get());
    StudentDayCheckTeacherHomePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudentDayCheckTeacherHomePresenter_MembersInjector.injectMSharedPre(
        instance, mSharedPreProvider.get());
    return instance;
  }

  public static StudentDayCheckTeacherHomePresenter_Factory create(
      Provider<StudentDayCheckTeacherHomeContract.Model> mModelProvider,
      Provider<StudentDayCheckTeacherHomeContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<SyncTime> mSyncTimeProvider,
      Provider<Gson> mGsonProvider,
      Provider<SharedPreferences> mSharedPreProvider) {
    return new StudentDayCheckTeacherHomePresenter_Factory(
        mModelProvider,
        mBaseViewProvider,
        applicationProvider,
        mSyncTimeProvider,
        mGsonProvider,
        mSharedPreProvider);
  }

  /**
   * Constructor-only creation: mSyncTime, mGson and mSharedPre stay unset unless the caller fills
   * them through StudentDayCheckTeacherHomePresenter_MembersInjector.
   */
  public static StudentDayCheckTeacherHomePresenter newInstance(
      StudentDayCheckTeacherHomeContract.Model mModel,
      StudentDayCheckTeacherHomeContract.View mBaseView,
      Application application) {
    return new StudentDayCheckTeacherHomePresenter(mModel, mBaseView, application);
  }
}
