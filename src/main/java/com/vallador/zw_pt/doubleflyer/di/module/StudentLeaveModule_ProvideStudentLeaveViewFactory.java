/*
 * Turns StudentLeaveModule's view method into a Dagger Factory for IStudentLeaveContract.IView.
 * get() asks viewProvider for a StudentLeaveActivity, then the static provideStudentLeaveView runs
 * the module method on it and refuses a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentLeaveActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentLeaveModule_ProvideStudentLeaveViewFactory implements Factory<IStudentLeaveContract.IView> {
    private final StudentLeaveModule module;

    /**
     * This provider is called once per get(); the factory itself caches nothing.
     */
    private final Provider<StudentLeaveActivity> viewProvider;

    public StudentLeaveModule_ProvideStudentLeaveViewFactory(StudentLeaveModule module, Provider<StudentLeaveActivity> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public IStudentLeaveContract.IView get() {
        return provideStudentLeaveView(module, viewProvider.get());
    }

    public static StudentLeaveModule_ProvideStudentLeaveViewFactory create(StudentLeaveModule module, Provider<StudentLeaveActivity> viewProvider) {
        return new StudentLeaveModule_ProvideStudentLeaveViewFactory(module, viewProvider);
    }

    public static IStudentLeaveContract.IView provideStudentLeaveView(StudentLeaveModule instance, StudentLeaveActivity view) {
        // Since the module returns its argument, a NullPointerException here means viewProvider
        // produced null.
        return Preconditions.checkNotNull(instance.provideStudentLeaveView(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
