/*
 * Adapts StudentInClassModule's view method to Dagger's Factory interface: get() takes a
 * StudentInClassActivity from viewProvider and passes it, with the stored module, to the static
 * provideStudentInClassView, which calls the module method and rejects a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentInClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentInClassActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentInClassModule_ProvideStudentInClassViewFactory implements Factory<StudentInClassContract.View> {
    private final StudentInClassModule module;

    /**
     * This provider is asked again on every get(), so whether the same activity comes back each
     * time is decided by the provider, not by this factory.
     */
    private final Provider<StudentInClassActivity> viewProvider;

    public StudentInClassModule_ProvideStudentInClassViewFactory(StudentInClassModule module, Provider<StudentInClassActivity> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public StudentInClassContract.View get() {
        return provideStudentInClassView(module, viewProvider.get());
    }

    public static StudentInClassModule_ProvideStudentInClassViewFactory create(StudentInClassModule module, Provider<StudentInClassActivity> viewProvider) {
        return new StudentInClassModule_ProvideStudentInClassViewFactory(module, viewProvider);
    }

    public static StudentInClassContract.View provideStudentInClassView(StudentInClassModule instance, StudentInClassActivity view) {
        // checkNotNull throws a NullPointerException with this message when the module method
        // returns null.
        return Preconditions.checkNotNull(instance.provideStudentInClassView(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
