/*
 * Defines a paged contract. The Model streams VoteMineJoin pages filtered by an int status, and
 * the View receives a VoteJoinAdapter with a more-pages flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.VoteMineJoin;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteJoinAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface VoteJoinContract {
    interface View extends IBaseView {

        void setAdapter(VoteJoinAdapter adapter, boolean hasMore);
    }

    interface Model extends IModel {
        /**
         * The page comes before status, and both are ints.
         */
        Flowable<BaseResult<VoteMineJoin>> requestVoteJoin(int page, int status);
    }
}
