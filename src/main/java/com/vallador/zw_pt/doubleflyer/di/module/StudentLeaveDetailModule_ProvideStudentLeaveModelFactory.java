/*
 * Wraps StudentLeaveDetailModule's model method as a Dagger Factory for
 * IStudentLeaveDetailContract.IModel. get() pulls a StudentLeaveDetailModel from modelProvider and
 * hands it, with the stored module, to the static provideStudentLeaveModel, which calls the module
 * method and rejects null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.StudentLeaveDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentLeaveDetailModule_ProvideStudentLeaveModelFactory implements Factory<IStudentLeaveDetailContract.IModel> {
    private final StudentLeaveDetailModule module;

    /**
     * This provider is consulted on each get(), so reuse of one model across calls depends on the
     * provider's own scoping.
     */
    private final Provider<StudentLeaveDetailModel> modelProvider;

    public StudentLeaveDetailModule_ProvideStudentLeaveModelFactory(StudentLeaveDetailModule module, Provider<StudentLeaveDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public IStudentLeaveDetailContract.IModel get() {
        return provideStudentLeaveModel(module, modelProvider.get());
    }

    public static StudentLeaveDetailModule_ProvideStudentLeaveModelFactory create(StudentLeaveDetailModule module, Provider<StudentLeaveDetailModel> modelProvider) {
        return new StudentLeaveDetailModule_ProvideStudentLeaveModelFactory(module, modelProvider);
    }

    public static IStudentLeaveDetailContract.IModel provideStudentLeaveModel(StudentLeaveDetailModule instance, StudentLeaveDetailModel model) {
        // The module returns its argument, so this check fails only if modelProvider yields null.
        return Preconditions.checkNotNull(instance.provideStudentLeaveModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
