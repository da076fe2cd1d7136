/*
 * Builds WorkHeadTeacherTabPresenter objects through Dagger's Factory interface. Providers for the
 * model, view and Application are read on each get() call and passed in constructor order to
 * newInstance. The static create returns a factory holding the providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHeadTeacherTabContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkHeadTeacherTabPresenter_Factory implements Factory<WorkHeadTeacherTabPresenter> {
  private final Provider<WorkHeadTeacherTabContract.Model> mModelProvider;

  private final Provider<WorkHeadTeacherTabContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkHeadTeacherTabPresenter_Factory(
      Provider<WorkHeadTeacherTabContract.Model> mModelProvider,
      Provider<WorkHeadTeacherTabContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkHeadTeacherTabPresenter get() {
    // Nothing is cached here, so every get() call constructs a new presenter.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static WorkHeadTeacherTabPresenter_Factory create(
      Provider<WorkHeadTeacherTabContract.Model> mModelProvider,
      Provider<WorkHeadTeacherTabContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkHeadTeacherTabPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter directly from values the caller already has, passing them unchanged to the
   * constructor.
   */
  public static WorkHeadTeacherTabPresenter newInstance(
      WorkHeadTeacherTabContract.Model model,
      WorkHeadTeacherTabContract.View rootView,
      Application application) {
    return new WorkHeadTeacherTabPresenter(model, rootView, application);
  }
}
