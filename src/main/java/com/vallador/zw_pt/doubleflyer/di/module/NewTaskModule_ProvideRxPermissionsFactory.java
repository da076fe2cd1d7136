/*
 * Builds RxPermissions for the new task screen. get() fetches the NewTaskActivity through
 * activityProvider and passes it to NewTaskModule.provideRxPermissions, which wraps the activity
 * in a new instance, then checks the result for null. Static create and provideRxPermissions let a
 * component assemble or bypass the factory.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewTaskActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewTaskModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final NewTaskModule module;

  private final Provider<NewTaskActivity> activityProvider;

  public NewTaskModule_ProvideRxPermissionsFactory(
      NewTaskModule module, Provider<NewTaskActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // Each call re-runs the module method, which builds a new RxPermissions every time.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static NewTaskModule_ProvideRxPermissionsFactory create(
      NewTaskModule module, Provider<NewTaskActivity> activityProvider) {
    return new NewTaskModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(
      NewTaskModule instance, NewTaskActivity activity) {
    // A null from the module fails here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
