/*
 * Supplies the manager message board contract View. get() resolves the ManagerMessageBoardActivity
 * from the stored provider, passes it through the module's provide method, and has the static
 * helper reject a null result. The constructor and create() only store references, and each get()
 * asks the provider again, so whether the same View is reused depends on that provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ManagerMessageBoardContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ManagerMessageBoardActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerMessageBoardModule_ProvideManagerMessageBoardViewFactory
    implements Factory<ManagerMessageBoardContract.View> {
  private final ManagerMessageBoardModule module;

  private final Provider<ManagerMessageBoardActivity> activityProvider;

  public ManagerMessageBoardModule_ProvideManagerMessageBoardViewFactory(
      ManagerMessageBoardModule module, Provider<ManagerMessageBoardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ManagerMessageBoardContract.View get() {
    // The activity is fetched per call and not retained here.
    return provideManagerMessageBoardView(module, activityProvider.get());
  }

  public static ManagerMessageBoardModule_ProvideManagerMessageBoardViewFactory create(
      ManagerMessageBoardModule module, Provider<ManagerMessageBoardActivity> activityProvider) {
    return new ManagerMessageBoardModule_ProvideManagerMessageBoardViewFactory(
        module, activityProvider);
  }

  public static ManagerMessageBoardContract.View provideManagerMessageBoardView(
      ManagerMessageBoardModule instance, ManagerMessageBoardActivity activity) {
    // A null result becomes a NullPointerException with the message below, never a null View.
    return Preconditions.checkNotNull(
        instance.provideManagerMessageBoardView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
