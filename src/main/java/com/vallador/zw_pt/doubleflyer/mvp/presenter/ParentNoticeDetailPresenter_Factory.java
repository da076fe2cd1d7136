/*
 * Dagger factory for ParentNoticeDetailPresenter. It resolves the model, view and Application from
 * providers and passes them to the constructor, with no field injection step.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentNoticeDetailPresenter_Factory implements Factory<ParentNoticeDetailPresenter> {
  private final Provider<ParentNoticeDetailContract.Model> mModelProvider;

  private final Provider<ParentNoticeDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ParentNoticeDetailPresenter_Factory(
      Provider<ParentNoticeDetailContract.Model> mModelProvider,
      Provider<ParentNoticeDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ParentNoticeDetailPresenter get() {
    // Every get() asks each provider again and returns a fresh presenter, so any reuse within the
    // activity scope is not handled by this factory.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ParentNoticeDetailPresenter_Factory create(
      Provider<ParentNoticeDetailContract.Model> mModelProvider,
      Provider<ParentNoticeDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    // Wraps the three providers in a factory without resolving any of them yet.
    return new ParentNoticeDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static ParentNoticeDetailPresenter newInstance(ParentNoticeDetailContract.Model model,
      ParentNoticeDetailContract.View view, Application application) {
    // Builds a presenter from values the caller has already resolved.
    return new ParentNoticeDetailPresenter(model, view, application);
  }
}
