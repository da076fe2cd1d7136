/*
 * Dagger factory for ParentGroupPresenter. The presenter takes all its dependencies through the
 * constructor, so get() has no member injection step and returns a new instance on every call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentGroupContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentGroupPresenter_Factory implements Factory<ParentGroupPresenter> {
  private final Provider<ParentGroupContract.Model> mModelProvider;

  private final Provider<ParentGroupContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ParentGroupPresenter_Factory(
      Provider<ParentGroupContract.Model> mModelProvider,
      Provider<ParentGroupContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ParentGroupPresenter get() {
    // Each provider is queried once per get(), and nothing is cached by this factory.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Wraps the three providers in a factory; newInstance below calls the constructor with values
   * that are already resolved.
   */
  public static ParentGroupPresenter_Factory create(
      Provider<ParentGroupContract.Model> mModelProvider,
      Provider<ParentGroupContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ParentGroupPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static ParentGroupPresenter newInstance(ParentGroupContract.Model model,
      ParentGroupContract.View view, Application application) {
    return new ParentGroupPresenter(model, view, application);
  }
}
