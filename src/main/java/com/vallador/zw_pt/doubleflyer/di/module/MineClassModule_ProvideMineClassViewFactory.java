/*
 * Produces MineClassContract.View on request: get() fetches the MineClassActivity from
 * viewProvider, passes it through MineClassModule.provideMineClassView, and refuses a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineClassActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineClassModule_ProvideMineClassViewFactory implements Factory<MineClassContract.View> {
  private final MineClassModule module;

  /**
   * Read on each get() call; no instance is held here, so repeated calls return whatever the
   * provider yields.
   */
  private final Provider<MineClassActivity> viewProvider;

  public MineClassModule_ProvideMineClassViewFactory(
      MineClassModule module, Provider<MineClassActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MineClassContract.View get() {
    return provideMineClassView(module, viewProvider.get());
  }

  /**
   * Equivalent to the constructor, storing the same two references.
   */
  public static MineClassModule_ProvideMineClassViewFactory create(
      MineClassModule module, Provider<MineClassActivity> viewProvider) {
    return new MineClassModule_ProvideMineClassViewFactory(module, viewProvider);
  }

  /**
   * Proxies {@link MineClassModule#provideMineClassView(MineClassActivity)}.
   */
  public static MineClassContract.View provideMineClassView(MineClassModule instance, MineClassActivity view) {
    // A null from the module method raises NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideMineClassView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
