/*
 * Supplies CustomFlowApplyInputContract.View by taking the activity from activityProvider and
 * passing it to the module's provideCustomFlowApplyInputView, which returns that activity as the
 * View. The factory holds only the module and the provider and resolves nothing until get() is
 * called. It can therefore be constructed before the provider is able to yield an activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApplyInputContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowApplyInputActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFlowApplyInputModule_ProvideCustomFlowApplyInputViewFactory
    implements Factory<CustomFlowApplyInputContract.View> {
  private final CustomFlowApplyInputModule module;

  private final Provider<CustomFlowApplyInputActivity> activityProvider;

  public CustomFlowApplyInputModule_ProvideCustomFlowApplyInputViewFactory(
      CustomFlowApplyInputModule module, Provider<CustomFlowApplyInputActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CustomFlowApplyInputContract.View get() {
    // Each call reads activityProvider again, so the View is whatever activity the provider yields
    // at that moment.
    return provideCustomFlowApplyInputView(module, activityProvider.get());
  }

  public static CustomFlowApplyInputModule_ProvideCustomFlowApplyInputViewFactory create(
      CustomFlowApplyInputModule module, Provider<CustomFlowApplyInputActivity> activityProvider) {
    return new CustomFlowApplyInputModule_ProvideCustomFlowApplyInputViewFactory(module, activityProvider);
  }

  public static CustomFlowApplyInputContract.View provideCustomFlowApplyInputView(
      CustomFlowApplyInputModule instance, CustomFlowApplyInputActivity activity) {
    // A null from the module ends in a NullPointerException carrying this message, rather than
    // handing out a null View.
    return Preconditions.checkNotNull(instance.provideCustomFlowApplyInputView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
