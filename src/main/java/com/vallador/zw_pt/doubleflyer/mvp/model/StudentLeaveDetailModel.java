/*
 * Loads one leave request's details, sends approval decisions, and checks locally whether the
 * current teacher holds function 168. The network methods forward to the common service and return
 * its Flowable. hasPermission reads only the cached teacher function list and the cached home
 * function menu, so it answers at once without a request.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.StudentLeaveDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class StudentLeaveDetailModel extends BaseModel<ServiceManager, CacheManager> implements IStudentLeaveDetailContract.IModel {

    @Inject
    public StudentLeaveDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<StudentLeaveDetail>> getDetail(int stu_id) {
        return mBaseServiceManager.getCommonService().getDetail(stu_id);
    }

    @Override
    public Flowable<BaseResult> approve(int stu_id, boolean pass, String reason) {
        // The boolean becomes the service's numeric verdict: true sends 1 and false sends -1. The
        // reason is passed through as given.
        return mBaseServiceManager.getCommonService().approve(stu_id,pass?1:-1,reason);
    }

    @Override
    public Flowable<BaseResult> approveChange(int stu_id, boolean pass, String reason) {
        // Sends exactly the same request as approve, with the same 1 or -1 mapping.
        return mBaseServiceManager.getCommonService().approve(stu_id,pass?1:-1,reason);
    }

    @Override
    public boolean hasPermission() {
        // function 168 may be granted either directly or through a home menu entry
        boolean needCheck = false;
        // The loop keeps scanning after a match. needCheck only ever changes from false to true.
        for (HomePage.TeacherFunction teacherFunction : mBaseCacheManager.getCommonCache().getTeacherFunctionList()) {
            if(teacherFunction.getId()==168){
                needCheck = true;
            }
        }
        // Menus are searched only when the direct list lacks 168. The break ends only the inner
        // loop, so later menus are still visited. Example: direct ids [12, 40] and one menu
        // containing 168 return true, while empty lists in both caches return false.
        if(!needCheck) {
            for (HomePage.HomeMenu homeMenu : mBaseCacheManager.getCommonCache().getFunctionMenu()) {
                for (HomePage.HomeMenu.FunctionListBean functionListBean : homeMenu.getFunction_list()) {
                    if(functionListBean.getId()==168){
                        needCheck = true;
                        break;
                    }
                }
            }
        }
        return needCheck;
    }

}
