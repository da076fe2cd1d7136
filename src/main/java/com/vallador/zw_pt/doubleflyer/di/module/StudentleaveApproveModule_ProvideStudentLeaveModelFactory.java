/*
 * Exposes StudentleaveApproveModule's model method as a Dagger Factory for
 * IStudentLeaveApproveContract.IModel. get() takes a StudentLeaveApproveModel from modelProvider
 * and sends it, with the stored module, through the static provideStudentLeaveModel, which invokes
 * the module and rejects null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.StudentLeaveApproveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentleaveApproveModule_ProvideStudentLeaveModelFactory implements Factory<IStudentLeaveApproveContract.IModel> {
    private final StudentleaveApproveModule module;

    /**
     * This provider is read on every get(), so whether a single model instance is shared depends
     * on how the provider is scoped.
     */
    private final Provider<StudentLeaveApproveModel> modelProvider;

    public StudentleaveApproveModule_ProvideStudentLeaveModelFactory(StudentleaveApproveModule module, Provider<StudentLeaveApproveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public IStudentLeaveApproveContract.IModel get() {
        return provideStudentLeaveModel(module, modelProvider.get());
    }

    public static StudentleaveApproveModule_ProvideStudentLeaveModelFactory create(StudentleaveApproveModule module, Provider<StudentLeaveApproveModel> modelProvider) {
        return new StudentleaveApproveModule_ProvideStudentLeaveModelFactory(module, modelProvider);
    }

    public static IStudentLeaveApproveContract.IModel provideStudentLeaveModel(StudentleaveApproveModule instance, StudentLeaveApproveModel model) {
        // The module hands back its argument, so this check fails only when modelProvider returns
        // null.
        return Preconditions.checkNotNull(instance.provideStudentLeaveModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
