/*
 * Pairs a view that receives a ClassCategoryAdapter with a model that fetches class categories and
 * related classes, returns head-class ids, and stores a class list.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassCategoryAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface ProcessEvaluationContract {
    interface Model extends IModel {
        Flowable<BaseResult<ClassCategory>> requestClassCategory();

        /**
         * Returns a plain list rather than a Flowable, so callers get it without subscribing.
         */
        List<Integer> getHeadClassIds();

        Flowable<BaseResult<List<ClassCategory.GradeClassForSelectBean>>> getRelatedClass();

        /**
         * Takes the same bean list that getRelatedClass wraps, so that result can be passed in
         * unchanged; it holds beans, not bare ids.
         */
        void saveAllClassFirst(List<ClassCategory.GradeClassForSelectBean> classIds);
    }

    interface View extends IBaseView {
        void setAdapter(ClassCategoryAdapter adapter);
    }
}
