/*
 * Builds AllClassPresenter for dependency injection. It keeps one provider each for the model, the
 * view and the Application, and resolves all three on each get() call. The resolved values go
 * straight to the constructor through newInstance. The presenter has no injected fields, so no
 * further step follows construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AllClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllClassPresenter_Factory implements Factory<AllClassPresenter> {
  private final Provider<AllClassContract.Model> mModelProvider;

  private final Provider<AllClassContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public AllClassPresenter_Factory(
      Provider<AllClassContract.Model> mModelProvider,
      Provider<AllClassContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Resolves all three providers at call time, so the providers control whether dependencies are
   * shared or new.
   */
  @Override
  public AllClassPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static entry point that stores the providers without resolving them.
   */
  public static AllClassPresenter_Factory create(
      Provider<AllClassContract.Model> mModelProvider,
      Provider<AllClassContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new AllClassPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Plain constructor call shared by get() and by any caller that already holds the dependencies.
   */
  public static AllClassPresenter newInstance(
      AllClassContract.Model mModel, AllClassContract.View mBaseView, Application mApplication) {
    return new AllClassPresenter(mModel, mBaseView, mApplication);
  }
}
