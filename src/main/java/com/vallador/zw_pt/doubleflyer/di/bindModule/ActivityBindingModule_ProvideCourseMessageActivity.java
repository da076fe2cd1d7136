/*
 * Binds the injector for CourseMessageActivity. The subcomponent declared here draws on
 * CourseMessageModule, and its factory is stored in the class-keyed map that activity injection
 * consults.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.CourseMessageModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CourseMessageActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ProvideCourseMessageActivity.CourseMessageActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCourseMessageActivity {
    private ActivityBindingModule_ProvideCourseMessageActivity(){}
    @Binds
    @ClassKey(CourseMessageActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseMessageActivitySubcomponent.Factory builder);
    @ActivityScope
    @Subcomponent(modules = CourseMessageModule.class)
    public interface CourseMessageActivitySubcomponent extends AndroidInjector<CourseMessageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CourseMessageActivity> {
        }
    }
}
