/*
 * Dagger Factory that builds TeacherMessageBoardPresenter from a model provider, a view provider
 * and an Application provider. create stores the three providers in a new factory. Each get()
 * pulls one value from each provider and passes them to newInstance, which calls the presenter's
 * @Inject constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherMessageBoardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherMessageBoardPresenter_Factory implements Factory<TeacherMessageBoardPresenter> {
  private final Provider<TeacherMessageBoardContract.Model> mModelProvider;

  private final Provider<TeacherMessageBoardContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherMessageBoardPresenter_Factory(Provider<TeacherMessageBoardContract.Model> mModelProvider,
      Provider<TeacherMessageBoardContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeacherMessageBoardPresenter get() {
    // No instance is cached here, so each get() returns a newly constructed presenter.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static TeacherMessageBoardPresenter_Factory create(
      Provider<TeacherMessageBoardContract.Model> mModelProvider,
      Provider<TeacherMessageBoardContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherMessageBoardPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Static path to the constructor that takes values directly, without providers; get() goes
   * through it as well.
   */
  public static TeacherMessageBoardPresenter newInstance(TeacherMessageBoardContract.Model model,
      TeacherMessageBoardContract.View rootView, Application application) {
    return new TeacherMessageBoardPresenter(model, rootView, application);
  }
}
