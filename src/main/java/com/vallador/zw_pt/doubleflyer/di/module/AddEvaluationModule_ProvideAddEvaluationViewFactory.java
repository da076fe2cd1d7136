/*
 * Produces the add-evaluation contract View by taking the AddEvaluationActivity from its provider
 * and passing it through AddEvaluationModule.provideAddEvaluationView. The constructor and create
 * only keep the module and provider; the activity is requested each time get runs.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AddEvaluationContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AddEvaluationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEvaluationModule_ProvideAddEvaluationViewFactory implements Factory<AddEvaluationContract.View> {
  private final AddEvaluationModule module;

  private final Provider<AddEvaluationActivity> activityProvider;

  public AddEvaluationModule_ProvideAddEvaluationViewFactory(
      AddEvaluationModule module, Provider<AddEvaluationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddEvaluationContract.View get() {
    // Fetches the activity on each call and hands off to the static helper, keeping a single null
    // check for both entry points.
    return provideAddEvaluationView(module, activityProvider.get());
  }

  public static AddEvaluationModule_ProvideAddEvaluationViewFactory create(
      AddEvaluationModule module, Provider<AddEvaluationActivity> activityProvider) {
    return new AddEvaluationModule_ProvideAddEvaluationViewFactory(module, activityProvider);
  }

  public static AddEvaluationContract.View provideAddEvaluationView(AddEvaluationModule instance, AddEvaluationActivity activity) {
    // Throws a NullPointerException if the module returns null; since the module returns the
    // activity it receives, a null can only come from the provider.
    return Preconditions.checkNotNull(instance.provideAddEvaluationView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
