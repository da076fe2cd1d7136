/*
 * Dagger Factory for SlidePresenter that holds providers for its model, view and Application.
 * create() only stores the providers. get() resolves each provider on every call and forwards the
 * values to newInstance, which runs the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SlideContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlidePresenter_Factory implements Factory<SlidePresenter> {
  private final Provider<SlideContract.Model> mModelProvider;

  private final Provider<SlideContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public SlidePresenter_Factory(Provider<SlideContract.Model> mModelProvider,
      Provider<SlideContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SlidePresenter get() {
    // Every provider is asked again on each call, so whether instances are shared depends on the
    // providers given to create().
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static SlidePresenter_Factory create(Provider<SlideContract.Model> mModelProvider,
      Provider<SlideContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new SlidePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  // Direct construction path for callers that already hold the three resolved arguments.
  public static SlidePresenter newInstance(SlideContract.Model model, SlideContract.View rootView,
      Application application) {
    return new SlidePresenter(model, rootView, application);
  }
}
