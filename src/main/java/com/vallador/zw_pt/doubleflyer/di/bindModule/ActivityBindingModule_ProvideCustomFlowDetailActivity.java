/*
 * Makes CustomFlowDetailActivity injectable. The including component owns a subcomponent built
 * from CustomFlowDetailModule, and the class-keyed map entry below lets runtime injection find its
 * factory.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowDetailModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ProvideCustomFlowDetailActivity.CustomFlowDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCustomFlowDetailActivity {
    private ActivityBindingModule_ProvideCustomFlowDetailActivity(){}
    @Binds
    @ClassKey(CustomFlowDetailActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CustomFlowDetailActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = CustomFlowDetailModule.class)
    public interface CustomFlowDetailActivitySubcomponent extends AndroidInjector<CustomFlowDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomFlowDetailActivity> {
        }
    }
}
