/*
 * Holds the CommonService and UserService instances handed in by the injector and returns them
 * through plain getters. The @Singleton scope gives one instance per injecting component, so every
 * caller in that component shares the same two services.
 */
package com.vallador.zw_pt.doubleflyer.entry.Api.service;

import com.zw.baselibrary.http.BaseServiceManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServiceManager implements BaseServiceManager {

    private CommonService commonService;
    private UserService userService;

    @Inject
    public ServiceManager(CommonService commonService, UserService userService) {
        this.commonService = commonService;
        this.userService = userService;
    }

    public CommonService getCommonService() {
        return commonService;
    }

    public UserService getUserService() {
        return userService;
    }

    @Override
    public void onDestroy() {
        // need to do nothing
    }
}
