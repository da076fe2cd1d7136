/*
 * Dagger factory for TaskFormAdminDetailPresenter, keeping providers for the model, the view and
 * the Application. The get method pulls one value from each provider per call and hands them to
 * newInstance. The static create method only stores the providers in a new factory. The static
 * newInstance method calls the constructor directly with the model, view and application
 * arguments.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormAdminDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFormAdminDetailPresenter_Factory implements Factory<TaskFormAdminDetailPresenter> {
  private final Provider<TaskFormAdminDetailContract.Model> mModelProvider;

  private final Provider<TaskFormAdminDetailContract.View> mBaseViewProvider;

  /**
   * Unlike the other providers, this field carries no m prefix, and the constructor and create
   * parameters use the same name.
   */
  private final Provider<Application> applicationProvider;

  public TaskFormAdminDetailPresenter_Factory(
      Provider<TaskFormAdminDetailContract.Model> mModelProvider,
      Provider<TaskFormAdminDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call draws new values from all three providers, so sharing between presenters follows
   * those providers' scopes.
   */
  @Override
  public TaskFormAdminDetailPresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static TaskFormAdminDetailPresenter_Factory create(
      Provider<TaskFormAdminDetailContract.Model> mModelProvider,
      Provider<TaskFormAdminDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new TaskFormAdminDetailPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static TaskFormAdminDetailPresenter newInstance(
      TaskFormAdminDetailContract.Model mModel,
      TaskFormAdminDetailContract.View mBaseView,
      Application application) {
    return new TaskFormAdminDetailPresenter(mModel, mBaseView, application);
  }
}
