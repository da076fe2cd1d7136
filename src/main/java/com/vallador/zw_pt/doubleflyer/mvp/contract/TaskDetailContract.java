/*
 * Declares the View and Model for one task's detail: the Model fetches a JPushTask by int id,
 * while the View is refreshed with a TaskAll.DataListBean and can play a File.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.JPushTask;
import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.io.File;

public interface TaskDetailContract {
    interface View extends IBaseView {
        void playVoice(File parse);

        /**
         * Its parameter type differs from the JPushTask the Model returns, so the caller has to
         * supply a DataListBean itself.
         */
        void refreshView(TaskAll.DataListBean dataListBean);

    }

    interface Model extends IModel {

        Flowable<BaseResult<JPushTask>> getTaskDetail(int id);
    }
}
