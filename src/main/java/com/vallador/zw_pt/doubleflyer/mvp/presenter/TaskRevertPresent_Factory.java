/*
 * Supplies TaskRevertPresent instances through Dagger's Factory interface. The constructor keeps
 * providers for the model, the view and the Application. get() resolves each one on every call and
 * builds a presenter through newInstance. create is the static entry that wraps the providers, and
 * newInstance builds a presenter directly from resolved values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskRevertContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRevertPresent_Factory implements Factory<TaskRevertPresent> {
  private final Provider<TaskRevertContract.Model> mModelProvider;

  private final Provider<TaskRevertContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskRevertPresent_Factory(
      Provider<TaskRevertContract.Model> mModelProvider,
      Provider<TaskRevertContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaskRevertPresent get() {
    // The view provider's value must be usable as a FragmentActivity, since the presenter's
    // constructor casts it.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static TaskRevertPresent_Factory create(
      Provider<TaskRevertContract.Model> mModelProvider,
      Provider<TaskRevertContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskRevertPresent_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static TaskRevertPresent newInstance(TaskRevertContract.Model mModel,
      TaskRevertContract.View mBaseView, Application mApplication) {
    return new TaskRevertPresent(mModel, mBaseView, mApplication);
  }
}
