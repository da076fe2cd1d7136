/*
 * Supplies FCardAttendancePresenter instances through dagger's Factory. create stores providers
 * for the model, the view and the application. Each get call takes one value from each provider
 * and passes them in constructor order to newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IFCardAttendanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCardAttendancePresenter_Factory implements Factory<FCardAttendancePresenter> {
  private final Provider<IFCardAttendanceContract.IModel> mModelProvider;

  private final Provider<IFCardAttendanceContract.IView> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public FCardAttendancePresenter_Factory(
      Provider<IFCardAttendanceContract.IModel> mModelProvider,
      Provider<IFCardAttendanceContract.IView> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FCardAttendancePresenter get() {
    // Reads all three providers on each call, then delegates to newInstance.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static FCardAttendancePresenter_Factory create(
      Provider<IFCardAttendanceContract.IModel> mModelProvider,
      Provider<IFCardAttendanceContract.IView> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new FCardAttendancePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter directly from ready values, with no providers involved.
   */
  public static FCardAttendancePresenter newInstance(
      IFCardAttendanceContract.IModel mModel,
      IFCardAttendanceContract.IView mBaseView,
      Application mApplication) {
    return new FCardAttendancePresenter(mModel, mBaseView, mApplication);
  }
}
