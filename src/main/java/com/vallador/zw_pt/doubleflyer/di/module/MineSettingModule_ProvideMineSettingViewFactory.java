/*
 * Produces MineSettingContract.View: get() fetches the MineSettingActivity from viewProvider and
 * returns it through MineSettingModule.provideMineSettingView once it passes a null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineSettingContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineSettingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineSettingModule_ProvideMineSettingViewFactory implements Factory<MineSettingContract.View> {
  /**
   * Each get() calls through this instance, so a null module would fail there.
   */
  private final MineSettingModule module;

  /**
   * Read once per get() call; no activity is retained here.
   */
  private final Provider<MineSettingActivity> viewProvider;

  public MineSettingModule_ProvideMineSettingViewFactory(
      MineSettingModule module, Provider<MineSettingActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MineSettingContract.View get() {
    return provideMineSettingView(module, viewProvider.get());
  }

  /**
   * Same result as the constructor, offered as a static call.
   */
  public static MineSettingModule_ProvideMineSettingViewFactory create(
      MineSettingModule module, Provider<MineSettingActivity> viewProvider) {
    return new MineSettingModule_ProvideMineSettingViewFactory(module, viewProvider);
  }

  /**
   * Proxies {@link MineSettingModule#provideMineSettingView(MineSettingActivity)}.
   */
  public static MineSettingContract.View provideMineSettingView(MineSettingModule instance, MineSettingActivity view) {
    // The module passes its argument straight back, so this throws NullPointerException only when
    // viewProvider yielded null.
    return Preconditions.checkNotNull(
        instance.provideMineSettingView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
