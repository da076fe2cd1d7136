/*
 * Defines a create and edit contract. The Model fetches VoteDetails by int id and a client role
 * String, creates through a MultipartBody, and edits with an id plus a RequestBody. The View takes
 * text, two adapters, child views, a max-select value, an end Date, and a refresh signal.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.entry.json.TeacherReceiverJson;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UnifySendObjAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkUploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Date;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface VoteDetailsContract {
    interface View extends IBaseView {

        /**
         * Title, content, an int type and a TeacherReceiverJson all arrive in one call.
         */
        void setResult(String title, String content, int type, TeacherReceiverJson json);
        void setAdapter(WorkUploadPhotoAdapter adapter);

        /**
         * The fully qualified android.view.View is needed because the nested View interface
         * shadows that name.
         */
        void addView(android.view.View view);

        void remove(android.view.View view);

        void setContactAdapter(UnifySendObjAdapter adapter);

        /**
         * The maximum is passed as a String, not as a number.
         */
        void setMaxSelect(String maxSelect);

        void showHidePhoneAdd(boolean show);

        /**
         * The end time arrives as a java.util.Date, so any formatting is left to the view.
         */
        void setEndTime(Date model);

        void refreshView();
    }

    interface Model extends IModel {
        Flowable<BaseResult<VoteDetails>> requestVoteDetails(int voteId, String client_role);

        Flowable<BaseResult> newVote(MultipartBody parts);

        /**
         * Editing sends a RequestBody with the vote id, while creating sends a MultipartBody with
         * no id.
         */
        Flowable<BaseResult> editorVote(int voteId, RequestBody requestBody);
    }
}
