/*
 * Contract for a monthly vitality ranking: the Model fetches a MonthVitality by one ym string and
 * returns stored head-teacher classes synchronously. The View receives an adapter and the year and
 * month as separate strings.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.MonthVitality;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.MonthVitalityAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface MonthVitalityRankContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void setAdapter(MonthVitalityAdapter adapter);

        /**
         * Year and month arrive split here, while the Model takes them as one ym string.
         */
        void setYm(String year, String month);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
        Flowable<BaseResult<MonthVitality>> getMonthVitalityRank(String ym);

        List<AllClass> getHeaderClass();
    }
}
