/*
 * Builds ParentNoticeNewPresenter for Dagger from four providers: model, view, Application and
 * Gson. get asks each provider for a value in constructor order and passes them to newInstance,
 * which calls the injected constructor. create is the static way to build the factory itself from
 * the same providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeNewContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentNoticeNewPresenter_Factory implements Factory<ParentNoticeNewPresenter> {
  private final Provider<ParentNoticeNewContract.Model> mModelProvider;

  private final Provider<ParentNoticeNewContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public ParentNoticeNewPresenter_Factory(
      Provider<ParentNoticeNewContract.Model> mModelProvider,
      Provider<ParentNoticeNewContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Nothing is cached here, so each call reads all four providers and returns a new presenter.
   */
  @Override
  public ParentNoticeNewPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), mGsonProvider.get());
  }

  public static ParentNoticeNewPresenter_Factory create(
      Provider<ParentNoticeNewContract.Model> mModelProvider,
      Provider<ParentNoticeNewContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    return new ParentNoticeNewPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider);
  }

  /**
   * Used by get, and usable directly by callers that already hold the four values.
   */
  public static ParentNoticeNewPresenter newInstance(ParentNoticeNewContract.Model mModel,
      ParentNoticeNewContract.View mBaseView,
      Application mApplication,
      Gson mGson) {
    return new ParentNoticeNewPresenter(mModel, mBaseView, mApplication, mGson);
  }
}
