/*
 * Supplies the class-list screen with its data. Two methods pass a grade or a class id to the
 * common network service and return its response streams as they are. The rest read the user and
 * the class list that are already held in the common cache. The cache readers make no network call
 * and return whatever was stored in the cache earlier.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.mvp.model.TeacherClass;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineClassContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MineClassModel extends BaseModel<ServiceManager, CacheManager> implements MineClassContract.Model {

    /**
     * Receives both managers through dependency injection and passes them to the base model, which
     * exposes them to the methods below as mBaseServiceManager and mBaseCacheManager.
     */
    @Inject
    public MineClassModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<MineClass>> getMineClassList(int grade) {
        return mBaseServiceManager.getCommonService().getMineClassList( grade);
    }

    @Override
    public Flowable<BaseResult<TeacherClass>> getTeacherClassList(int classID) {
        return mBaseServiceManager.getCommonService().getTeacherClassList(classID);
    }

    /**
     * Only reflects the cached special-manager flag; nothing is fetched.
     */
    @Override
    public boolean isCanViewAllClass() {
        return mBaseCacheManager.getCommonCache().isSpecialManager();
    }

    /**
     * True when the cached user lists one or more head-teacher class ids, for example ids [5]
     * gives true and an empty list gives false.
     */
    @Override
    public boolean isHeadTeacher() {
        return mBaseCacheManager.getCommonCache().getUser().getHead_teacher_class_id_list().size() >0;
    }

    @Override
    public List<Home.UserDataBean.HeadTeacherClassInfoListBean> getHeadTeacherCourse() {
        return mBaseCacheManager.getCommonCache().getUser().getHead_teacher_class_info_list();
    }

    @Override
    public List<Home.UserDataBean.CourseInfoListBean> getCourse() {
        return mBaseCacheManager.getCommonCache().getUser().getCourse_info_list();
    }

    /**
     * Returns the cache's class list directly, so callers see the same list the cache holds.
     */
    @Override
    public List<AllClass> getAllClasses() {
        return mBaseCacheManager.getCommonCache().getClasses();
    }

}
