/*
 * Factory for the preview screen's RxPermissions: get() obtains the TaskFormPreviewActivity from
 * activityProvider and passes it to the module's provideRxPermissions, which constructs a new
 * RxPermissions around it, and the static helper rejects a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormPreviewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskFormPreviewModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final TaskFormPreviewModule module;

  private final Provider<TaskFormPreviewActivity> activityProvider;

  public TaskFormPreviewModule_ProvideRxPermissionsFactory(
      TaskFormPreviewModule module, Provider<TaskFormPreviewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The factory stores nothing, so without caching around it each get() would build another
    // RxPermissions from a freshly fetched activity.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static TaskFormPreviewModule_ProvideRxPermissionsFactory create(
      TaskFormPreviewModule module, Provider<TaskFormPreviewActivity> activityProvider) {
    return new TaskFormPreviewModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /**
   * Static form needing only a module and an activity; Preconditions.checkNotNull throws
   * NullPointerException with the given message if the module method returns null.
   */
  public static RxPermissions provideRxPermissions(
      TaskFormPreviewModule instance, TaskFormPreviewActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
