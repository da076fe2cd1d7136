/*
 * Adapts AppFeedbackNewModule's view binding to Dagger's Factory interface: get obtains the
 * AppFeedbackNewActivity from its provider and returns that same activity typed as
 * AppFeedbackNewContract.View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AppFeedbackNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AppFeedbackNewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppFeedbackNewModule_ProvideAppFeedbackNewViewFactory implements Factory<AppFeedbackNewContract.View> {
  private final AppFeedbackNewModule module;

  private final Provider<AppFeedbackNewActivity> activityProvider;

  public AppFeedbackNewModule_ProvideAppFeedbackNewViewFactory(AppFeedbackNewModule module,
      Provider<AppFeedbackNewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppFeedbackNewContract.View get() {
    return provideAppFeedbackNewView(module, activityProvider.get());
  }

  /**
   * Creates the factory from a module and a provider; nothing is resolved until get runs, so no
   * activity is requested at this point.
   */
  public static AppFeedbackNewModule_ProvideAppFeedbackNewViewFactory create(
      AppFeedbackNewModule module, Provider<AppFeedbackNewActivity> activityProvider) {
    return new AppFeedbackNewModule_ProvideAppFeedbackNewViewFactory(module, activityProvider);
  }

  /**
   * Throws NullPointerException with the message shown if the module yields null, so the View
   * handed to consumers is never null.
   */
  public static AppFeedbackNewContract.View provideAppFeedbackNewView(AppFeedbackNewModule instance,
      AppFeedbackNewActivity activity) {
    return Preconditions.checkNotNull(instance.provideAppFeedbackNewView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
