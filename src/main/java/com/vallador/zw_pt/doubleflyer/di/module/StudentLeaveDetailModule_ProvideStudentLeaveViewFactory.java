/*
 * Wraps StudentLeaveDetailModule's view method as a Dagger Factory for
 * IStudentLeaveDetailContract.IView. get() pulls a StudentLeaveDetailActivity from viewProvider
 * and hands it, with the stored module, to the static provideStudentLeaveView, which calls the
 * module method and rejects null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentLeaveDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentLeaveDetailModule_ProvideStudentLeaveViewFactory implements Factory<IStudentLeaveDetailContract.IView> {
    private final StudentLeaveDetailModule module;

    /**
     * This provider is consulted on each get(), so reuse of one activity across calls depends on
     * the provider's own scoping.
     */
    private final Provider<StudentLeaveDetailActivity> viewProvider;

    public StudentLeaveDetailModule_ProvideStudentLeaveViewFactory(StudentLeaveDetailModule module, Provider<StudentLeaveDetailActivity> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public IStudentLeaveDetailContract.IView get() {
        return provideStudentLeaveView(module, viewProvider.get());
    }

    public static StudentLeaveDetailModule_ProvideStudentLeaveViewFactory create(StudentLeaveDetailModule module, Provider<StudentLeaveDetailActivity> viewProvider) {
        return new StudentLeaveDetailModule_ProvideStudentLeaveViewFactory(module, viewProvider);
    }

    public static IStudentLeaveDetailContract.IView provideStudentLeaveView(StudentLeaveDetailModule instance, StudentLeaveDetailActivity view) {
        // The module returns its argument, so this check fails only if viewProvider yields null.
        return Preconditions.checkNotNull(instance.provideStudentLeaveView(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
