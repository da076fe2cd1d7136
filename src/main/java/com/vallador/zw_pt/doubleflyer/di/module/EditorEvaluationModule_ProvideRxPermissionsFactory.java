/*
 * Builds the RxPermissions helper for the evaluation editor: get() resolves the
 * EditorEvaluationActivity and passes it to EditorEvaluationModule.provideRxPermissions, which
 * constructs a new helper around it.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EditorEvaluationActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditorEvaluationModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final EditorEvaluationModule module;

  private final Provider<EditorEvaluationActivity> activityProvider;

  public EditorEvaluationModule_ProvideRxPermissionsFactory(EditorEvaluationModule module,
      Provider<EditorEvaluationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // With no caching outside, every call yields a separate RxPermissions, because the module
    // method constructs one per call.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static EditorEvaluationModule_ProvideRxPermissionsFactory create(
      EditorEvaluationModule module, Provider<EditorEvaluationActivity> activityProvider) {
    return new EditorEvaluationModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(EditorEvaluationModule instance,
      EditorEvaluationActivity activity) {
    // The module method returns a newly constructed object, so this check never fails for it; it
    // enforces the non-nullable return.
    return Preconditions.checkNotNull(instance.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
