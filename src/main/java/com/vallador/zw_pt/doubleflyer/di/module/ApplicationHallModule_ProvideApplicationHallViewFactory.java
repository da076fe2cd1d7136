/*
 * Supplies the application-hall screen's view contract by taking the activity from a provider,
 * passing it to the module's provide method and rejecting a null result. A caller builds one
 * instance with create or the constructor, then calls get each time it needs the view. Nothing is
 * cached here, so every get asks the provider and the module again.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ApplicationHallContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ApplicationHallActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationHallModule_ProvideApplicationHallViewFactory implements Factory<ApplicationHallContract.View> {
  private final ApplicationHallModule module;

  private final Provider<ApplicationHallActivity> activityProvider;

  public ApplicationHallModule_ProvideApplicationHallViewFactory(ApplicationHallModule module,
      Provider<ApplicationHallActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ApplicationHallContract.View get() {
    return provideApplicationHallView(module, activityProvider.get());
  }

  public static ApplicationHallModule_ProvideApplicationHallViewFactory create(
      ApplicationHallModule module, Provider<ApplicationHallActivity> activityProvider) {
    return new ApplicationHallModule_ProvideApplicationHallViewFactory(module, activityProvider);
  }

  public static ApplicationHallContract.View provideApplicationHallView(
      ApplicationHallModule instance, ApplicationHallActivity activity) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers of get never receive null.
    return Preconditions.checkNotNull(
        instance.provideApplicationHallView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
