/*
 * Serves the class homework fragment with three calls to the common service: the class's homework
 * info, a page of homework, and a delete by id. It also decides from the cached course classes
 * whether to show adding homework for a class. The Flowables are returned untouched, and the cache
 * is read synchronously.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.entry.WorkHeadTeacher;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassHomeworkContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ClassHomeworkModel extends BaseModel<ServiceManager, CacheManager> implements ClassHomeworkContract.Model {

    @Inject
    public ClassHomeworkModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<WorkHeadTeacher>> getClassHomework(int classId) {
        return mBaseServiceManager.getCommonService().getClassHomework(classId);
    }

    /**
     * The status argument is always the fixed "unreviewed" string, so callers choose only the page
     * index, page size and class.
     */
    @Override
    public Flowable<BaseResult<HomeworkReadOver>> getHomework(int index, int size, int class_id) {
        return mBaseServiceManager.getCommonService().getHomework(index, size, "unreviewed", class_id);
    }

    @Override
    public Flowable<BaseResult> deleteHomework(int id) {
        return mBaseServiceManager.getCommonService().deleteHomework(id);
    }

    @Override
    public boolean isShowAddHomeWork(int class_id) {
        List<AllClass> allClassList = mBaseCacheManager.getCommonCache().getCourseClasses();
        for (int i = 0; i < allClassList.size(); i++) {
            if (allClassList.get(i).getClass_id() == class_id) {
                return true;
            }
        }
        return false;
    }
}
