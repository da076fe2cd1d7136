/*
 * Supplies the Model side of the teacher activity detail contract. get() pulls an
 * ActivityTeacherDetailModel from modelProvider and hands it to the module's provide method
 * through the static helper, which rejects a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ActivityTeacherDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ActivityTeacherDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherActivityDetailModule_ProvideActivityTeacherDetailModelFactory implements Factory<ActivityTeacherDetailContract.Model> {
    private final TeacherActivityDetailModule module;

    /**
     * This provider is asked once per get() call, and this factory keeps no instance of its own.
     */
    private final Provider<ActivityTeacherDetailModel> modelProvider;

    public TeacherActivityDetailModule_ProvideActivityTeacherDetailModelFactory(TeacherActivityDetailModule module, Provider<ActivityTeacherDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ActivityTeacherDetailContract.Model get() {
        return provideActivityTeacherDetailModel(module, modelProvider.get());
    }

    /**
     * Same as calling the constructor, offered as a static entry point.
     */
    public static TeacherActivityDetailModule_ProvideActivityTeacherDetailModelFactory create(TeacherActivityDetailModule module, Provider<ActivityTeacherDetailModel> modelProvider) {
        return new TeacherActivityDetailModule_ProvideActivityTeacherDetailModelFactory(module, modelProvider);
    }

    public static ActivityTeacherDetailContract.Model provideActivityTeacherDetailModel(TeacherActivityDetailModule instance, ActivityTeacherDetailModel model) {
        // If the module method returns null, checkNotNull throws a NullPointerException carrying
        // this message instead of returning it.
        return Preconditions.checkNotNull(instance.provideActivityTeacherDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
