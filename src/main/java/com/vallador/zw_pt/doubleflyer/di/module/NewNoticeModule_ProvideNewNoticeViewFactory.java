/*
 * Provides NewNoticeContract.View. get() asks viewProvider for the NewNoticeActivity, passes it to
 * NewNoticeModule.provideNewNoticeView, and returns it only when non-null. Static create and
 * provideNewNoticeView let a component construct this factory or apply the provision directly to a
 * module and activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewNoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewNoticeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewNoticeModule_ProvideNewNoticeViewFactory
    implements Factory<NewNoticeContract.View> {
  private final NewNoticeModule module;

  private final Provider<NewNoticeActivity> viewProvider;

  public NewNoticeModule_ProvideNewNoticeViewFactory(
      NewNoticeModule module, Provider<NewNoticeActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewNoticeContract.View get() {
    // The view is fetched from viewProvider on each call; no instance is kept here between calls.
    return provideNewNoticeView(module, viewProvider.get());
  }

  public static NewNoticeModule_ProvideNewNoticeViewFactory create(
      NewNoticeModule module, Provider<NewNoticeActivity> viewProvider) {
    return new NewNoticeModule_ProvideNewNoticeViewFactory(module, viewProvider);
  }

  public static NewNoticeContract.View provideNewNoticeView(
      NewNoticeModule instance, NewNoticeActivity view) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // null never reaches an injected field.
    return Preconditions.checkNotNull(
        instance.provideNewNoticeView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
