/*
 * The model returns a wrapped list of Subject entries from getTeacherSubjects, and the view is
 * handed a SubjectAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Subject;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SubjectAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface SubjectContract {
    interface View extends IBaseView {
        void setAdapter(SubjectAdapter mAdapter); //设置填充数据
    }

    interface Model extends IModel {
        Flowable<BaseResult<List<Subject>>> getTeacherSubjects();
    }


}
