/*
 * Builds TeacherSelectPresenter instances for Dagger from three providers: model, view and
 * application. Each get call pulls a fresh value from every provider and passes them to
 * newInstance, which calls the constructor. create is the static way to build the factory itself
 * from those providers, so nothing is built until get is called.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherSelectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherSelectPresenter_Factory implements Factory<TeacherSelectPresenter> {
  private final Provider<TeacherSelectContract.Model> mModelProvider;

  private final Provider<TeacherSelectContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherSelectPresenter_Factory(
      Provider<TeacherSelectContract.Model> mModelProvider,
      Provider<TeacherSelectContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeacherSelectPresenter get() {
    // A new presenter is made on every call; this factory keeps no instance of its own.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static TeacherSelectPresenter_Factory create(
      Provider<TeacherSelectContract.Model> mModelProvider,
      Provider<TeacherSelectContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherSelectPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Lets callers that already hold the three values build a presenter without going through
   * providers.
   */
  public static TeacherSelectPresenter newInstance(
      TeacherSelectContract.Model model, TeacherSelectContract.View rootView, Application mApplication) {
    return new TeacherSelectPresenter(model, rootView, mApplication);
  }
}
