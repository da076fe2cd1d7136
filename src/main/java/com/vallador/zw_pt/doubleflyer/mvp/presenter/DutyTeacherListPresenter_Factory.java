/*
 * Builds DutyTeacherListPresenter instances for dependency injection. Each get() call draws a
 * model, a view and an Application from the three providers, then passes them to the presenter
 * constructor through newInstance. create wraps the providers in a new factory; newInstance builds
 * a presenter directly from ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyTeacherListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DutyTeacherListPresenter_Factory implements Factory<DutyTeacherListPresenter> {
  // Providers are read on each get() call, not at construction, so whatever the injection graph
  // supplies at that moment is used.
  private final Provider<DutyTeacherListContract.Model> mModelProvider;

  private final Provider<DutyTeacherListContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public DutyTeacherListPresenter_Factory(
      Provider<DutyTeacherListContract.Model> mModelProvider,
      Provider<DutyTeacherListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DutyTeacherListPresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static DutyTeacherListPresenter_Factory create(
      Provider<DutyTeacherListContract.Model> mModelProvider,
      Provider<DutyTeacherListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new DutyTeacherListPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  // Same construction as get() but with ready values. Only the constructor runs here; no providers
  // are involved.
  public static DutyTeacherListPresenter newInstance(
      DutyTeacherListContract.Model mModel,
      DutyTeacherListContract.View mBaseView,
      Application mApplication) {
    return new DutyTeacherListPresenter(mModel, mBaseView, mApplication);
  }
}
