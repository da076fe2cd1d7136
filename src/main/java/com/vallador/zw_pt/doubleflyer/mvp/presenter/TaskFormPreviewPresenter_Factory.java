/*
 * Builds TaskFormPreviewPresenter instances for Dagger. get pulls the model, view, Application and
 * RxPermissions from their providers and calls the constructor through newInstance. Only then does
 * it write mGson through the members injector, so mGson is still null while the constructor runs.
 * Each get call asks every provider again and returns a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormPreviewContract;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFormPreviewPresenter_Factory implements Factory<TaskFormPreviewPresenter> {
  private final Provider<TaskFormPreviewContract.Model> mModelProvider;

  private final Provider<TaskFormPreviewContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Gson> mGsonProvider;

  public TaskFormPreviewPresenter_Factory(Provider<TaskFormPreviewContract.Model> mModelProvider,
      Provider<TaskFormPreviewContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public TaskFormPreviewPresenter get() {
    TaskFormPreviewPresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get(), rxPermissionsProvider.get());
    // Field injection has to follow construction because mGson is an instance field with no
    // constructor parameter; without this line submit and editor would serialize with a null Gson.
    TaskFormPreviewPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the five providers; nothing is fetched from them until get
   * is called.
   */
  public static TaskFormPreviewPresenter_Factory create(
      Provider<TaskFormPreviewContract.Model> mModelProvider,
      Provider<TaskFormPreviewContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<Gson> mGsonProvider) {
    return new TaskFormPreviewPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, rxPermissionsProvider, mGsonProvider);
  }

  public static TaskFormPreviewPresenter newInstance(
      TaskFormPreviewContract.Model model, TaskFormPreviewContract.View rootView, Application application, RxPermissions rxPermissions) {
    return new TaskFormPreviewPresenter(model, rootView, application, rxPermissions);
  }
}
