/*
 * Hands out NewDutyContract.View. get() pulls the NewDutyActivity from activityProvider, passes it
 * to NewDutyModule.provideNewDutyView, and checks the result for null. Static create wires the
 * factory from a module and provider, and static provideNewDutyView performs one provision
 * directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewDutyContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewDutyActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewDutyModule_ProvideNewDutyViewFactory
    implements Factory<NewDutyContract.View> {
  private final NewDutyModule module;

  private final Provider<NewDutyActivity> activityProvider;

  public NewDutyModule_ProvideNewDutyViewFactory(
      NewDutyModule module, Provider<NewDutyActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NewDutyContract.View get() {
    // The activity is looked up again on each call, and the module method runs every time.
    return provideNewDutyView(module, activityProvider.get());
  }

  public static NewDutyModule_ProvideNewDutyViewFactory create(
      NewDutyModule module, Provider<NewDutyActivity> activityProvider) {
    return new NewDutyModule_ProvideNewDutyViewFactory(module, activityProvider);
  }

  public static NewDutyContract.View provideNewDutyView(
      NewDutyModule instance, NewDutyActivity activity) {
    // checkNotNull makes a null View fail at once with a NullPointerException naming the broken
    // non-@Nullable contract.
    return Preconditions.checkNotNull(
        instance.provideNewDutyView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
