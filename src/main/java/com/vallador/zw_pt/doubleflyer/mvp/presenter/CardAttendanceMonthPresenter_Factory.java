/*
 * Supplies CardAttendanceMonthPresenter objects from providers of its model, view and Application.
 * Each get() call fetches fresh values from all three providers and builds a new presenter through
 * newInstance. create and newInstance are static entry points: one builds the factory, the other
 * builds a presenter from values already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CardAttendanceMonthContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardAttendanceMonthPresenter_Factory implements Factory<CardAttendanceMonthPresenter> {
  private final Provider<CardAttendanceMonthContract.Model> mModelProvider;

  private final Provider<CardAttendanceMonthContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public CardAttendanceMonthPresenter_Factory(
      Provider<CardAttendanceMonthContract.Model> mModelProvider,
      Provider<CardAttendanceMonthContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The provider values are passed in the constructor's order: model, view, then application.
   */
  @Override
  public CardAttendanceMonthPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static CardAttendanceMonthPresenter_Factory create(
      Provider<CardAttendanceMonthContract.Model> mModelProvider,
      Provider<CardAttendanceMonthContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new CardAttendanceMonthPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static CardAttendanceMonthPresenter newInstance(
      CardAttendanceMonthContract.Model model, CardAttendanceMonthContract.View rootView,
      Application application) {
    return new CardAttendanceMonthPresenter(model, rootView, application);
  }
}
