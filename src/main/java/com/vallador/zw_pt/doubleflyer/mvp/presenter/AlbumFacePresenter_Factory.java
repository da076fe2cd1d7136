/*
 * Dagger factory that creates AlbumFacePresenter from providers of its model, view and
 * application. The providers are stored at construction and read again on each get, so every get
 * builds a new presenter through newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumFaceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumFacePresenter_Factory
    implements Factory<AlbumFacePresenter> {
  private final Provider<AlbumFaceContract.Model> mModelProvider;
  private final Provider<AlbumFaceContract.View> mBaseViewProvider;
  private final Provider<Application> mApplicationProvider;

  public AlbumFacePresenter_Factory (Provider<AlbumFaceContract.Model> mModelProvider,
    Provider<AlbumFaceContract.View> mBaseViewProvider,
    Provider<Application> mApplicationProvider) {  
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlbumFacePresenter get() {  
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static AlbumFacePresenter_Factory create (Provider<AlbumFaceContract.Model> mModelProvider,
      Provider<AlbumFaceContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {  
    return new AlbumFacePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static AlbumFacePresenter newInstance(AlbumFaceContract.Model model,
      AlbumFaceContract.View rootView, Application application) {
    return new AlbumFacePresenter(model, rootView, application);
  }
}
