/*
 * Lets CourseManagerActivity be injected. The including component gains a child subcomponent that
 * uses CourseManagerModule, and the @Binds entry exposes that subcomponent's factory under the
 * activity's class key.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.CourseManagerModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CourseManagerActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ProvideCourseManagerActivity.CourseManagerActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCourseManagerActivity {
    private ActivityBindingModule_ProvideCourseManagerActivity(){}

    /**
     * The dispatching injector looks up this CourseManagerActivity.class entry when that activity
     * asks to be injected. Without it, injection fails because no factory is registered for the
     * class.
     */
    @Binds
    @ClassKey(CourseManagerActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ActivityBindingModule_ProvideCourseManagerActivity.CourseManagerActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = CourseManagerModule.class)
    public interface CourseManagerActivitySubcomponent extends AndroidInjector<CourseManagerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CourseManagerActivity> {
        }
    }
}
