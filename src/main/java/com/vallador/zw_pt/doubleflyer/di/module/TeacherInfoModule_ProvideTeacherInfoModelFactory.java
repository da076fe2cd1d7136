/*
 * Supplies TeacherInfoContract.Model by pulling a TeacherInfoModel from modelProvider on each
 * get() and passing it to the module's provide method.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TeacherInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherInfoModule_ProvideTeacherInfoModelFactory implements Factory<TeacherInfoContract.Model> {
    private final TeacherInfoModule module;

    /**
     * Called on every get(), and no result is cached here.
     */
    private final Provider<TeacherInfoModel> modelProvider;

    public TeacherInfoModule_ProvideTeacherInfoModelFactory(TeacherInfoModule module, Provider<TeacherInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TeacherInfoContract.Model get() {
        // Delegates to the static helper so the null check is shared by both paths.
        return provideTeacherInfoModel(module, modelProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static TeacherInfoModule_ProvideTeacherInfoModelFactory create(TeacherInfoModule module, Provider<TeacherInfoModel> modelProvider) {
        return new TeacherInfoModule_ProvideTeacherInfoModelFactory(module, modelProvider);
    }

    public static TeacherInfoContract.Model provideTeacherInfoModel(TeacherInfoModule instance, TeacherInfoModel model) {
        // A null from the module raises a NullPointerException with this message, so callers of
        // get() never see null.
        return Preconditions.checkNotNull(instance.provideTeacherInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
