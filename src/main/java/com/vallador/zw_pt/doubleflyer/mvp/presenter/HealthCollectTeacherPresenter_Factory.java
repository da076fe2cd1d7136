/*
 * Dagger factory for HealthCollectTeacherPresenter. On each get it reads the model, view and
 * application from their providers and calls the constructor. It keeps no instance, so any sharing
 * depends on the scope set by the component.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectTeacherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthCollectTeacherPresenter_Factory implements Factory<HealthCollectTeacherPresenter> {
  private final Provider<HealthCollectTeacherContract.Model> mModelProvider;

  private final Provider<HealthCollectTeacherContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public HealthCollectTeacherPresenter_Factory(
      Provider<HealthCollectTeacherContract.Model> mModelProvider,
      Provider<HealthCollectTeacherContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HealthCollectTeacherPresenter get() {
    // Providers are read in constructor order: model, view, application.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the three providers; no presenter is built until get is called.
   */
  public static HealthCollectTeacherPresenter_Factory create(
      Provider<HealthCollectTeacherContract.Model> mModelProvider,
      Provider<HealthCollectTeacherContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new HealthCollectTeacherPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Builds a presenter directly from ready values and uses no providers.
   */
  public static HealthCollectTeacherPresenter newInstance(
      HealthCollectTeacherContract.Model mModel,
      HealthCollectTeacherContract.View mBaseView,
      Application application) {
    return new HealthCollectTeacherPresenter(
        mModel, mBaseView, application);
  }
}
