/*
 * Backs a teacher record screen: it reads the extra field definitions and one teacher's detail,
 * and it creates, edits or deletes a teacher. Each action is a single forwarded call to the shared
 * common service, and nothing is cached or validated here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.TeacherDetailInfo;
import com.vallador.zw_pt.doubleflyer.entry.TeacherExtraField;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherInfoContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TeacherInfoModel extends BaseModel<ServiceManager,CacheManager> implements TeacherInfoContract.Model {

    @Inject
    public TeacherInfoModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<TeacherExtraField>> getTeacherExtra(){
        return mBaseServiceManager.getCommonService().getTeacherExtraField();
    }

    @Override
    public Flowable<BaseResult<TeacherDetailInfo>> getTeacherInfo(int teacher_id){
       return mBaseServiceManager.getCommonService().getTeacherDetail(teacher_id);
    }

    /**
     * Forwards the id to the service's deleteTeacheInfo method, whose spelling must be kept as it
     * is for the call to compile.
     */
    @Override
    public Flowable<BaseResult> deleteTeacher(int TeacherId) {
        return mBaseServiceManager.getCommonService().deleteTeacheInfo(TeacherId);
    }

    /**
     * The map is passed through exactly as the caller built it, so its keys must already match
     * what the service's addTeacherInfo request sends; editTeacherInfo below takes the same form.
     */
    @Override
    public Flowable<BaseResult> addTeacherInfo(Map<String, String> map){
        return mBaseServiceManager.getCommonService().addTeacherInfo(map);
    }

    @Override
    public Flowable<BaseResult> editTeacherInfo(Map<String, String> map){
        return mBaseServiceManager.getCommonService().editTeacherInfo(map);
    }
}
