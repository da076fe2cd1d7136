/*
 * Builds AttendanceNewPresenter from four providers for the model, view, Application and Gson.
 * get() asks each provider for a value and constructs a new presenter on every call. create()
 * wraps a set of providers, and newInstance() builds a presenter straight from values it is given.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceNewContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceNewPresenter_Factory implements Factory<AttendanceNewPresenter> {
  /**
   * The four provider fields are read only in get(), once per presenter built.
   */
  private final Provider<AttendanceNewContract.Model> mModelProvider;

  private final Provider<AttendanceNewContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public AttendanceNewPresenter_Factory(
      Provider<AttendanceNewContract.Model> mModelProvider,
      Provider<AttendanceNewContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public AttendanceNewPresenter get() {
    // The values are passed in constructor order: model, view, application, then Gson.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), mGsonProvider.get());
  }

  public static AttendanceNewPresenter_Factory create(
      Provider<AttendanceNewContract.Model> mModelProvider,
      Provider<AttendanceNewContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    // Only stores the providers; no presenter is built until get() is called.
    return new AttendanceNewPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider);
  }

  /**
   * Builds the presenter directly, without providers.
   */
  public static AttendanceNewPresenter newInstance(AttendanceNewContract.Model model,
      AttendanceNewContract.View rootView, Application application, Gson mGson) {
    return new AttendanceNewPresenter(model, rootView, application, mGson);
  }
}
