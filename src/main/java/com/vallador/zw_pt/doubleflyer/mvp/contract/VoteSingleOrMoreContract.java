/*
 * Pairs a voting screen with a model that fetches vote details for a vote id and type, and posts a
 * submission as a request body. Both model calls return RxJava Flowables wrapping BaseResult.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteSelectAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteTitleAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface VoteSingleOrMoreContract {
    interface View extends IBaseView{
        void setAdapter(VoteSelectAdapter adapter);
        /**
         * The two setAdapter overloads are chosen by the argument's static type, so callers must
         * pass the exact adapter class.
         */
        void setAdapter(VoteTitleAdapter adapter);
        void refresh(VoteDetails voteDetails);
        void setEnable(boolean enable,long remainTime);
        void setSubmitGone();
        void setRvTitleGone();
        void setResult();
    }

    interface Model extends IModel{
        Flowable<BaseResult<VoteDetails>> requestVoteDetails(int voteId, String type);
        Flowable<BaseResult> submit(int voteId, RequestBody body);
    }
}
