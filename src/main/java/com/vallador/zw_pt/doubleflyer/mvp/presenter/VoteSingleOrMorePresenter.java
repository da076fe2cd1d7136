/*
 * Drives a single- or multiple-choice vote screen. requestVoteDetails loads the vote, sets up the
 * header image adapter and the item adapter, and fills allInfo with either selectable rows (type
 * 0) or result rows (type 1) that carry a percentage. submit gathers the checked rows from allInfo
 * and posts them, then reloads the details in the same chain and rebuilds allInfo on the adapter
 * made by the last load, ending with a VotedBus event. requestVoteDetails must have succeeded
 * before submit, because submit reads allInfo and that adapter. getVotePeopleIntent and
 * showScreenDialog expose the loaded voter list and the image viewer.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.entry.bus.VotedBus;
import com.vallador.zw_pt.doubleflyer.entry.json.VoteSubmitJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteSingleOrMoreContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VotePeopleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteSelectAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteTitleAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ScreenImageDialog;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiException;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class VoteSingleOrMorePresenter extends BasePresenter<VoteSingleOrMoreContract.Model, VoteSingleOrMoreContract.View> {

    private Application mApplication;
    private Gson mGson;
    private ScreenImageDialog mDialog;
    private VoteSelectAdapter adapter;
    private int type = -1;

    /**
     * Item ids the current user voted for, copied from the last details response by
     * handleVoteDetails.
     */
    private List<Integer> myVotedNum;
    private VoteTitleAdapter mTitleAdapter;
    /**
     * Rows shown by the item adapter. A new list is made on each load, it is cleared and refilled
     * after a submit, and submit reads it to find the checked items.
     */
    private List<VoteDetails.ItemDataListBean> allInfo;
    /**
     * Voter list from the last details response, handed on by getVotePeopleIntent.
     */
    private List<VoteDetails.VoterDataListBean> mVoterDataList;

    @Inject
    public VoteSingleOrMorePresenter(VoteSingleOrMoreContract.Model model, VoteSingleOrMoreContract.View view, Application application, Gson gson) {
        super(model, view);
        this.mApplication = application;
        mGson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference after the base presenter's teardown has run.
        mApplication = null;
    }

    public void requestVoteDetails(int voteId, boolean admin,String userId) {
        // A null or empty userId is sent as an empty string.
        mModel.requestVoteDetails(voteId,TextUtils.isEmpty(userId)? "" : userId )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<VoteDetails>>(mApplication, mBaseView) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof ApiException) {
                            // On top of the base subscriber's error handling, an ApiException with
                            // error code 0 also calls the view's setResult.
                            if (((ApiException) t).getErrorCode() == 0) {
                               mBaseView.setResult();
                            }
                        }
                    }


                    @Override
                    public void next(BaseResult<VoteDetails> data) {

                        VoteDetails vote = data.getData();
                        // A new list and a new adapter are built on every load. The list is filled
                        // only after it has been given to the adapter, and in the non-admin path
                        // notifyDataSetChanged follows the filling.
                        allInfo = new ArrayList<>();

                        mVoterDataList = data.getData().getVoter_data_list();

                        adapter = new VoteSelectAdapter(allInfo, vote.getVote_data().isIs_public(), admin, vote.getVote_data().getMax_choice_num());
                        List<VoteDetails.VoteDataBean.ImageUrlList> urlList = vote.getVote_data().getImage_url_list();
                        if (urlList != null && urlList.size() > 0) {
                            // More than three header images switch to the item_vote_tilte_more
                            // layout: 4 images use it, 3 use item_vote_title.
                            int titleRes = urlList.size() > 3 ? R.layout.item_vote_tilte_more : R.layout.item_vote_title;
                            mTitleAdapter = new VoteTitleAdapter(titleRes, urlList);
                            mBaseView.setAdapter(mTitleAdapter);
                        } else {
                            mBaseView.setRvTitleGone();
                        }
                        mBaseView.setAdapter(adapter);
                        mBaseView.refresh(vote);
                        // Admins always get result rows, and setEnable is not called for them.
                        if (admin) {
                            handleVoteDetails(vote, admin);
                        } else {
                            // Non-admins see results once they have voted, or when
                            // dateToTimeMillis of the end time is zero or negative. Otherwise
                            // every item becomes a type 0 row and the view is enabled.
                            if (vote.getMy_voted_item_id_list().size()>0||CommonUtils.dateToTimeMillis(vote.getVote_data().getEnd_time()) <= 0) {
                                handleVoteDetails(vote, admin);
                                mBaseView.setEnable(false, vote.getMy_voted_item_id_list().size());
                            } else {
                                for (VoteDetails.ItemDataListBean bean : vote.getItem_data_list()) {
                                    bean.setType(0);
                                    allInfo.add(bean);
                                }
                                mBaseView.setEnable(true, vote.getMy_voted_item_id_list().size());
                            }
                            adapter.notifyDataSetChanged();
                        }


                    }
                });

    }

    /**
     * Appends every item to allInfo as a type 1 result row. Callers must pass a new or emptied
     * allInfo, or rows are duplicated.
     */
    private void handleVoteDetails(VoteDetails vote, boolean admin) {
        //投过或者投票结束或者管理员，展示结果
        myVotedNum = vote.getMy_voted_item_id_list();
        // Single choice with a public vote or an admin viewer: percent is the item's votes over
        // total_voted_num, rounded to two decimals. For example, 3 of 8 gives 37.5, which rounds
        // to 38 and is stored as 0.38. A total of zero gives 0 instead of a division.
        if (vote.getVote_data().getMax_choice_num() == 1) {//单选
            for (int i = 0; i < vote.getItem_data_list().size(); i++) {

                VoteDetails.ItemDataListBean bean = vote.getItem_data_list().get(i);
                bean.setType(1);
                if (vote.getVote_data().isIs_public() || admin) {
                    if (vote.getVote_data().getTotal_voted_num() == 0) {
                        bean.setPercent(0);
                    } else {
                        bean.setPercent(Math.round(bean.getVoted_num() * 1.0f / vote.getVote_data().getTotal_voted_num() * 100.0f) / 100.0f);
                    }
                } else {
                    // In a private vote seen by a non-admin, only the user's own choices get a
                    // percent, set to 1.0. Other rows keep whatever percent they already had.
                    if (myVotedNum.contains(vote.getItem_data_list().get(i).getId())) {
                        bean.setPercent(1.0f);
                    }
                }
                allInfo.add(bean);
            }

        } else {//多选
            // Multiple choice divides by the sum of the per-item counts, not by total_voted_num,
            // so the shares across items add up to about 1. For example, counts 2, 3 and 5 give
            // 0.2, 0.3 and 0.5.
            int allVoteNum = 0;//这里算总人数不一样
            for (VoteDetails.ItemDataListBean bean : vote.getItem_data_list()) {
                allVoteNum = allVoteNum + bean.getVoted_num();
            }

            for (int i = 0; i < vote.getItem_data_list().size(); i++) {

                VoteDetails.ItemDataListBean bean = vote.getItem_data_list().get(i);
                bean.setType(1);
                if (vote.getVote_data().isIs_public() || admin) {
                    // When every count is 0 this is 0/0, and Math.round of that NaN returns 0, so
                    // each row gets 0.
                    bean.setPercent(Math.round(bean.getVoted_num() * 1.0f / allVoteNum * 100.0f) / 100.0f);
                } else {
                    if (myVotedNum.contains(vote.getItem_data_list().get(i).getId())) {
                        bean.setPercent(1.0f);
                    }
                }
                allInfo.add(bean);
            }
        }
    }

    /**
     * Collects the ids of the checked rows in allInfo order and passes them as JSON to the private
     * submit. The Flowable has no scheduler, so the list is built and the request started before
     * dispose runs. An empty selection is still sent, as an empty id list.
     */
    public void submit(int voteId, boolean admin,String userId) {
        VoteSubmitJson json = new VoteSubmitJson();
        Flowable.fromIterable(allInfo).filter(VoteDetails.ItemDataListBean::isChecked)
                .map(VoteDetails.ItemDataListBean::getId)
                .toList()
                .subscribe(integers -> {
                    json.setItem_id_list(integers);
                    submit(voteId, mGson.toJson(json), admin,userId);
                })
                .dispose();
    }

    private void submit(int voteId, String json, boolean admin,String userId) {
        // Posts the selection, then flatMaps into a fresh details request, so the screen is
        // rebuilt from the server's state after the vote.
        mModel
                .submit(voteId, CommonUtils.requestBody(json))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.submiting)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .flatMap(new Function<BaseResult, Flowable<BaseResult<VoteDetails>>>() {
                    @Override
                    public Flowable<BaseResult<VoteDetails>> apply(BaseResult baseResult) throws Exception {
                        return mModel.requestVoteDetails(voteId,TextUtils.isEmpty(userId)? "" : userId);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<VoteDetails>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<VoteDetails> data) {
                        ToastUtil.showToast(mApplication, "提交成功");

                        // Cleared before rebuilding, because handleVoteDetails and the loop below
                        // only append.
                        allInfo.clear();
                        VoteDetails vote = data.getData();
                        mBaseView.refresh(vote);
                        // Same split as the first load, except that the end-time test here is
                        // strictly below zero and the view is disabled in both branches. The
                        // second branch passes dateToTimeMillis of the end time as setEnable's
                        // second argument.
                        if (vote.getMy_voted_item_id_list().size()>0||CommonUtils.dateToTimeMillis(vote.getVote_data().getEnd_time()) < 0) {
                            handleVoteDetails(data.getData(), admin);
                            mBaseView.setEnable(false, vote.getMy_voted_item_id_list().size());
                        } else {
                            for (VoteDetails.ItemDataListBean bean : vote.getItem_data_list()) {
                                bean.setType(0);
                                allInfo.add(bean);
                            }
                            mBaseView.setEnable(false, CommonUtils.dateToTimeMillis(vote.getVote_data().getEnd_time()));
                        }
                        // Notifies the adapter created by the last requestVoteDetails.
                        adapter.notifyDataSetChanged();

                        // Tells other EventBus subscribers which vote was just submitted.
                        EventBus.getDefault().post(new VotedBus(voteId));
                    }
                });

    }

    public void showScreenDialog(FragmentManager fm, List<ImageInfo> info, int position) {
        // Opens the image viewer at the given position. The dialog stays referenced in mDialog.
        mDialog = ScreenImageDialog.newInstance(info, position, true);
        mDialog.show(fm, "ScreenImageDialog");
    }

    public Intent getVotePeopleIntent() {
        Intent intent = new Intent(mApplication, VotePeopleActivity.class);
        Bundle bundle = new Bundle();
        // Passes the voter list from the last load under the key "people". The cast throws
        // ClassCastException if that list is not an ArrayList, and before any load the value is
        // null.
        bundle.putParcelableArrayList("people", (ArrayList<? extends Parcelable>) mVoterDataList);
        intent.putExtras(bundle);
        return intent;

    }
}
