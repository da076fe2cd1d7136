/*
 * Supplies ClassHomeworkPresenter instances to Dagger. The factory holds three providers, and each
 * get() pulls a model, a view and the Application from them and passes them to newInstance, which
 * calls the presenter's constructor. create builds the factory from those providers, and
 * newInstance can be called directly when the dependencies are already at hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassHomeworkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassHomeworkPresenter_Factory implements Factory<ClassHomeworkPresenter> {
  private final Provider<ClassHomeworkContract.Model> mModelProvider;

  private final Provider<ClassHomeworkContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ClassHomeworkPresenter_Factory(
      Provider<ClassHomeworkContract.Model> mModelProvider,
      Provider<ClassHomeworkContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing here caches the result, so each call constructs a new presenter from fresh provider
   * values.
   */
  @Override
  public ClassHomeworkPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static ClassHomeworkPresenter_Factory create(
      Provider<ClassHomeworkContract.Model> mModelProvider,
      Provider<ClassHomeworkContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ClassHomeworkPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static ClassHomeworkPresenter newInstance(ClassHomeworkContract.Model mModel,
      ClassHomeworkContract.View mBaseView, Application application) {
    return new ClassHomeworkPresenter(mModel, mBaseView, application);
  }
}
