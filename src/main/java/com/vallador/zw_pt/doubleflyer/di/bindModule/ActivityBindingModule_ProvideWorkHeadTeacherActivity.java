/*
 * Registers injection for WorkHeadTeacherActivity. The abstract @Binds method exposes the
 * subcomponent factory as an AndroidInjector.Factory entry in a map keyed by
 * WorkHeadTeacherActivity.class. A dispatching injector looks up that key from the activity's
 * class and creates the subcomponent with the activity bound. It then injects the activity from
 * WorkHeadTeacherModule, with ActivityScope limiting scoped objects to that subcomponent's
 * lifetime.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.WorkHeadTeacherModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkHeadTeacherActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 通过Module配合@Binds将一个一个Activity的注入工厂以key-value的形式存放到Map当中
 * WorkHeadTeacherActivity 的注入
 */
@Module(subcomponents = ActivityBindingModule_ProvideWorkHeadTeacherActivity.WorkHeadTeacherActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideWorkHeadTeacherActivity {

    /**
     * The constructor is private because Dagger requires no instance of this module; all of its
     * members are abstract declarations.
     */
    private ActivityBindingModule_ProvideWorkHeadTeacherActivity() {
    }

    /**
     * 声明WorkHeadTeacherActivity的注入工厂
     */
    @Binds
    @IntoMap
    @ClassKey(WorkHeadTeacherActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WorkHeadTeacherActivitySubcomponent.Factory factory);

    /**
     * 建立subcomponent
     */
    @ActivityScope
    @Subcomponent(modules = WorkHeadTeacherModule.class)
    public interface WorkHeadTeacherActivitySubcomponent extends AndroidInjector<WorkHeadTeacherActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WorkHeadTeacherActivity> {
        }

    }

}
