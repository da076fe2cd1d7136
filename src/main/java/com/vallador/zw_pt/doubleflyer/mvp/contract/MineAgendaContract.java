/*
 * Contract for a paged personal agenda with deletion. The Model loads a MineSchedule by page and
 * page size and deletes schedules. The View gets an adapter with a refresh flag and can show or
 * hide a batch mode.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.model.MineSchedule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.MineAgendaAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface MineAgendaContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void setAdapter(MineAgendaAdapter adapter, boolean isRefresh);

        void showBatch();
        void hideBatch();
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
        Flowable<BaseResult<MineSchedule>> getMineAgenda(int page, int pageSize);

        /**
         * There are two overloads: one takes the id as a RequestBody and the other as an int.
         * Callers pick one by how the id is already packaged, and both return a raw BaseResult.
         */
        Flowable<BaseResult> deleteSchedule(RequestBody schedule_id);

        Flowable<BaseResult> deleteSchedule(int schedule_id);
    }
}
