/*
 * Dagger Factory for TaskRevertContract.View. get fetches TaskRevertActivity from viewProvider and
 * passes it to TaskRevertModule.provideTaskRevertView, and the result is null-checked before it is
 * returned.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskRevertContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskRevertActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskRevertModule_ProvideTaskRevertViewFactory implements Factory<TaskRevertContract.View> {
  private final TaskRevertModule module;

  private final Provider<TaskRevertActivity> viewProvider;

  public TaskRevertModule_ProvideTaskRevertViewFactory(TaskRevertModule module,
      Provider<TaskRevertActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskRevertContract.View get() {
    // The activity is looked up through viewProvider at each get, not captured when the factory is
    // built.
    return provideTaskRevertView(module, viewProvider.get());
  }

  public static TaskRevertModule_ProvideTaskRevertViewFactory create(TaskRevertModule module,
      Provider<TaskRevertActivity> viewProvider) {
    return new TaskRevertModule_ProvideTaskRevertViewFactory(module, viewProvider);
  }

  public static TaskRevertContract.View provideTaskRevertView(TaskRevertModule instance,
      TaskRevertActivity view) {
    // checkNotNull stops a null view from the module by throwing a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideTaskRevertView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
