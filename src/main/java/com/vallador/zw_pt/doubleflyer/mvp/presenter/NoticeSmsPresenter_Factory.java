/*
 * Creates NoticeSmsPresenter for dependency injection from three providers: model, view and
 * Application. The constructor only stores the providers. Each get() call then pulls one value
 * from each provider and builds a new presenter through newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeSmsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeSmsPresenter_Factory implements Factory<NoticeSmsPresenter> {
  private final Provider<NoticeSmsContract.Model> mModelProvider;

  private final Provider<NoticeSmsContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public NoticeSmsPresenter_Factory(
      Provider<NoticeSmsContract.Model> mModelProvider,
      Provider<NoticeSmsContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoticeSmsPresenter get() {
    // The providers are read at this point, not in the constructor, so each call builds a separate
    // presenter from whatever the providers return now.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static entry point.
   */
  public static NoticeSmsPresenter_Factory create(
      Provider<NoticeSmsContract.Model> mModelProvider,
      Provider<NoticeSmsContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new NoticeSmsPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Builds a presenter from concrete values without going through any provider.
   */
  public static NoticeSmsPresenter newInstance(NoticeSmsContract.Model model,
      NoticeSmsContract.View rootView, Application application) {
    return new NoticeSmsPresenter(model, rootView, application);
  }
}
