/*
 * Dagger factory that builds ThingsClaimDetailPresenter from three providers: model, view and
 * application. get() takes a value from each provider on every call and hands them to the @Inject
 * constructor through newInstance, while create() wraps the providers into a factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsClaimDetailPresenter_Factory implements Factory<ThingsClaimDetailPresenter> {
  private final Provider<ThingsClaimDetailContract.Model> mModelProvider;

  private final Provider<ThingsClaimDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ThingsClaimDetailPresenter_Factory(
      Provider<ThingsClaimDetailContract.Model> mModelProvider,
      Provider<ThingsClaimDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThingsClaimDetailPresenter get() {
    // The providers are read in constructor order; no member injection follows, since the
    // presenter declares no @Inject fields.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ThingsClaimDetailPresenter_Factory create(
      Provider<ThingsClaimDetailContract.Model> mModelProvider,
      Provider<ThingsClaimDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ThingsClaimDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter straight from ready values, with no providers involved.
   */
  public static ThingsClaimDetailPresenter newInstance(ThingsClaimDetailContract.Model mModel,
      ThingsClaimDetailContract.View mBaseView, Application mApplication) {
    return new ThingsClaimDetailPresenter(mModel, mBaseView, mApplication);
  }
}
