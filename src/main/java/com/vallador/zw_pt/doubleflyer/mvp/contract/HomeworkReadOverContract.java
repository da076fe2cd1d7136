/*
 * Contract for reviewing a homework's submissions. The Model fetches submission data by homework
 * id, and the View receives a pager adapter plus callbacks for audio stop, play, completion and
 * progress.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.HomeworkSubmit;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface HomeworkReadOverContract {
    interface Model extends IModel {
        /**
         * Lazy request for one homework id, which runs only on subscribe.
         */
        Flowable<BaseResult<HomeworkSubmit>> getHomeworkSubmit(int homeworkId);
    }

    interface View extends IBaseView {
        void setAdapter(FragmentPagerAdapter adapter);

        //停止播放
        void setStopImg();

        //开始播放
        void setPlayImg();

        //播放完毕
        void setComplete();

        //进度条与位置同步
        void setMediaProgress(int progress);
    }
}
