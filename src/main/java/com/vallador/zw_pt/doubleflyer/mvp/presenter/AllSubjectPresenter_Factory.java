/*
 * Builds AllSubjectPresenter for dependency injection in two steps. First it calls the constructor
 * with the model, the view and the Application from their providers. Then it sets the CacheClient
 * field through the members injector's static method. Because of that order, the presenter's
 * mClient is null during construction and set before get() returns. The static create method only
 * stores the four providers and resolves none of them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AllSubjectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllSubjectPresenter_Factory implements Factory<AllSubjectPresenter> {
  private final Provider<AllSubjectContract.Model> mModelProvider;

  private final Provider<AllSubjectContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CacheClient> mClientProvider;

  public AllSubjectPresenter_Factory(
      Provider<AllSubjectContract.Model> mModelProvider,
      Provider<AllSubjectContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<CacheClient> mClientProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mClientProvider = mClientProvider;
  }

  /**
   * Construction and field injection happen in this fixed order; skipping the second step would
   * leave mClient null for getAllSubject.
   */
  @Override
  public AllSubjectPresenter get() {
    AllSubjectPresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    // Reuses the injector's static setter, so the field is assigned in one place only.
    AllSubjectPresenter_MembersInjector.injectMClient(instance, mClientProvider.get());
    return instance;
  }

  /**
   * Stores all four providers, including the CacheClient one, without resolving any of them.
   */
  public static AllSubjectPresenter_Factory create(
      Provider<AllSubjectContract.Model> mModelProvider,
      Provider<AllSubjectContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<CacheClient> mClientProvider) {
    return new AllSubjectPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider, mClientProvider);
  }

  /**
   * Covers only the constructor arguments; the CacheClient is not set here.
   */
  public static AllSubjectPresenter newInstance(
      AllSubjectContract.Model mModel, AllSubjectContract.View mBaseView, Application mApplication) {
    return new AllSubjectPresenter(mModel, mBaseView, mApplication);
  }
}
