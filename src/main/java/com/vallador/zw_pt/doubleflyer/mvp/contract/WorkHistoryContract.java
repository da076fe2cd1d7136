/*
 * Declares a history view that takes an adapter and plays a voice File. Its model fetches history
 * for a timestamp string as a Flowable and offers two synchronous lookups that return plain
 * strings: a class name by id and a thumbnail value.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.WorkHistory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkHistoryAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.io.File;

public interface WorkHistoryContract {

    interface View extends IBaseView{
        void setAdapter(WorkHistoryAdapter adapter);
        void playVoice(File voice);
    }
    interface Model extends IModel{
        Flowable<BaseResult<WorkHistory>> getWorkHistory(String timestamp);
        String getClassName(int classId);
        String getThumbnail_url();
    }

}
