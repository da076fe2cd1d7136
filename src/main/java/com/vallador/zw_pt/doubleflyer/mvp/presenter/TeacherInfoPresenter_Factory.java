/*
 * Dagger Factory that builds TeacherInfoPresenter from three providers. create wraps the model,
 * view and Application providers in a factory. Each call to get() pulls a value from each provider
 * and passes them to newInstance, which calls the presenter's @Inject constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherInfoPresenter_Factory implements Factory<TeacherInfoPresenter> {
  private final Provider<TeacherInfoContract.Model> mModelProvider;

  private final Provider<TeacherInfoContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherInfoPresenter_Factory(Provider<TeacherInfoContract.Model> mModelProvider,
      Provider<TeacherInfoContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeacherInfoPresenter get() {
    // The factory keeps no instance, so each get() constructs a new presenter from whatever the
    // providers currently return.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static TeacherInfoPresenter_Factory create(
      Provider<TeacherInfoContract.Model> mModelProvider,
      Provider<TeacherInfoContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherInfoPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static TeacherInfoPresenter newInstance(TeacherInfoContract.Model model,
      TeacherInfoContract.View rootView, Application application) {
    return new TeacherInfoPresenter(model, rootView, application);
  }
}
