/*
 * Provides NewTaskContract.View for a Dagger component. get() takes the NewTaskActivity from
 * viewProvider, runs it through the module's provideNewTaskView, and returns it after a null
 * check. The static methods let a component create the factory or perform the provision directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewTaskContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewTaskActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewTaskModule_ProvideNewTaskViewFactory
    implements Factory<NewTaskContract.View> {
  private final NewTaskModule module;

  private final Provider<NewTaskActivity> viewProvider;

  public NewTaskModule_ProvideNewTaskViewFactory(
      NewTaskModule module, Provider<NewTaskActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewTaskContract.View get() {
    // The activity is re-read from viewProvider each time; no View is cached in this class.
    return provideNewTaskView(module, viewProvider.get());
  }

  public static NewTaskModule_ProvideNewTaskViewFactory create(
      NewTaskModule module, Provider<NewTaskActivity> viewProvider) {
    return new NewTaskModule_ProvideNewTaskViewFactory(module, viewProvider);
  }

  public static NewTaskContract.View provideNewTaskView(
      NewTaskModule instance, NewTaskActivity view) {
    // checkNotNull rejects a null View with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideNewTaskView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
