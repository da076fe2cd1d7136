/*
 * Creates OverTimeApplyPresenter for dependency injection in two steps: get() first builds the
 * presenter from the model, view and Application providers through newInstance, then sets its
 * mGson field through OverTimeApplyPresenter_MembersInjector.injectMGson. The order matters
 * because mGson is a field, not a constructor argument, so a presenter made by newInstance alone
 * has a null mGson until it is injected.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeApplyContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverTimeApplyPresenter_Factory implements Factory<OverTimeApplyPresenter> {
  private final Provider<OverTimeApplyContract.Model> mModelProvider;

  private final Provider<OverTimeApplyContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> mGsonProvider;

  public OverTimeApplyPresenter_Factory(Provider<OverTimeApplyContract.Model> mModelProvider,
      Provider<OverTimeApplyContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider, Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public OverTimeApplyPresenter get() {
    OverTimeApplyPresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    // Without this step submit would have no Gson to serialize the request with.
    OverTimeApplyPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static OverTimeApplyPresenter_Factory create(
      Provider<OverTimeApplyContract.Model> mModelProvider,
      Provider<OverTimeApplyContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider, Provider<Gson> mGsonProvider) {
    return new OverTimeApplyPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, mGsonProvider);
  }

  /**
   * Builds the presenter only; callers using it directly must set mGson themselves.
   */
  public static OverTimeApplyPresenter newInstance(OverTimeApplyContract.Model mModel,
      OverTimeApplyContract.View mBaseView, Application application) {
    return new OverTimeApplyPresenter(mModel, mBaseView, application);
  }
}
