/*
 * Builds AlbumPresenter for dependency injection. It holds one provider for each constructor
 * argument. Each get() call pulls a model, a view and an Application from those providers and
 * passes them to the constructor through newInstance. The presenter has no injected fields, so
 * nothing more is set after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumPresenter_Factory implements Factory<AlbumPresenter> {
  private final Provider<AlbumContract.Model> mModelProvider;

  private final Provider<AlbumContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public AlbumPresenter_Factory(
      Provider<AlbumContract.Model> mModelProvider,
      Provider<AlbumContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call asks all three providers for a value, so the providers decide whether the same or a
   * new dependency is returned.
   */
  @Override
  public AlbumPresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a factory without resolving any of them
   * yet.
   */
  public static AlbumPresenter_Factory create(
      Provider<AlbumContract.Model> mModelProvider,
      Provider<AlbumContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new AlbumPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Direct constructor call, kept separate so get() and other callers share one way to build the
   * presenter.
   */
  public static AlbumPresenter newInstance(
      AlbumContract.Model mModel, AlbumContract.View mBaseView, Application mApplication) {
    return new AlbumPresenter(mModel, mBaseView, mApplication);
  }
}
