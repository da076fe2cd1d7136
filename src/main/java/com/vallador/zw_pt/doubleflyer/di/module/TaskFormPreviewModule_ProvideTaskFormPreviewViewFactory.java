/*
 * Supplies TaskFormPreviewContract.View to Dagger by passing the activity from activityProvider to
 * TaskFormPreviewModule.provideTaskFormPreviewView on each get call, with no caching in this
 * class. The static create method builds the factory. The static provide method makes the call
 * directly, so both paths end in the same null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormPreviewContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormPreviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskFormPreviewModule_ProvideTaskFormPreviewViewFactory implements Factory<TaskFormPreviewContract.View> {
  private final TaskFormPreviewModule module;

  private final Provider<TaskFormPreviewActivity> activityProvider;

  public TaskFormPreviewModule_ProvideTaskFormPreviewViewFactory(TaskFormPreviewModule module,
      Provider<TaskFormPreviewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TaskFormPreviewContract.View get() {
    // The activity is fetched from its provider on every call, so whether the same instance comes
    // back depends on that provider and not on this factory.
    return provideTaskFormPreviewView(module, activityProvider.get());
  }

  public static TaskFormPreviewModule_ProvideTaskFormPreviewViewFactory create(
      TaskFormPreviewModule module, Provider<TaskFormPreviewActivity> activityProvider) {
    return new TaskFormPreviewModule_ProvideTaskFormPreviewViewFactory(module, activityProvider);
  }

  public static TaskFormPreviewContract.View provideTaskFormPreviewView(
      TaskFormPreviewModule instance, TaskFormPreviewActivity activity) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideTaskFormPreviewView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
