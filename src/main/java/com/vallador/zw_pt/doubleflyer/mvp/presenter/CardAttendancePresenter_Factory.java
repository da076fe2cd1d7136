/*
 * Creates CardAttendancePresenter instances for injection. Its constructor stores providers for
 * the model, view and Application. get() reads one value from each and passes them to newInstance,
 * giving a new presenter per call. create wraps the constructor, and newInstance builds a
 * presenter from ready values without touching any provider.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ICardAttendanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardAttendancePresenter_Factory implements Factory<CardAttendancePresenter> {
  private final Provider<ICardAttendanceContract.IModel> mModelProvider;

  private final Provider<ICardAttendanceContract.IView> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public CardAttendancePresenter_Factory(
      Provider<ICardAttendanceContract.IModel> mModelProvider,
      Provider<ICardAttendanceContract.IView> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardAttendancePresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static CardAttendancePresenter_Factory create(
      Provider<ICardAttendanceContract.IModel> mModelProvider,
      Provider<ICardAttendanceContract.IView> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new CardAttendancePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static CardAttendancePresenter newInstance(
      ICardAttendanceContract.IModel model, ICardAttendanceContract.IView rootView,
      Application application) {
    return new CardAttendancePresenter(model, rootView, application);
  }
}
