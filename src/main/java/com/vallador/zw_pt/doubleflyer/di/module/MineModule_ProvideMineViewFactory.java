/*
 * Produces MineContract.View: get() obtains the MineActivity from activityProvider and returns it
 * through MineModule.provideMineView after a null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMineViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  /**
   * Supplies the activity on each get(); this class stores no result between calls.
   */
  private final Provider<MineActivity> activityProvider;

  public MineModule_ProvideMineViewFactory(
      MineModule module, Provider<MineActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MineContract.View get() {
    return provideMineView(module, activityProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MineModule_ProvideMineViewFactory create(
      MineModule module, Provider<MineActivity> activityProvider) {
    return new MineModule_ProvideMineViewFactory(module, activityProvider);
  }

  /**
   * Proxies {@link MineModule#provideMineView(MineActivity)}.
   */
  public static MineContract.View provideMineView(MineModule instance, MineActivity activity) {
    // The module returns its argument unchanged, so this fails only if activityProvider returned
    // null, throwing NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideMineView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
