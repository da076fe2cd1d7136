/*
 * Supplies a GroupSelectContract.View to the dependency graph. get() takes a GroupSelectFragment
 * from viewProvider and hands it, with the stored GroupSelectModule, to the static
 * provideGroupSelectView helper. That helper calls the module method, which returns the fragment
 * itself, and checks the result for null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupSelectContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.GroupSelectFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupSelectModule_ProvideGroupSelectViewFactory implements Factory<GroupSelectContract.View> {
  private final GroupSelectModule module;

  private final Provider<GroupSelectFragment> viewProvider;

  public GroupSelectModule_ProvideGroupSelectViewFactory(GroupSelectModule module,
      Provider<GroupSelectFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public GroupSelectContract.View get() {
    // No caching happens here; each call asks viewProvider again.
    return provideGroupSelectView(module, viewProvider.get());
  }

  public static GroupSelectModule_ProvideGroupSelectViewFactory create(GroupSelectModule module,
      Provider<GroupSelectFragment> viewProvider) {
    return new GroupSelectModule_ProvideGroupSelectViewFactory(module, viewProvider);
  }

  public static GroupSelectContract.View provideGroupSelectView(GroupSelectModule instance,
      GroupSelectFragment view) {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGroupSelectView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
