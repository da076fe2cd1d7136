/*
 * Fills an already-built WorkHeadTeacherTabFragment, such as one made by getInstance, with its
 * Android injector and presenter. injectMembers writes the same two fields as the factory, in the
 * same order, and reads fresh values from the providers on every call, so injecting twice replaces
 * both.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.WorkHeadTeacherTabPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkHeadTeacherTabFragment_MembersInjector implements MembersInjector<WorkHeadTeacherTabFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WorkHeadTeacherTabPresenter> mPresenterProvider;

  public WorkHeadTeacherTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WorkHeadTeacherTabPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  // Returns a new injector bound to the given providers; it holds no state beyond them.
  public static MembersInjector<WorkHeadTeacherTabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WorkHeadTeacherTabPresenter> mPresenterProvider) {
    return new WorkHeadTeacherTabFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkHeadTeacherTabFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter goes into the field declared by the base fragment type, which is why the base
    // injector helper is used.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
