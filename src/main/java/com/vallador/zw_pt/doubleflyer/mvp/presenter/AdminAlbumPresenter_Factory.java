/*
 * Supplies AdminAlbumPresenter objects to Dagger, keeping one provider for each constructor
 * argument and asking each for a value whenever get() is called.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AdminAlbumContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminAlbumPresenter_Factory implements Factory<AdminAlbumPresenter> {
  private final Provider<AdminAlbumContract.Model> mModelProvider;

  private final Provider<AdminAlbumContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Source of the Gson the presenter uses to turn its delete request into a JSON body.
   */
  private final Provider<Gson> mGsonProvider;

  public AdminAlbumPresenter_Factory(
      Provider<AdminAlbumContract.Model> mModelProvider,
      Provider<AdminAlbumContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public AdminAlbumPresenter get() {
    // Dependencies are fetched on every call and passed in constructor order: model, view,
    // application, Gson.
    return newInstance(
        mModelProvider.get(),
        mBaseViewProvider.get(),
        mApplicationProvider.get(),
        mGsonProvider.get());
  }

  /**
   * Static creation point that wraps the four providers without asking any of them for a value
   * yet.
   */
  public static AdminAlbumPresenter_Factory create(
      Provider<AdminAlbumContract.Model> mModelProvider,
      Provider<AdminAlbumContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    return new AdminAlbumPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider);
  }

  /**
   * Builds the presenter straight from ready values without touching providers; get() also goes
   * through here.
   */
  public static AdminAlbumPresenter newInstance(
      AdminAlbumContract.Model mModel,
      AdminAlbumContract.View mBaseView,
      Application mApplication,
      Gson mGson) {
    return new AdminAlbumPresenter(mModel, mBaseView, mApplication, mGson);
  }
}
