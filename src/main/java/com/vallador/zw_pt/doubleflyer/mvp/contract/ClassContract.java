/*
 * Defines the class information contract. The Model loads, for one division type, a map from
 * integer keys to class year names as a Flowable, and the View receives a ClassAdapter to display.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * @Description 班级信息
 */

public interface ClassContract {
    interface View extends IBaseView{
        void setAdapter(ClassAdapter classAdapter);
    }

    interface Model extends IModel{
        /**
         * 获取班级届别
         * @param type 学部
         * @return 数据
         */
        Flowable<BaseResult<Map<Integer, String>>> getSubjectClass(int type);
    }
}
