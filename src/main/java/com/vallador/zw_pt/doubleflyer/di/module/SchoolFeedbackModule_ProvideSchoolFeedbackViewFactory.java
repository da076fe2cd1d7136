/*
 * Produces the school-feedback view contract. get() fetches the SchoolFeedbackActivity from
 * viewProvider and passes it through SchoolFeedbackModule.provideSchoolFeedbackView via the static
 * helper, which refuses null. create pairs a module with that provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolFeedbackContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SchoolFeedbackActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolFeedbackModule_ProvideSchoolFeedbackViewFactory implements Factory<SchoolFeedbackContract.View> {
  /**
   * Module whose provideSchoolFeedbackView returns the activity typed as the view.
   */
  private final SchoolFeedbackModule module;

  private final Provider<SchoolFeedbackActivity> viewProvider;

  public SchoolFeedbackModule_ProvideSchoolFeedbackViewFactory(
      SchoolFeedbackModule module, Provider<SchoolFeedbackActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SchoolFeedbackContract.View get() {
    // viewProvider.get() runs on every call, so reuse of one activity is decided by that provider
    // or an outer scope.
    return provideSchoolFeedbackView(module, viewProvider.get());
  }

  public static SchoolFeedbackModule_ProvideSchoolFeedbackViewFactory create(
      SchoolFeedbackModule module, Provider<SchoolFeedbackActivity> viewProvider) {
    return new SchoolFeedbackModule_ProvideSchoolFeedbackViewFactory(module, viewProvider);
  }

  public static SchoolFeedbackContract.View provideSchoolFeedbackView(
      SchoolFeedbackModule instance, SchoolFeedbackActivity view) {
    // checkNotNull converts a null returned by the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideSchoolFeedbackView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
