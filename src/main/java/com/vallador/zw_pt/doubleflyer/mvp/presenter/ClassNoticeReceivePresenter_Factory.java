/*
 * Builds ClassNoticeReceivePresenter instances for the injection graph. The model, view and
 * Application providers are kept from construction; each get() resolves all three and passes them
 * to newInstance, and create() offers a static way to wrap providers in a new factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeReceiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassNoticeReceivePresenter_Factory implements Factory<ClassNoticeReceivePresenter> {
  /**
   * Kept as providers so each dependency is looked up only when a presenter is requested, not when
   * the factory is built.
   */
  private final Provider<ClassNoticeReceiveContract.Model> mModelProvider;

  private final Provider<ClassNoticeReceiveContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassNoticeReceivePresenter_Factory(
      Provider<ClassNoticeReceiveContract.Model> mModelProvider,
      Provider<ClassNoticeReceiveContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassNoticeReceivePresenter get() {
    // Resolves the providers anew on every call; whether two presenters share a model or view
    // depends on how those providers scope their values.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ClassNoticeReceivePresenter_Factory create(
      Provider<ClassNoticeReceiveContract.Model> mModelProvider,
      Provider<ClassNoticeReceiveContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassNoticeReceivePresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Constructs the presenter from values already in hand; get() routes through here so both ways
   * of building it stay identical.
   */
  public static ClassNoticeReceivePresenter newInstance(
      ClassNoticeReceiveContract.Model mModel,
      ClassNoticeReceiveContract.View mBaseView,
      Application mApplication) {
    return new ClassNoticeReceivePresenter(mModel, mBaseView, mApplication);
  }
}
