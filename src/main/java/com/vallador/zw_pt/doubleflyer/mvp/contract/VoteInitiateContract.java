/*
 * Defines a paged contract. The Model streams VoteMineInitiate pages filtered by an int vote type
 * and can delete a vote by id. The View receives an adapter with a more-pages flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.VoteMineInitiate;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteInitiateAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface VoteInitiateContract {
    interface View extends IBaseView {
        void setAdapter(VoteInitiateAdapter adapter, boolean hasMore);
    }


    interface Model extends IModel {
        Flowable<BaseResult<VoteMineInitiate>> requestMineVote(int page , int vote_type);

        /**
         * Deleting returns an untyped BaseResult with no payload.
         */
        Flowable<BaseResult> deleteVote(int voteId);
    }
}
