/*
 * Dagger factory for TaskFormApplyPresenter. It holds one provider per dependency, and get()
 * builds the presenter through its constructor with the model, view and Application. It then sets
 * the Gson field through the member injector before handing the presenter out. create and
 * newInstance are static entry points for wiring code.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormApplyContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFormApplyPresenter_Factory implements Factory<TaskFormApplyPresenter> {
  private final Provider<TaskFormApplyContract.Model> mModelProvider;

  private final Provider<TaskFormApplyContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Each get() asks every provider again, so whether instances are shared depends on how those
   * providers are scoped.
   */
  public TaskFormApplyPresenter_Factory(
      Provider<TaskFormApplyContract.Model> mModelProvider,
      Provider<TaskFormApplyContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public TaskFormApplyPresenter get() {
    // Gson is not a constructor argument, so it is injected right after construction; without this
    // step mGson would be null when submitForm serialises the form.
    TaskFormApplyPresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    TaskFormApplyPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static TaskFormApplyPresenter_Factory create(
      Provider<TaskFormApplyContract.Model> mModelProvider,
      Provider<TaskFormApplyContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider) {
    return new TaskFormApplyPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider, mGsonProvider);
  }

  public static TaskFormApplyPresenter newInstance(
      TaskFormApplyContract.Model model,
      TaskFormApplyContract.View rootView,
      Application application) {
    return new TaskFormApplyPresenter(model, rootView, application);
  }
}
