/*
 * Dagger Factory for TaskSubmitDetailContract.View. Each get takes the TaskSubmitDetailActivity
 * from viewProvider and hands it to TaskSubmitDetailModule.provideTaskSubmitDetailView. The static
 * create and provide methods give the same result without calling get.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskSubmitDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskSubmitDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskSubmitDetailModule_ProvideTaskSubmitDetailViewFactory implements Factory<TaskSubmitDetailContract.View> {
  private final TaskSubmitDetailModule module;

  private final Provider<TaskSubmitDetailActivity> viewProvider;

  public TaskSubmitDetailModule_ProvideTaskSubmitDetailViewFactory(
      TaskSubmitDetailModule module, Provider<TaskSubmitDetailActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskSubmitDetailContract.View get() {
    // The activity comes from viewProvider at call time, so the factory can be built before the
    // activity is available.
    return provideTaskSubmitDetailView(module, viewProvider.get());
  }

  public static TaskSubmitDetailModule_ProvideTaskSubmitDetailViewFactory create(
      TaskSubmitDetailModule module, Provider<TaskSubmitDetailActivity> viewProvider) {
    return new TaskSubmitDetailModule_ProvideTaskSubmitDetailViewFactory(module, viewProvider);
  }

  public static TaskSubmitDetailContract.View provideTaskSubmitDetailView(
      TaskSubmitDetailModule instance, TaskSubmitDetailActivity view) {
    // A null from the module method is turned into a NullPointerException with this message by
    // checkNotNull, because the method is not @Nullable.
    return Preconditions.checkNotNull(instance.provideTaskSubmitDetailView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
