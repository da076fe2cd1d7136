/*
 * Builds AddressListTeacherPresenter objects for Dagger: the constructor keeps three providers,
 * and each get() call takes a model, a view and the Application from them and hands all three to
 * the presenter's constructor through newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AddressListTeacherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListTeacherPresenter_Factory implements Factory<AddressListTeacherPresenter> {
  private final Provider<AddressListTeacherContract.Model> mModelProvider;

  private final Provider<AddressListTeacherContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressListTeacherPresenter_Factory(
      Provider<AddressListTeacherContract.Model> mModelProvider,
      Provider<AddressListTeacherContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressListTeacherPresenter get() {
    // Every call asks each provider again. Whether presenters share a model or view therefore
    // depends on how those providers are scoped, not on this factory.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static AddressListTeacherPresenter_Factory create(
      Provider<AddressListTeacherContract.Model> mModelProvider,
      Provider<AddressListTeacherContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressListTeacherPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Static path that skips the providers, so a caller can pass ready-made dependencies in the
   * order model, view, application.
   */
  public static AddressListTeacherPresenter newInstance(
      AddressListTeacherContract.Model mModel,
      AddressListTeacherContract.View mBaseView,
      Application mApplication) {
    return new AddressListTeacherPresenter(mModel, mBaseView, mApplication);
  }
}
