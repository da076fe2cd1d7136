/*
 * Declares a class list screen: the Model fetches the school's classes with no parameters, and the
 * View receives the adapter built from them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SchoolClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AllClassAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

/**
 * The adapter's data is the school's classes (grade/get_grade_class_list) from this model.
 */
public interface AllClassContract {
    //对于经常使用的关于View的方法可以定义到BaseView中,详情请查看IBaseView
    interface View extends IBaseView {
        /**
         * Receives a finished adapter, so the list is built on the presenter side.
         */
        void setAdapter(AllClassAdapter adapter);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes no arguments, so the school is not chosen by the caller.
         */
        Flowable<BaseResult<SchoolClass>> getSchoolClass();
    }
}
