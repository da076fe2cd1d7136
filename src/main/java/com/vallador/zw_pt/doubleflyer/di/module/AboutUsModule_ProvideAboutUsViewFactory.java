/*
 * Produces the About Us contract View by taking the AboutUsActivity from its provider and passing
 * it through AboutUsModule.provideAboutUsView. The constructor and create only store the module
 * and provider; the activity is fetched anew on every get call.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AboutUsContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AboutUsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsModule_ProvideAboutUsViewFactory implements Factory<AboutUsContract.View> {
  private final AboutUsModule module;

  private final Provider<AboutUsActivity> activityProvider;

  public AboutUsModule_ProvideAboutUsViewFactory(
      AboutUsModule module, Provider<AboutUsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AboutUsContract.View get() {
    // Delegates to the static helper so the instance path and any direct static use share one null
    // check.
    return provideAboutUsView(module, activityProvider.get());
  }

  public static AboutUsModule_ProvideAboutUsViewFactory create(
      AboutUsModule module, Provider<AboutUsActivity> activityProvider) {
    return new AboutUsModule_ProvideAboutUsViewFactory(module, activityProvider);
  }

  public static AboutUsContract.View provideAboutUsView(AboutUsModule instance, AboutUsActivity activity) {
    // Throws a NullPointerException if the module returns null; because the module returns the
    // activity it was given, a null here means the provider supplied null.
    return Preconditions.checkNotNull(instance.provideAboutUsView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
