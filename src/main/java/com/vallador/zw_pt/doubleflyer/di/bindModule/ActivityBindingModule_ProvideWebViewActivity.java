/*
 * Registers injection for WebViewActivity. The @Binds method adds this subcomponent's factory to
 * Dagger's multibound map under the WebViewActivity class key. A dispatching injector looks the
 * factory up by the activity's class and builds a subcomponent seeded with that activity. It then
 * fills the activity from WebViewModule, with ActivityScope bindings kept once per subcomponent.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.WebViewModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WebViewActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 通过Module配合@Binds将一个一个Activity的注入工厂以key-value的形式存放到Map当中
 * WebViewActivity 的注入
 */
@Module(subcomponents = ActivityBindingModule_ProvideWebViewActivity.WebViewActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideWebViewActivity {

    /**
     * The constructor is private because Dagger only reads the abstract declarations and never
     * needs an instance of this module.
     */
    private ActivityBindingModule_ProvideWebViewActivity() {
    }

    /**
     * 声明WebViewActivity的注入工厂
     */
    @Binds
    @IntoMap
    @ClassKey(WebViewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WebViewActivitySubcomponent.Factory factory);

    /**
     * 建立subcomponent
     */
    @ActivityScope
    @Subcomponent(modules = WebViewModule.class)
    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {

        /**
         * This interface declares no methods of its own: create(activity) is inherited from
         * AndroidInjector.Factory and binds the given WebViewActivity into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewActivity> {
        }

    }

}
