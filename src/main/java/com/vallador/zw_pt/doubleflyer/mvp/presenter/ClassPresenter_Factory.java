/*
 * Builds ClassPresenter instances from providers of the model, the view and the Application. Each
 * get() resolves all three and hands them to newInstance, which calls the presenter's constructor;
 * create() returns a new factory over given providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassPresenter_Factory implements Factory<ClassPresenter> {
  private final Provider<ClassContract.Model> mModelProvider;

  private final Provider<ClassContract.View> mBaseViewProvider;

  /**
   * Supplies the Application argument that the presenter uses for its loading text and its
   * subscribers.
   */
  private final Provider<Application> applicationProvider;

  public ClassPresenter_Factory(
      Provider<ClassContract.Model> mModelProvider,
      Provider<ClassContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassPresenter get() {
    // Every call pulls current values from all three providers, so each presenter is built
    // independently of earlier ones.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static ClassPresenter_Factory create(
      Provider<ClassContract.Model> mModelProvider,
      Provider<ClassContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ClassPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Used by get() and by callers that hold ready values, keeping one construction path with
   * arguments in the order model, view, application.
   */
  public static ClassPresenter newInstance(
      ClassContract.Model mModel, ClassContract.View mBaseView, Application application) {
    return new ClassPresenter(mModel, mBaseView, application);
  }
}
