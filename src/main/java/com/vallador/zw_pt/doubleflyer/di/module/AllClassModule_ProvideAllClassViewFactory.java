/*
 * Exposes AllClassModule's view binding as a Dagger Factory: get fetches the AllClassActivity and
 * returns that same object as AllClassContract.View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AllClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AllClassActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllClassModule_ProvideAllClassViewFactory implements Factory<AllClassContract.View> {
  private final AllClassModule module;

  private final Provider<AllClassActivity> activityProvider;

  public AllClassModule_ProvideAllClassViewFactory(AllClassModule module,
      Provider<AllClassActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AllClassContract.View get() {
    // Resolves the activity at call time, then routes it through the static method for the null
    // check.
    return provideAllClassView(module, activityProvider.get());
  }

  public static AllClassModule_ProvideAllClassViewFactory create(AllClassModule module,
      Provider<AllClassActivity> activityProvider) {
    return new AllClassModule_ProvideAllClassViewFactory(module, activityProvider);
  }

  /**
   * Fails with NullPointerException and the message below if the module returns null; any non-null
   * activity passes straight through.
   */
  public static AllClassContract.View provideAllClassView(AllClassModule instance,
      AllClassActivity activity) {
    return Preconditions.checkNotNull(instance.provideAllClassView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
