/*
 * Creates WorkHeadTeacherPresenter objects through Dagger's Factory interface. Providers for the
 * model, view and Application are kept. get() reads all three on each call and passes them to
 * newInstance, which invokes the constructor in that order. The static create builds a factory
 * from providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHeadTeacherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkHeadTeacherPresenter_Factory implements Factory<WorkHeadTeacherPresenter> {
  private final Provider<WorkHeadTeacherContract.Model> mModelProvider;

  private final Provider<WorkHeadTeacherContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkHeadTeacherPresenter_Factory(
      Provider<WorkHeadTeacherContract.Model> mModelProvider,
      Provider<WorkHeadTeacherContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkHeadTeacherPresenter get() {
    // get() holds no instance, so each call returns a new presenter with freshly obtained
    // dependencies.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static WorkHeadTeacherPresenter_Factory create(
      Provider<WorkHeadTeacherContract.Model> mModelProvider,
      Provider<WorkHeadTeacherContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkHeadTeacherPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Lets a caller build the presenter from ready values, without going through the providers.
   */
  public static WorkHeadTeacherPresenter newInstance(
      WorkHeadTeacherContract.Model model,
      WorkHeadTeacherContract.View rootView,
      Application application) {
    return new WorkHeadTeacherPresenter(model, rootView, application);
  }
}
