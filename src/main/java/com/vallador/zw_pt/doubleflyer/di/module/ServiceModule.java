/*
 * Turns the shared Retrofit instance into the app's API service interfaces, each marked singleton
 * so consumers share one proxy.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.entry.Api.service.CommonService;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.UserService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class ServiceModule {

    @Singleton
    @Provides
    CommonService provideCommonService(Retrofit retrofit) {
        // Retrofit.create returns a dynamic proxy whose methods issue the HTTP calls declared on
        // the interface.
        return retrofit.create(CommonService.class);
    }


    @Singleton
    @Provides
    UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }
}
