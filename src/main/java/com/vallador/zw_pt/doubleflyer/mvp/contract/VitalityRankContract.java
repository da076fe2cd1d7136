/*
 * Defines a ranking contract. The Model streams two BaseResult-wrapped Vitality lists, and the
 * View adds a top layout and a footer view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import android.widget.LinearLayout;

import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface VitalityRankContract {
    interface View extends IBaseView {

        void addTop(LinearLayout top);

        /**
         * The fully qualified android.view.View is needed because the nested View interface
         * shadows that name.
         */
        void addFooter(android.view.View footer);
    }

    interface Model extends IModel {
        Flowable<BaseResult<List<Vitality>>> getVitalityRank();

        Flowable<BaseResult<List<Vitality>>> getVitalityMyRank();
    }

}
