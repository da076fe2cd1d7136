/*
 * Supplies ExamListPresenter instances through dagger's Factory. create stores three providers.
 * Each get call takes a model, a view and an application from them and passes them to newInstance,
 * which calls the injected constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassExamContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamListPresenter_Factory implements Factory<ExamListPresenter> {
  private final Provider<ClassExamContract.Model> mModelProvider;

  private final Provider<ClassExamContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ExamListPresenter_Factory(
      Provider<ClassExamContract.Model> mModelProvider,
      Provider<ClassExamContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExamListPresenter get() {
    // Arguments are passed in the constructor's order: model, view, application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ExamListPresenter_Factory create(
      Provider<ClassExamContract.Model> mModelProvider,
      Provider<ClassExamContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ExamListPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter from ready values without any providers.
   */
  public static ExamListPresenter newInstance(
      ClassExamContract.Model mModel,
      ClassExamContract.View mBaseView,
      Application mApplication) {
    return new ExamListPresenter(mModel, mBaseView, mApplication);
  }
}
