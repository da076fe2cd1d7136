/*
 * Contract for a task overview: the Model fetches a Task list and a Count of items to handle. The
 * View receives two adapters, an int count and local audio files to play.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.mvp.model.Task;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskRecentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskTimeAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.io.File;

public interface MineTasksContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void setAdapter(TaskTimeAdapter l1Adapter, TaskRecentAdapter l2Adapter);

        /**
         * Receives a File, so any download must finish before the View is asked to play it.
         */
        void playVoice(File file);

        void setCount(int handleCount);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
        Flowable<BaseResult<Task>> taskList();

        Flowable<BaseResult<Count>> requestHandleCount();
    }
}
