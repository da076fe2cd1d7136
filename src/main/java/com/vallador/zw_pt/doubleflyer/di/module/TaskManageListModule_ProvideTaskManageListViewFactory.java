/*
 * Turns TaskManageListModule.provideTaskManageListView into a Dagger Factory for
 * TaskManageListContract.View. Each get fetches the activity from viewProvider and hands it to the
 * module. The static provide method does the same call when a caller already holds the module and
 * activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskManageListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskManageListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskManageListModule_ProvideTaskManageListViewFactory implements Factory<TaskManageListContract.View> {
  private final TaskManageListModule module;

  private final Provider<TaskManageListActivity> viewProvider;

  public TaskManageListModule_ProvideTaskManageListViewFactory(TaskManageListModule module,
      Provider<TaskManageListActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskManageListContract.View get() {
    // The activity is resolved lazily through viewProvider at get time, not when the factory is
    // built.
    return provideTaskManageListView(module, viewProvider.get());
  }

  public static TaskManageListModule_ProvideTaskManageListViewFactory create(
      TaskManageListModule module, Provider<TaskManageListActivity> viewProvider) {
    return new TaskManageListModule_ProvideTaskManageListViewFactory(module, viewProvider);
  }

  public static TaskManageListContract.View provideTaskManageListView(TaskManageListModule instance,
      TaskManageListActivity view) {
    // checkNotNull rejects a null from the module with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideTaskManageListView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
