/*
 * Dagger Factory for TaskManageContract.View. get takes a TaskManageActivity from viewProvider and
 * passes it to TaskManageModule.provideTaskManageView. The static create and provide methods offer
 * the same route without an instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskManageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskManageModule_ProvideTaskManageViewFactory implements Factory<TaskManageContract.View> {
  private final TaskManageModule module;

  private final Provider<TaskManageActivity> viewProvider;

  public TaskManageModule_ProvideTaskManageViewFactory(TaskManageModule module,
      Provider<TaskManageActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskManageContract.View get() {
    // viewProvider is queried on every get call, and this class holds no cached view.
    return provideTaskManageView(module, viewProvider.get());
  }

  public static TaskManageModule_ProvideTaskManageViewFactory create(TaskManageModule module,
      Provider<TaskManageActivity> viewProvider) {
    return new TaskManageModule_ProvideTaskManageViewFactory(module, viewProvider);
  }

  public static TaskManageContract.View provideTaskManageView(TaskManageModule instance,
      TaskManageActivity view) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTaskManageView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
