/*
 * Defines a contract whose Model streams a Vitality list for a String type and whose View receives
 * a FragmentPagerAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface VitalityRankMoreContract {
    interface View extends IBaseView {
        void setAdapter(FragmentPagerAdapter adapter);
    }

    interface Model extends IModel {
        /**
         * The type is passed as a String.
         */
        Flowable<BaseResult<List<Vitality>>> getVitalityRank(String type);
    }
}
