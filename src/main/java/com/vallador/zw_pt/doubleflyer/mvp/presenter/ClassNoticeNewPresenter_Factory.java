/*
 * Builds ClassNoticeNewPresenter instances for the injection graph. The four providers are
 * captured once at construction, and each get() asks every provider for a value at that moment and
 * hands the four values to newInstance. create() wraps providers in a new factory, and
 * newInstance() builds a presenter from values that are already resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeNewContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassNoticeNewPresenter_Factory implements Factory<ClassNoticeNewPresenter> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<ClassNoticeNewContract.Model> mModelProvider;

  private final Provider<ClassNoticeNewContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public ClassNoticeNewPresenter_Factory(
      Provider<ClassNoticeNewContract.Model> mModelProvider,
      Provider<ClassNoticeNewContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public ClassNoticeNewPresenter get() {
    // Every call queries all four providers again, so whether two presenters share a model, view
    // or Gson depends only on how those providers scope what they return.
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        mApplicationProvider.get(),
        mGsonProvider.get());
  }

  /**
   * Same as calling the constructor; it exists so callers can obtain the factory through a static
   * method.
   */
  public static ClassNoticeNewPresenter_Factory create(
      Provider<ClassNoticeNewContract.Model> mModelProvider,
      Provider<ClassNoticeNewContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    return new ClassNoticeNewPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider);
  }

  /**
   * get() delegates here, so a presenter is assembled the same way whether it comes from providers
   * or from values passed in directly, with arguments in the constructor's order: model, view,
   * application, Gson.
   */
  public static ClassNoticeNewPresenter newInstance(
      ClassNoticeNewContract.Model mModel,
      ClassNoticeNewContract.View mBaseView,
      Application mApplication,
      Gson mGson) {
    return new ClassNoticeNewPresenter(mModel, mBaseView, mApplication, mGson);
  }
}
