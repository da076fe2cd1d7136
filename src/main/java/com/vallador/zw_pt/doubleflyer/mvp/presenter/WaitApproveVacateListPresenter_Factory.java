package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveVacateListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WaitApproveVacateListPresenter. It keeps providers for the model, the view
 * and the Application, and get() pulls one value from each on every call and passes them through
 * newInstance, so each call yields a separate presenter. create wraps the three providers into a
 * factory, and newInstance builds a presenter directly from ready values.
 */
public final class WaitApproveVacateListPresenter_Factory
    implements Factory<WaitApproveVacateListPresenter> {
  private final Provider<WaitApproveVacateListContract.Model> mModelProvider;

  private final Provider<WaitApproveVacateListContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitApproveVacateListPresenter_Factory(
      Provider<WaitApproveVacateListContract.Model> mModelProvider,
      Provider<WaitApproveVacateListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaitApproveVacateListPresenter get() {
    // Each provider is queried at call time, in constructor order: model, view, Application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static WaitApproveVacateListPresenter_Factory create(
      Provider<WaitApproveVacateListContract.Model> mModelProvider,
      Provider<WaitApproveVacateListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitApproveVacateListPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static WaitApproveVacateListPresenter newInstance(
      WaitApproveVacateListContract.Model model,
      WaitApproveVacateListContract.View view,
      Application application) {
    return new WaitApproveVacateListPresenter(model, view, application);
  }
}
