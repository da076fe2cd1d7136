/*
 * Dagger factory that builds AlbumDetailPresenter from providers of its model, view, application
 * and Gson. create stores the providers, and get pulls a value from each one on every call before
 * handing the values to newInstance, which calls the @Inject constructor directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumDetailContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumDetailPresenter_Factory
    implements Factory<AlbumDetailPresenter> {
  private final Provider<AlbumDetailContract.Model> mModelProvider;
  private final Provider<AlbumDetailContract.View> mBaseViewProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<Gson> mGsonProvider;

  public AlbumDetailPresenter_Factory (Provider<AlbumDetailContract.Model> mModelProvider,
    Provider<AlbumDetailContract.View> mBaseViewProvider,
    Provider<Application> mApplicationProvider, Provider<Gson> mGsonProvider) {  
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Each call asks every provider again and builds a new presenter.
   */
  @Override
  public AlbumDetailPresenter get() {  
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), mGsonProvider.get());
  }

  public static AlbumDetailPresenter_Factory create (Provider<AlbumDetailContract.Model> mModelProvider,
      Provider<AlbumDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<Gson> mGsonProvider) {  
    return new AlbumDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider);
  }

  /**
   * Static path for callers that already hold the four values and need no providers.
   */
  public static AlbumDetailPresenter newInstance(AlbumDetailContract.Model model,
      AlbumDetailContract.View rootView, Application application, Gson gson) {
    return new AlbumDetailPresenter(model, rootView, application, gson);
  }
}
