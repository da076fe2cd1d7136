/*
 * Declares the View and Model for a paged list of TaskAll data plus a separate Count request; the
 * View receives an adapter, an int count, and a File to play through playVoice.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskAllAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.io.File;

public interface TaskAllContract {
    interface View extends IBaseView {
        void setAdapter(TaskAllAdapter adapter);

        /**
         * Takes a plain int, so the Count from taskNoHandleCount has to be unwrapped before this
         * is called.
         */
        void setCount(int count);

        void playVoice(File parse);

    }

    interface Model extends IModel {
        Flowable<BaseResult<TaskAll>> taskAll(int pageNum,int pageSize);

        Flowable<BaseResult<Count>> taskNoHandleCount();
    }
}
