/*
 * Dagger factory for TaskFormApprovePresenter: it keeps providers for the model, view and
 * Application and builds a new presenter from them on each get(). No member injection step
 * follows, because the presenter takes every dependency through its constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormApproveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFormApprovePresenter_Factory implements Factory<TaskFormApprovePresenter> {
  private final Provider<TaskFormApproveContract.Model> mModelProvider;

  private final Provider<TaskFormApproveContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public TaskFormApprovePresenter_Factory(
      Provider<TaskFormApproveContract.Model> mModelProvider,
      Provider<TaskFormApproveContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskFormApprovePresenter get() {
    // Each call draws fresh values from all three providers; whether these are shared depends on
    // the providers' own scoping.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * The static helpers let wiring code either build the factory or construct the presenter
   * directly from values already resolved.
   */
  public static TaskFormApprovePresenter_Factory create(
      Provider<TaskFormApproveContract.Model> mModelProvider,
      Provider<TaskFormApproveContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new TaskFormApprovePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static TaskFormApprovePresenter newInstance(
      TaskFormApproveContract.Model model,
      TaskFormApproveContract.View rootView,
      Application application) {
    return new TaskFormApprovePresenter(model, rootView, application);
  }
}
