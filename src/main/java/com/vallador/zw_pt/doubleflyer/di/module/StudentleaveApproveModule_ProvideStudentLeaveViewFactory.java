/*
 * Exposes StudentleaveApproveModule's view method as a Dagger Factory for
 * IStudentLeaveApproveContract.IView. get() takes a StudentLeaveApproveActivity from viewProvider
 * and sends it, with the stored module, through the static provideStudentLeaveView, which invokes
 * the module and rejects null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentLeaveApproveActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentleaveApproveModule_ProvideStudentLeaveViewFactory implements Factory<IStudentLeaveApproveContract.IView> {
    private final StudentleaveApproveModule module;

    /**
     * This provider is read on every get(), so whether a single activity instance is shared
     * depends on how the provider is scoped.
     */
    private final Provider<StudentLeaveApproveActivity> viewProvider;

    public StudentleaveApproveModule_ProvideStudentLeaveViewFactory(StudentleaveApproveModule module, Provider<StudentLeaveApproveActivity> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public IStudentLeaveApproveContract.IView get() {
        return provideStudentLeaveView(module, viewProvider.get());
    }

    public static StudentleaveApproveModule_ProvideStudentLeaveViewFactory create(StudentleaveApproveModule module, Provider<StudentLeaveApproveActivity> viewProvider) {
        return new StudentleaveApproveModule_ProvideStudentLeaveViewFactory(module, viewProvider);
    }

    public static IStudentLeaveApproveContract.IView provideStudentLeaveView(StudentleaveApproveModule instance, StudentLeaveApproveActivity view) {
        // The module hands back its argument, so this check fails only when viewProvider returns
        // null.
        return Preconditions.checkNotNull(instance.provideStudentLeaveView(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
