/*
 * Supplies TeacherPresenter instances for Dagger and holds one provider per constructor argument.
 * get asks every provider for a value on each call and builds a new presenter through newInstance.
 * create only wraps the providers. newInstance calls the constructor directly with values the
 * caller already holds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherPresenter_Factory implements Factory<TeacherPresenter> {
  private final Provider<TeacherContract.Model> mModelProvider;

  private final Provider<TeacherContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public TeacherPresenter_Factory(
      Provider<TeacherContract.Model> mModelProvider,
      Provider<TeacherContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TeacherPresenter get() {
    // The values are fetched in constructor order: model, view, then application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static TeacherPresenter_Factory create(
      Provider<TeacherContract.Model> mModelProvider,
      Provider<TeacherContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new TeacherPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static TeacherPresenter newInstance(
      TeacherContract.Model model, TeacherContract.View rootView, Application application) {
    return new TeacherPresenter(model, rootView, application);
  }
}
