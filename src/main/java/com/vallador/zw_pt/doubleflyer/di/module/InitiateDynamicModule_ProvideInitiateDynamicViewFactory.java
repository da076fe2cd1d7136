/*
 * Exposes the initiate-dynamic activity as InitiateDynamicContract.View. get() takes the activity
 * from viewProvider and hands it to the module's provideInitiateDynamicView, which returns the
 * same object under the contract type; checkNotNull rejects a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.InitiateDynamicContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.InitiateDynamicActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitiateDynamicModule_ProvideInitiateDynamicViewFactory implements Factory<InitiateDynamicContract.View> {
  private final InitiateDynamicModule module;

  /**
   * Although it is named viewProvider, it supplies the concrete InitiateDynamicActivity; the
   * upcast to the View contract happens in the module method.
   */
  private final Provider<InitiateDynamicActivity> viewProvider;

  public InitiateDynamicModule_ProvideInitiateDynamicViewFactory(InitiateDynamicModule module, Provider<InitiateDynamicActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public InitiateDynamicContract.View get() {
    return provideInitiateDynamicView(module, viewProvider.get());
  }

  public static InitiateDynamicModule_ProvideInitiateDynamicViewFactory create(InitiateDynamicModule module, Provider<InitiateDynamicActivity> viewProvider) {
    return new InitiateDynamicModule_ProvideInitiateDynamicViewFactory(module, viewProvider);
  }

  public static InitiateDynamicContract.View provideInitiateDynamicView(InitiateDynamicModule instance, InitiateDynamicActivity view) {
    return Preconditions.checkNotNull(instance.provideInitiateDynamicView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
