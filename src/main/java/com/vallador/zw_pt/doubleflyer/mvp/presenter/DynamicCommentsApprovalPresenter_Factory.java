/*
 * Builds DynamicCommentsApprovalPresenter objects for Dagger from three providers: one for its
 * model, one for its view and one for the Application. The constructor only stores the providers.
 * Each get() call pulls one value from every provider and hands them to newInstance, which calls
 * the presenter constructor, so each call yields a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicCommentsApprovalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicCommentsApprovalPresenter_Factory implements Factory<DynamicCommentsApprovalPresenter> {
  private final Provider<DynamicCommentsApprovalContract.Model> mModelProvider;

  private final Provider<DynamicCommentsApprovalContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public DynamicCommentsApprovalPresenter_Factory(
      Provider<DynamicCommentsApprovalContract.Model> mModelProvider,
      Provider<DynamicCommentsApprovalContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicCommentsApprovalPresenter get() {
    // The providers are read here, not in the constructor, so their values are fetched again at
    // each get() rather than once when the factory is created.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static DynamicCommentsApprovalPresenter_Factory create(
      Provider<DynamicCommentsApprovalContract.Model> mModelProvider,
      Provider<DynamicCommentsApprovalContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new DynamicCommentsApprovalPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Lets a caller that already holds the model, view and Application build a presenter without any
   * Provider.
   */
  public static DynamicCommentsApprovalPresenter newInstance(DynamicCommentsApprovalContract.Model mModel,
      DynamicCommentsApprovalContract.View mBaseView, Application application) {
    return new DynamicCommentsApprovalPresenter(mModel, mBaseView, application);
  }
}
