/*
 * Supplies ManagerMessageBoardPresenter instances through Dagger's Factory interface. The three
 * stored providers are read on each get(), and the model, view and Application they return go
 * straight to the presenter's constructor through newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ManagerMessageBoardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerMessageBoardPresenter_Factory implements Factory<ManagerMessageBoardPresenter> {
  private final Provider<ManagerMessageBoardContract.Model> mModelProvider;

  private final Provider<ManagerMessageBoardContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ManagerMessageBoardPresenter_Factory(
      Provider<ManagerMessageBoardContract.Model> mModelProvider,
      Provider<ManagerMessageBoardContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ManagerMessageBoardPresenter get() {
    // Each call asks every provider again and builds a new presenter, so this factory keeps no
    // instance between calls.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same three providers in the same
   * order.
   */
  public static ManagerMessageBoardPresenter_Factory create(
      Provider<ManagerMessageBoardContract.Model> mModelProvider,
      Provider<ManagerMessageBoardContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ManagerMessageBoardPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, so callers that hold them need no
   * providers.
   */
  public static ManagerMessageBoardPresenter newInstance(ManagerMessageBoardContract.Model mModel,
      ManagerMessageBoardContract.View mBaseView, Application mApplication) {
    return new ManagerMessageBoardPresenter(mModel, mBaseView, mApplication);
  }
}
