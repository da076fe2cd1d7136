/*
 * Builds BusinessCooperationPresenter from three providers for the model, view and Application.
 * get() pulls one value from each provider and constructs a new presenter on every call. create()
 * wraps the providers without building anything, and newInstance() builds a presenter directly
 * from values it is given.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.BusinessCooperationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCooperationPresenter_Factory implements Factory<BusinessCooperationPresenter> {
  /**
   * The three provider fields are read only in get(), once per presenter built.
   */
  private final Provider<BusinessCooperationContract.Model> mModelProvider;

  private final Provider<BusinessCooperationContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessCooperationPresenter_Factory(
      Provider<BusinessCooperationContract.Model> mModelProvider,
      Provider<BusinessCooperationContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessCooperationPresenter get() {
    // Passes the arguments in constructor order: model, view, then application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static BusinessCooperationPresenter_Factory create(
      Provider<BusinessCooperationContract.Model> mModelProvider,
      Provider<BusinessCooperationContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; no presenter is built until get() is called.
    return new BusinessCooperationPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static BusinessCooperationPresenter newInstance(BusinessCooperationContract.Model model,
      BusinessCooperationContract.View rootView, Application application) {
    // Builds the presenter directly, without providers.
    return new BusinessCooperationPresenter(model, rootView, application);
  }
}
