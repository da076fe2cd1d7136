/*
 * Produces MineScheduleContract.View: get() obtains the MineScheduleActivity from viewProvider and
 * returns it via MineScheduleModule.provideMineScheduleView after a null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineScheduleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineScheduleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineScheduleModule_ProvideMineScheduleViewFactory implements Factory<MineScheduleContract.View> {
  /**
   * Dereferenced on each get() through the static proxy, so it cannot be null.
   */
  private final MineScheduleModule module;

  /**
   * Asked once per get(); no view reference is cached here.
   */
  private final Provider<MineScheduleActivity> viewProvider;

  public MineScheduleModule_ProvideMineScheduleViewFactory(
      MineScheduleModule module, Provider<MineScheduleActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MineScheduleContract.View get() {
    return provideMineScheduleView(module, viewProvider.get());
  }

  /**
   * Static shortcut matching the constructor.
   */
  public static MineScheduleModule_ProvideMineScheduleViewFactory create(
      MineScheduleModule module, Provider<MineScheduleActivity> viewProvider) {
    return new MineScheduleModule_ProvideMineScheduleViewFactory(module, viewProvider);
  }

  /**
   * Proxies {@link MineScheduleModule#provideMineScheduleView(MineScheduleActivity)}.
   */
  public static MineScheduleContract.View provideMineScheduleView(MineScheduleModule instance, MineScheduleActivity view) {
    // The module hands back its argument, so this fails only when viewProvider produced null,
    // raising NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMineScheduleView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
