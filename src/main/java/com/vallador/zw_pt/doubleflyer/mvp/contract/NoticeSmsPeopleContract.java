/*
 * Pairs a view that shows sent, not-sent and total counts and takes a lazy pager adapter with a
 * model that fetches SMS receipt data as NoticeSms.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.NoticeSms;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LazyFragmentPagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface NoticeSmsPeopleContract {

    interface View extends IBaseView {

        void setNumText(int sent, int notSent, int total);

        void setAdapter(LazyFragmentPagerAdapter adapter);
    }

    interface Model extends IModel {

        /**
         * Despite its name, pageSize is a boolean flag.
         */
        Flowable<BaseResult<NoticeSms>> getNoticeSmsReceive(int currentPage, boolean pageSize);
    }
}
