/*
 * Fills the three injected fields of StudentDayCheckTeacherHomePresenter. injectMembers takes one
 * value from each provider and writes it with the matching static setter. The factory skips
 * injectMembers and calls those setters directly with values from its own providers after
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentDayCheckTeacherHomePresenter_MembersInjector
    implements MembersInjector<StudentDayCheckTeacherHomePresenter> {
  private final Provider<SyncTime> mSyncTimeProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<SharedPreferences> mSharedPreProvider;

  public StudentDayCheckTeacherHomePresenter_MembersInjector(
      Provider<SyncTime> mSyncTimeProvider,
      Provider<Gson> mGsonProvider,
      Provider<SharedPreferences> mSharedPreProvider) {
    this.mSyncTimeProvider = mSyncTimeProvider;
    this.mGsonProvider = mGsonProvider;
    this.mSharedPreProvider = mSharedPreProvider;
  }

  public static MembersInjector<StudentDayCheckTeacherHomePresenter> create(
      Provider<SyncTime> mSyncTimeProvider,
      Provider<Gson> mGsonProvider,
      Provider<SharedPreferences> mSharedPreProvider) {
    return new StudentDayCheckTeacherHomePresenter_MembersInjector(
        mSyncTimeProvider, mGsonProvider, mSharedPreProvider);
  }

  /**
   * Each provider is asked once per call, so injecting the same presenter twice replaces all three
   * fields with new provider results.
   */
  @Override
  public void injectMembers(StudentDayCheckTeacherHomePresenter instance) {
    injectMSyncTime(instance, mSyncTimeProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMSharedPre(instance, mSharedPreProvider.get());
  }

  /**
   * These setters assign package-visible fields directly and store null unchanged.
   */
  public static void injectMSyncTime(
      StudentDayCheckTeacherHomePresenter instance, SyncTime mSyncTime) {
    instance.mSyncTime = mSyncTime;
  }

  public static void injectMGson(StudentDayCheckTeacherHomePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMSharedPre(
      StudentDayCheckTeacherHomePresenter instance, SharedPreferences mSharedPre) {
    instance.mSharedPre = mSharedPre;
  }
}
