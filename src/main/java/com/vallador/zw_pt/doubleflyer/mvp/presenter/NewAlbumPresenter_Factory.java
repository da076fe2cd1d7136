/*
 * Supplies NewAlbumPresenter instances for Dagger. It reads the model, view and Application
 * providers on each get and passes their values to newInstance, which calls the injected
 * constructor. Nothing is cached, so every get returns a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewAlbumContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAlbumPresenter_Factory implements Factory<NewAlbumPresenter> {
  private final Provider<NewAlbumContract.Model> mModelProvider;

  private final Provider<NewAlbumContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAlbumPresenter_Factory(
      Provider<NewAlbumContract.Model> mModelProvider,
      Provider<NewAlbumContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAlbumPresenter get() {
    // Each call asks all three providers again, in constructor order.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static NewAlbumPresenter_Factory create(
      Provider<NewAlbumContract.Model> mModelProvider,
      Provider<NewAlbumContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    // Static entry point that only wraps the providers; no presenter is built until get.
    return new NewAlbumPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static NewAlbumPresenter newInstance(
      NewAlbumContract.Model model, NewAlbumContract.View rootView, Application application) {
    // Direct construction for callers that already hold the three values.
    return new NewAlbumPresenter(model, rootView, application);
  }
}
