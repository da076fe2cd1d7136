/*
 * Supplies ThingsNewContract.View to Dagger by taking a ThingsNewActivity from activityProvider,
 * routing it through ThingsNewModule.provideThingsNewView and rejecting null. create() builds the
 * factory from a module and provider, and the static provideThingsNewView performs the same
 * checked call without a Provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsNewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link ThingsNewContract.View}s
 * and setting them into the Dagger graph.
 */
public final class ThingsNewModule_ProvideThingsNewViewFactory
    implements Factory<ThingsNewContract.View> {
  private final ThingsNewModule module;

  private final Provider<ThingsNewActivity> activityProvider;

  public ThingsNewModule_ProvideThingsNewViewFactory(
      ThingsNewModule module, Provider<ThingsNewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ThingsNewContract.View get() {
    // Since the module returns the activity as is, each get() yields whatever activityProvider
    // currently gives; no instance is kept here, and a null activity throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideThingsNewView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ThingsNewModule_ProvideThingsNewViewFactory create(
      ThingsNewModule module, Provider<ThingsNewActivity> activityProvider) {
    return new ThingsNewModule_ProvideThingsNewViewFactory(module, activityProvider);
  }

  public static ThingsNewContract.View provideThingsNewView(
      ThingsNewModule instance, ThingsNewActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideThingsNewView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
