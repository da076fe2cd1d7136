/*
 * Declares the root singleton Dagger graph that injects the MyApp application, assembling
 * app-wide, cache, service and client modules with the activity and fragment binding modules and
 * Android support injection. A caller gets the Builder, hands it the Application, then calls
 * build; the resulting component injects MyApp through AndroidInjector.
 */
package com.vallador.zw_pt.doubleflyer.di.component;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.vallador.zw_pt.doubleflyer.di.bindModule.ActivityBindingModule;
import com.vallador.zw_pt.doubleflyer.di.bindModule.FragmentBindingModule;
import com.vallador.zw_pt.doubleflyer.di.module.CacheModule;
import com.vallador.zw_pt.doubleflyer.di.module.ServiceModule;
import com.zw.baselibrary.di.module.AppModule;
import com.zw.baselibrary.di.module.ClientModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Dagger 依赖注入的中心
 */
@Singleton
@Component(modules = {AppModule.class,
        CacheModule.class,
        ServiceModule.class,
        ClientModule.class,
        ActivityBindingModule.class,
        FragmentBindingModule.class,
        AndroidSupportInjectionModule.class})
public interface AppComponent extends AndroidInjector<MyApp> {
    @Component.Builder
    interface Builder {
        /**
         * Puts the given Application into the graph so any binding can depend on it; it has to be
         * set before build is called.
         */
        @BindsInstance
        AppComponent.Builder application(Application application);

        /**
         * Returns the finished singleton component once the Application has been supplied.
         */
        AppComponent build();
    }
}
