/*
 * Dagger Factory for ElectiveStudentsPresenter. get() first builds the presenter through its
 * constructor with the model, view and Application. It then assigns mGson through
 * ElectiveStudentsPresenter_MembersInjector. Gson is therefore null while the constructor runs and
 * set before get() returns. newInstance only runs the constructor, so a presenter built that way
 * still needs injectMGson before cancel can use Gson.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveStudentsContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectiveStudentsPresenter_Factory implements Factory<ElectiveStudentsPresenter> {
  private final Provider<ElectiveStudentsContract.Model> mModelProvider;

  private final Provider<ElectiveStudentsContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> mGsonProvider;

  public ElectiveStudentsPresenter_Factory(
      Provider<ElectiveStudentsContract.Model> mModelProvider,
      Provider<ElectiveStudentsContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public ElectiveStudentsPresenter get() {
    ElectiveStudentsPresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    ElectiveStudentsPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static ElectiveStudentsPresenter_Factory create(
      Provider<ElectiveStudentsContract.Model> mModelProvider,
      Provider<ElectiveStudentsContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider) {
    return new ElectiveStudentsPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider, mGsonProvider);
  }

  public static ElectiveStudentsPresenter newInstance(
      ElectiveStudentsContract.Model mModel,
      ElectiveStudentsContract.View mBaseView,
      Application application) {
    return new ElectiveStudentsPresenter(mModel, mBaseView, application);
  }
}
