/*
 * Dagger factory for ActivityTeacherDetailPresenter. It holds providers for the contract model,
 * the contract view and the Application, and resolves them on every get. The chooseAdapter field
 * is not part of construction, so callers still have to set it on the presenter themselves.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ActivityTeacherDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityTeacherDetailPresenter_Factory implements Factory<ActivityTeacherDetailPresenter> {
  private final Provider<ActivityTeacherDetailContract.Model> mModelProvider;

  private final Provider<ActivityTeacherDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivityTeacherDetailPresenter_Factory(
      Provider<ActivityTeacherDetailContract.Model> mModelProvider,
      Provider<ActivityTeacherDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActivityTeacherDetailPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static creation hook that only stores the providers and resolves nothing until get runs.
   */
  public static ActivityTeacherDetailPresenter_Factory create(
      Provider<ActivityTeacherDetailContract.Model> mModelProvider,
      Provider<ActivityTeacherDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ActivityTeacherDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Constructs the presenter directly from resolved dependencies, the same path that get uses
   * after resolving its providers.
   */
  public static ActivityTeacherDetailPresenter newInstance(
      ActivityTeacherDetailContract.Model mModel,
      ActivityTeacherDetailContract.View mBaseView, Application mApplication) {
    return new ActivityTeacherDetailPresenter(mModel, mBaseView, mApplication);
  }
}
