/*
 * Supplies MineTasksContract.View to a Dagger component. get() pulls a MineTasksActivity from the
 * held provider, passes it to the module's provideMineTasksView, and hands back the result after a
 * null check. The static create and provideMineTasksView let a component build this factory, or
 * run the provision directly without one.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineTasksContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineTasksActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineTasksModule_ProvideMineTasksViewFactory implements Factory<MineTasksContract.View> {
  private final MineTasksModule module;

  private final Provider<MineTasksActivity> viewProvider;

  public MineTasksModule_ProvideMineTasksViewFactory(
      MineTasksModule module, Provider<MineTasksActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MineTasksContract.View get() {
    // Each call asks viewProvider again and re-runs the module method, because this factory caches
    // nothing itself.
    return provideMineTasksView(module, viewProvider.get());
  }

  public static MineTasksModule_ProvideMineTasksViewFactory create(
      MineTasksModule module, Provider<MineTasksActivity> viewProvider) {
    return new MineTasksModule_ProvideMineTasksViewFactory(module, viewProvider);
  }

  public static MineTasksContract.View provideMineTasksView(
      MineTasksModule instance, MineTasksActivity view) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideMineTasksView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
