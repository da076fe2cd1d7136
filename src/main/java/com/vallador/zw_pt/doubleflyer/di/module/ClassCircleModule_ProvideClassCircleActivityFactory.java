/*
 * Produces FriendsCircleContract.View by taking the ClassCircleActivity from its provider and
 * passing it through ClassCircleModule.provideClassCircleActivity, which returns the activity
 * itself, then rejecting null. A component builds it via create() and calls get(); the static
 * method serves callers already holding the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FriendsCircleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassCircleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassCircleModule_ProvideClassCircleActivityFactory
    implements Factory<FriendsCircleContract.View> {
  private final ClassCircleModule module;

  private final Provider<ClassCircleActivity> viewProvider;

  public ClassCircleModule_ProvideClassCircleActivityFactory(
      ClassCircleModule module, Provider<ClassCircleActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FriendsCircleContract.View get() {
    // Looks up the activity on each call, so building this factory needs only the provider, not an
    // activity instance.
    return provideClassCircleActivity(module, viewProvider.get());
  }

  public static ClassCircleModule_ProvideClassCircleActivityFactory create(
      ClassCircleModule module, Provider<ClassCircleActivity> viewProvider) {
    return new ClassCircleModule_ProvideClassCircleActivityFactory(module, viewProvider);
  }

  public static FriendsCircleContract.View provideClassCircleActivity(
      ClassCircleModule instance, ClassCircleActivity view) {
    return Preconditions.checkNotNull(
        instance.provideClassCircleActivity(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
