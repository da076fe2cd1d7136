/*
 * Delivers the edit-info View: get pulls the activity from viewProvider and routes it through the
 * module's provide method, returning it as the contract type. create builds the factory once when
 * the graph is assembled.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EditInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EditInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditInfoModule_ProvideEditInfoViewFactory implements Factory<EditInfoContract.View> {
  private final EditInfoModule module;
  private final Provider<EditInfoActivity> viewProvider;

  public EditInfoModule_ProvideEditInfoViewFactory(
      EditInfoModule module, Provider<EditInfoActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditInfoContract.View get() {
    // Nothing is stored between calls, so viewProvider is asked every time.
    return provideEditInfoView(module, viewProvider.get());
  }

  public static EditInfoModule_ProvideEditInfoViewFactory create(
      EditInfoModule module, Provider<EditInfoActivity> viewProvider) {
    return new EditInfoModule_ProvideEditInfoViewFactory(module, viewProvider);
  }

  public static EditInfoContract.View provideEditInfoView(
      EditInfoModule instance, EditInfoActivity view) {
    // A null from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideEditInfoView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
