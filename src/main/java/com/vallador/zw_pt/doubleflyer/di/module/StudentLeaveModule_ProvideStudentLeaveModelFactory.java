/*
 * Turns StudentLeaveModule's model method into a Dagger Factory for IStudentLeaveContract.IModel.
 * get() asks modelProvider for a StudentLeaveModel, then the static provideStudentLeaveModel runs
 * the module method on it and refuses a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.StudentLeaveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentLeaveModule_ProvideStudentLeaveModelFactory implements Factory<IStudentLeaveContract.IModel> {
    private final StudentLeaveModule module;

    /**
     * This provider is called once per get(); the factory itself caches nothing.
     */
    private final Provider<StudentLeaveModel> modelProvider;

    public StudentLeaveModule_ProvideStudentLeaveModelFactory(StudentLeaveModule module, Provider<StudentLeaveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public IStudentLeaveContract.IModel get() {
        return provideStudentLeaveModel(module, modelProvider.get());
    }

    public static StudentLeaveModule_ProvideStudentLeaveModelFactory create(StudentLeaveModule module, Provider<StudentLeaveModel> modelProvider) {
        return new StudentLeaveModule_ProvideStudentLeaveModelFactory(module, modelProvider);
    }

    public static IStudentLeaveContract.IModel provideStudentLeaveModel(StudentLeaveModule instance, StudentLeaveModel model) {
        // Since the module returns its argument, a NullPointerException here means modelProvider
        // produced null.
        return Preconditions.checkNotNull(instance.provideStudentLeaveModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
