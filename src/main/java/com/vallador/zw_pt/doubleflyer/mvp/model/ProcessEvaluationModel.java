/*
 * Requests class categories and related classes from the common service, reads the head-teacher
 * class id list from the cached user, and stores the first available class in SharedPreferences.
 * The Application comes in through the constructor, but the preferences are injected into a field
 * afterwards, so saveAllClassFirst only works once that injection has run.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ProcessEvaluationContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ProcessEvaluationModel extends BaseModel<ServiceManager, CacheManager> implements ProcessEvaluationContract.Model {


    private Application mApplication;

    @Inject
    SharedPreferences mSharePre;

    @Inject
    public ProcessEvaluationModel(ServiceManager serviceManager, CacheManager cacheManager, Application application) {
        super(serviceManager, cacheManager);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResult<ClassCategory>> requestClassCategory() {
        return mBaseServiceManager.getCommonService().requestClassCategory("");
    }

    @Override
    public Flowable<BaseResult<List<ClassCategory.GradeClassForSelectBean>>> getRelatedClass() {
        return mBaseServiceManager.getCommonService().getRelatedClass();
    }

    @Override
    public List<Integer> getHeadClassIds() {

        // Reads from the cached user on every call, so getUser must return a non-null user or this
        // line throws.
        return mBaseCacheManager.getCommonCache().getUser().getHead_teacher_class_id_list();

    }

    @Override
    public void saveAllClassFirst(List<ClassCategory.GradeClassForSelectBean> list) {

        // Remember the first class of the first grade that has any classes
        for (ClassCategory.GradeClassForSelectBean bean : list) {
            // Grades with no children are skipped. For grades A with no classes and B with
            // children 1 and 2, the saved id is 1 and the name is B's label followed by child 1's
            // label. An empty list writes nothing and leaves earlier values in place.
            if (bean.getChildren().size() > 0) {
                ClassCategory.GradeClassForSelectBean.ChildrenBean childrenBean = bean.getChildren().get(0);
                mSharePre.edit().putInt("all_class_first_class_id", childrenBean.getValue())
                        .putString("all_class_first_class_name", bean.getLabel() + childrenBean.getLabel()).apply();
                break;
            }
        }
    }
}
