/*
 * Builds WorkHeadTeacherTabFragment instances for the dependency graph. get calls the no-argument
 * constructor, then sets the Android injector and the presenter from their providers, in that
 * order. Each get asks both providers again, so whether the presenter is shared depends on how its
 * provider is scoped.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.WorkHeadTeacherTabPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkHeadTeacherTabFragment_Factory implements Factory<WorkHeadTeacherTabFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WorkHeadTeacherTabPresenter> mPresenterProvider;

  public WorkHeadTeacherTabFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WorkHeadTeacherTabPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public WorkHeadTeacherTabFragment get() {
    WorkHeadTeacherTabFragment instance = newInstance();
    // The injector field is set before the presenter, the same order the members injector uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static WorkHeadTeacherTabFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WorkHeadTeacherTabPresenter> mPresenterProvider) {
    return new WorkHeadTeacherTabFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  // Gives a bare fragment with no injection and no arguments bundle; the caller must inject it and
  // supply arguments.
  public static WorkHeadTeacherTabFragment newInstance() {
    return new WorkHeadTeacherTabFragment();
  }
}
