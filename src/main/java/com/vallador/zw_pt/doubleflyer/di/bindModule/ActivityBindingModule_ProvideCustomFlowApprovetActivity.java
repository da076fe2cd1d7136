/*
 * Registers injection for CustomFlowApproveActivity from the module class
 * ActivityBindingModule_ProvideCustomFlowApprovetActivity. The subcomponent uses
 * CustomFlowApproveModule, and its factory is mapped by the activity class.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowApproveModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowApproveActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ProvideCustomFlowApprovetActivity.CustomFlowApproveActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCustomFlowApprovetActivity {
    private ActivityBindingModule_ProvideCustomFlowApprovetActivity(){}

    @Binds
    @ClassKey(CustomFlowApproveActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CustomFlowApproveActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = CustomFlowApproveModule.class)
    public interface CustomFlowApproveActivitySubcomponent extends AndroidInjector<CustomFlowApproveActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomFlowApproveActivity> {
        }
    }
}
