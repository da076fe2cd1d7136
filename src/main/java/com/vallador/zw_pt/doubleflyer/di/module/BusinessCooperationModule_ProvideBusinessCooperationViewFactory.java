/*
 * Supplies BusinessCooperationContract.View to Dagger. get() fetches the
 * BusinessCooperationActivity from activityProvider and passes it to
 * BusinessCooperationModule.provideBusinessCooperationView, which returns that activity as the
 * view. The outcome is null-checked before it reaches the caller.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.BusinessCooperationContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.BusinessCooperationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessCooperationModule_ProvideBusinessCooperationViewFactory implements Factory<BusinessCooperationContract.View> {
  private final BusinessCooperationModule module;

  private final Provider<BusinessCooperationActivity> activityProvider;

  /**
   * References are stored without checks; a null module would only fail when get() runs.
   */
  public BusinessCooperationModule_ProvideBusinessCooperationViewFactory(
      BusinessCooperationModule module, Provider<BusinessCooperationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BusinessCooperationContract.View get() {
    // Each call reads the provider and module again; any reuse comes from the scope placed around
    // this factory.
    return provideBusinessCooperationView(module, activityProvider.get());
  }

  public static BusinessCooperationModule_ProvideBusinessCooperationViewFactory create(
      BusinessCooperationModule module, Provider<BusinessCooperationActivity> activityProvider) {
    return new BusinessCooperationModule_ProvideBusinessCooperationViewFactory(module, activityProvider);
  }

  public static BusinessCooperationContract.View provideBusinessCooperationView(
      BusinessCooperationModule instance, BusinessCooperationActivity activity) {
    // The binding is not @Nullable, so a null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideBusinessCooperationView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
