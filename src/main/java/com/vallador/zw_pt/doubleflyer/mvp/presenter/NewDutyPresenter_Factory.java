/*
 * Dagger factory that builds a new NewDutyPresenter on each get. The model, view and application
 * come from providers and go to the constructor. Gson is then set through
 * NewDutyPresenter_MembersInjector, because the presenter takes it as an injected field. The
 * static create and newInstance helpers build the factory or a bare presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewDutyContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewDutyPresenter_Factory implements Factory<NewDutyPresenter> {
  private final Provider<NewDutyContract.Model> mModelProvider;

  private final Provider<NewDutyContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public NewDutyPresenter_Factory(Provider<NewDutyContract.Model> mModelProvider,
      Provider<NewDutyContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public NewDutyPresenter get() {
    // Construction has to come first, since the field can only be injected into an existing
    // instance.
    NewDutyPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    NewDutyPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static NewDutyPresenter_Factory create(
      Provider<NewDutyContract.Model> mModelProvider,
      Provider<NewDutyContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<Gson> mGsonProvider) {
    return new NewDutyPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider);
  }

  /**
   * Calls only the constructor, so a presenter made here has mGson still null unless it is
   * injected separately.
   */
  public static NewDutyPresenter newInstance(NewDutyContract.Model model,
      NewDutyContract.View rootView, Application mApplication) {
    return new NewDutyPresenter(model, rootView, mApplication);
  }
}
