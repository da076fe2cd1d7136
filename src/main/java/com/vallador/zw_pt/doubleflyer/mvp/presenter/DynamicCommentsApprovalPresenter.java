/*
 * Drives a paged list of comments awaiting approval: it loads pages from the model, turns each raw
 * comment into two styled texts for display, and sends batch approve or reject requests for the
 * rows the user checked. getCommentsApproval loads a page and creates or refills the adapter,
 * loadCommentsApproval appends the next page, and both advance the shared page counter only on
 * success. The adapter is created by the first successful load and then reused; the selection
 * methods do nothing while it is null, but calAgreeIds and calRejectIds read its data directly.
 * After an approve or reject succeeds, the sent ids are removed from the adapter and a HandleBus
 * event is posted on the default EventBus.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CommentsApproval;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicCommentsApprovalContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CommentsApprovalAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.RadiusBackgroundSpan;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@FragmentScope
public class DynamicCommentsApprovalPresenter extends BasePresenter<DynamicCommentsApprovalContract.Model, DynamicCommentsApprovalContract.View> {

    private Application mApplication;
    /**
     * Null until getCommentsApproval first succeeds; that call creates it and hands it to the
     * view, and later loads update the same instance.
     */
    private CommentsApprovalAdapter mAdapter;

    @Inject
    public DynamicCommentsApprovalPresenter(DynamicCommentsApprovalContract.Model model, DynamicCommentsApprovalContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Next page to request, starting at 1. Each successful load increments it and a failed one
     * leaves it, so the same page is asked for again. setPage is the only way to move it back.
     */
    private int page = 1;
    private int pageSize = 12;

    /**
     * Loads the page held in page with a loading indicator. When the adapter already exists its
     * rows are replaced, not appended, so a refresh needs setPage(1) first or the list is replaced
     * by a later page.
     */
    public void getCommentsApproval() {
        mModel.getCommentsApproval(page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .map(new Function<BaseResult<CommentsApproval>, BaseResult<CommentsApproval>>() {
                    @Override
                    public BaseResult<CommentsApproval> apply(BaseResult<CommentsApproval> commentsApprovalBaseResult) throws Exception {
                        // The spans and the "作者" piece are built once per response and shared by
                        // every row; a piece used twice in one text gets its own copy.
                        ForegroundColorSpan span1 = new ForegroundColorSpan(mApplication.getResources().getColor(R.color.text_color_b2b6bd));
                        ForegroundColorSpan span2 = new ForegroundColorSpan(mApplication.getResources().getColor(R.color.text_color_a3abba));
                        // 12 with dip true: the tag text is sized in density-independent pixels.
                        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
                        RadiusBackgroundSpan bgSpan = new RadiusBackgroundSpan(mApplication.getResources().getColor(R.color.ffe8ecf4), 10);
                        SpannableString mAuthorStr = new SpannableString("作者");
                        // All three spans cover the whole two-character tag, giving it the
                        // background, size and colour the author marker has everywhere in this
                        // class.
                        mAuthorStr.setSpan(bgSpan, 0, mAuthorStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        );
                        mAuthorStr.setSpan(sizeSpan, 0, mAuthorStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        mAuthorStr.setSpan(span2, 0, mAuthorStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // Each comment gets two texts. curComments is the comment itself: "回复",
                        // the target's name, an optional author tag, ":" and the content.
                        // lastComments is the text being replied to. Both are written back onto
                        // the same item, so the list returned is the list received.
                        for (CommentsApproval.Comments print : commentsApprovalBaseResult.getData().getComments()) {
                            CommentsApproval.Comments.Parent_comment_data parentCommentData = print.getParent_comment_data();
                            CommentsApproval.Comments.Message_data messageData = print.getMessage_data();
                            SpannableStringBuilder sb = new SpannableStringBuilder();
                            int msgCreateId = messageData.getCreator_id();
                            sb.append("回复");
                            //找到当前是对谁评论产生的消息提醒
                            if (TextUtils.isEmpty(print.getComment_to_name())) {
                                // No explicit target means the comment answers the message itself,
                                // so the message creator is named and always tagged as author.
                                String replyName = print.getMessage_data().getCreator_name();
                                SpannableString name = new SpannableString(replyName);
                                name.setSpan(span1, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                );
                                sb.append(name);
                                sb.append(mAuthorStr);
                                sb.append(colorStr(":"));
                            } else {
                                String replyName = print.getComment_to_name();
                                SpannableString name = new SpannableString(replyName);
                                name.setSpan(span1, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                );
                                sb.append(name);
                                // Tagged only when the target id equals the message creator id;
                                // e.g. creator 7 with comment_to 7 gives "回复<name>作者:<content>",
                                // while comment_to 9 gives no tag.
                                if (print.getComment_to() == messageData.getCreator_id()) {
                                    sb.append(mAuthorStr);
                                }
                                sb.append(colorStr(":"));
                            }
                            sb.append(print.getContent());
                            // The SpannableString constructor copies both the text and its spans
                            // out of the builder.
                            print.setCurComments(new SpannableString(sb));
                            SpannableStringBuilder replyContent = new SpannableStringBuilder();
                            String replyName = messageData.getCreator_name();
                            //当回复他人评论时候，创建消息是指他人
                            if (parentCommentData != null && parentCommentData.getId() != 0) {
                                replyName = parentCommentData.getCommentator_name();
                            }
                            SpannableString name = new SpannableString(replyName);
                            name.setSpan(span1, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            );
                            replyContent.append(name);
                            //当回复评论是作者时要强制插入作者
                            if (msgCreateId == ((parentCommentData == null || parentCommentData.getId() == 0) ? msgCreateId : parentCommentData.getCommentator_id())) {
                                replyContent.append(mAuthorStr);
                            }
                            //找到上级评论者
                            if (parentCommentData != null && parentCommentData.getId() != 0) {
                                //如果没有@别人，则直接接上自己即可
                                if (TextUtils.isEmpty(parentCommentData.getComment_to_name())) {
                                    // A plain, unstyled ":" here, unlike the coloured one used
                                    // elsewhere.
                                    replyContent.append(":" + parentCommentData.getContent());
                                } else {
                                    //如果@别人
                                    replyContent.append("回复");
                                    // Same colour as the leading name, but through a fresh span
                                    // from colorStr, because span1 is already attached at the
                                    // start of this builder.
                                    replyContent.append(colorStr(parentCommentData.getComment_to_name()));
                                    //遇到消息创建者，则强制输入作者
                                    if (parentCommentData.getComment_to() == messageData.getCreator_id()) {
                                        // Can follow an mAuthorStr appended at the start; e.g.
                                        // when both the parent commentator and the parent's target
                                        // are the creator, this text carries two tags.
                                        replyContent.append(authorStr());
                                    }
                                    replyContent.append(colorStr(":"));
                                    replyContent.append(parentCommentData.getContent());
                                }
                            } else {
                                // No parent: the reply is to the message itself, so the message
                                // content follows a plain ":".
                                replyContent.append(":").append(messageData.getContent());
                            }
                            print.setLastComments(new SpannableString(replyContent));
                            // Overwrites the raw time on the item with the formatted one, so only
                            // the formatted value reaches the adapter.
                            print.setComment_time(CommonUtils.conversionTimeNoSecond(print.getComment_time()));
                        }
                        return commentsApprovalBaseResult;
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CommentsApproval>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<CommentsApproval> result) {
                        // On the first success the adapter is built on this page's rows, and the
                        // view gets a flag saying whether the list is already complete; e.g. 12
                        // rows of a total of 12 gives true, 12 of 30 gives false.
                        if (mAdapter == null) {
                            mAdapter = new CommentsApprovalAdapter(R.layout.item_dynamic_comments_approval, result.getData().getComments());
                            mBaseView.setAdapter(mAdapter, result.getData().getComments().size() >= result.getData().getPage_info().getTotal());
                        } else {
                            // Replaces all rows with this page, then compares the adapter's row
                            // count with the server total to end or reopen load-more.
                            mAdapter.setNewData(result.getData().getComments());
                            if (mAdapter.getData().size() >= result.getData().getPage_info().getTotal()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        // Moves past the page just shown, so the next loadCommentsApproval asks
                        // for the following one.
                        page++;
                    }
                });
    }

    /**
     * Appends the next page for load-more without a loading indicator. It uses mAdapter without a
     * null check, so getCommentsApproval must have created the adapter first.
     */
    public void loadCommentsApproval() {
        mModel.getCommentsApproval(page, pageSize)
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResult<CommentsApproval>, BaseResult<CommentsApproval>>() {
                    @Override
                    public BaseResult<CommentsApproval> apply(BaseResult<CommentsApproval> commentsApprovalBaseResult) throws Exception {
                        // Same text building as getCommentsApproval's map; the two must change
                        // together, or rows from later pages will read differently from the first
                        // page.
                        ForegroundColorSpan span1 = new ForegroundColorSpan(mApplication.getResources().getColor(R.color.text_color_b2b6bd));
                        ForegroundColorSpan span2 = new ForegroundColorSpan(mApplication.getResources().getColor(R.color.text_color_a3abba));
                        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
                        RadiusBackgroundSpan bgSpan = new RadiusBackgroundSpan(mApplication.getResources().getColor(R.color.ffe8ecf4), 10);
                        SpannableString mAuthorStr = new SpannableString("作者");
                        mAuthorStr.setSpan(bgSpan, 0, mAuthorStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        );
                        mAuthorStr.setSpan(sizeSpan, 0, mAuthorStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        mAuthorStr.setSpan(span2, 0, mAuthorStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        for (CommentsApproval.Comments print : commentsApprovalBaseResult.getData().getComments()) {
                            CommentsApproval.Comments.Parent_comment_data parentCommentData = print.getParent_comment_data();
                            CommentsApproval.Comments.Message_data messageData = print.getMessage_data();
                            SpannableStringBuilder sb = new SpannableStringBuilder();
                            int msgCreateId = messageData.getCreator_id();
                            sb.append("回复");
                            //找到当前是对谁评论产生的消息提醒
                            if (TextUtils.isEmpty(print.getComment_to_name())) {
                                String replyName = print.getMessage_data().getCreator_name();
                                SpannableString name = new SpannableString(replyName);
                                name.setSpan(span1, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                );
                                sb.append(name);
                                sb.append(mAuthorStr);
                                sb.append(colorStr(":"));
                            } else {
                                String replyName = print.getComment_to_name();
                                SpannableString name = new SpannableString(replyName);
                                name.setSpan(span1, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                );
                                sb.append(name);
                                if (print.getComment_to() == messageData.getCreator_id()) {
                                    sb.append(mAuthorStr);
                                }
                                sb.append(colorStr(":"));
                            }
                            sb.append(print.getContent());
                            print.setCurComments(new SpannableString(sb));
                            SpannableStringBuilder replyContent = new SpannableStringBuilder();
                            String replyName = messageData.getCreator_name();
                            //当回复他人评论时候，创建消息是指他人
                            if (parentCommentData != null && parentCommentData.getId() != 0) {
                                replyName = parentCommentData.getCommentator_name();
                            }
                            SpannableString name = new SpannableString(replyName);
                            name.setSpan(span1, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            );
                            replyContent.append(name);
                            //当回复评论是作者时要强制插入作者
                            if (msgCreateId == ((parentCommentData == null || parentCommentData.getId() == 0) ? msgCreateId : parentCommentData.getCommentator_id())) {
                                replyContent.append(mAuthorStr);
                            }
                            //找到上级评论者
                            if (parentCommentData != null && parentCommentData.getId() != 0) {
                                //如果没有@别人，则直接接上自己即可
                                if (TextUtils.isEmpty(parentCommentData.getComment_to_name())) {
                                    replyContent.append(":" + parentCommentData.getContent());
                                } else {
                                    //如果@别人
                                    replyContent.append("回复");
                                    replyContent.append(colorStr(parentCommentData.getComment_to_name()));
                                    //遇到消息创建者，则强制输入作者
                                    if (parentCommentData.getComment_to() == messageData.getCreator_id()) {
                                        replyContent.append(authorStr());
                                    }
                                    replyContent.append(colorStr(":"));
                                    replyContent.append(parentCommentData.getContent());
                                }
                            } else {
                                replyContent.append(":").append(messageData.getContent());
                            }
                            print.setLastComments(new SpannableString(replyContent));
                            print.setComment_time(CommonUtils.conversionTimeNoSecond(print.getComment_time()));
                        }
                        return commentsApprovalBaseResult;
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CommentsApproval>>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult<CommentsApproval> result) {
                        // Adds to the existing rows, so the end check uses the running count; e.g.
                        // 24 rows held against a total of 30 keeps load-more open, and 30 ends it.
                        mAdapter.addData(result.getData().getComments());
                        if (mAdapter.getData().size() >= result.getData().getPage_info().getTotal()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        page++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Puts the list's load-more into its failed state. page was not advanced,
                        // so the next attempt repeats this page.
                        if (mAdapter != null) {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Sets the page the next load requests; e.g. setPage(1) before getCommentsApproval restarts
     * the list from the first page.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Builds a fresh author tag styled like mAuthorStr, with new span instances, for a place where
     * the shared tag may already be in the same text.
     */
    private SpannableString authorStr() {
        SpannableString str = new SpannableString("作者");
        str.setSpan(new RadiusBackgroundSpan(mApplication.getResources().getColor(R.color.ffe8ecf4), 10), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        str.setSpan(new AbsoluteSizeSpan(12, true), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(mApplication.getResources().getColor(R.color.text_color_a3abba)), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * Wraps text in a new span of the same colour as span1, so it can appear several times in one
     * builder.
     */
    private SpannableString colorStr(String text) {
        SpannableString str = new SpannableString(text);
        str.setSpan(new ForegroundColorSpan(mApplication.getResources().getColor(R.color.text_color_b2b6bd)), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * Turns batch selection on and returns true only if an adapter exists and selection was off.
     * If selection is already on, or nothing has loaded, it returns false and changes nothing, so
     * two calls in a row give true, then false.
     */
    public boolean changeCheckedState() {
        if (mAdapter == null) {
            return false;
        }
        if (!mAdapter.isChecked()) {
            mAdapter.setChecked(true);
            return mAdapter.isChecked();
        } else {
            return false;
        }
    }

    /**
     * Select-all and the methods below forward to the adapter and do nothing before the first page
     * has loaded.
     */
    public void checkedAll() {
        if (mAdapter != null) {
            mAdapter.checkAll();
        }
    }

    public void cancelAll() {
        if (mAdapter != null) {
            mAdapter.cancelAll();
        }
    }

    public void hideBatch() {
        if (mAdapter != null) {
            mAdapter.setChecked(false);
        }
    }

    public void changeCheckedStateByPos(int pos) {
        if (mAdapter != null) {
            mAdapter.changeCheckedStateByPos(pos);
        }
    }

    /**
     * 同意评论
     */
    public void agreeComments(List<Integer> ids) {
        // The ids are joined inside the Flowable, so the join and the request run on the io
        // scheduler set below; e.g. [3, 8, 15] becomes "3,8,15", and a single id gets no comma.
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> e) throws Exception {
                StringBuilder sb = new StringBuilder();
                int size = ids.size();
                for (int i = 0; i < size; i++) {
                    sb.append(ids.get(i));
                    if (i != size - 1) {
                        sb.append(",");
                    }
                }
                e.onNext(sb.toString());
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .flatMap(new Function<String, Flowable<BaseResult>>() {
                    @Override
                    public Flowable<BaseResult> apply(String s) throws Exception {
                        Log.e("msg", "ids = " + s);
                        return mModel.passComment(s);
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult loginBeanBaseResult) {
                        // The post lets DynamicAuditPresenter.updateCount refetch the pending
                        // counts; the rows that were sent are then removed from the list by id.
                        EventBus.getDefault().post(new HandleBus());
                        mAdapter.removeByIds(ids);
                    }
                });
    }

    /**
     * 拒绝评论
     */
    public void rejectComments(List<Integer> ids, String reason) {
        // Same joining as agreeComments; reason is sent once with the whole batch, not per id.
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> e) throws Exception {
                StringBuilder sb = new StringBuilder();
                int size = ids.size();
                for (int i = 0; i < size; i++) {
                    sb.append(ids.get(i));
                    if (i != size - 1) {
                        sb.append(",");
                    }
                }
                e.onNext(sb.toString());
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .flatMap(new Function<String, Flowable<BaseResult>>() {
                    @Override
                    public Flowable<BaseResult> apply(String s) throws Exception {
                        Log.e("msg", "ids = " + s);
                        return mModel.rejectComment(s, reason);
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult loginBeanBaseResult) {
                        // Same follow-up as an approval: counts refresh through HandleBus and the
                        // rejected rows leave the list.
                        EventBus.getDefault().post(new HandleBus());
                        mAdapter.removeByIds(ids);
                    }
                });
    }

    /**
     * Collects the ids of checked rows in list order and approves them in one request. With none
     * checked it shows a toast and sends nothing. It reads mAdapter directly, so a page must have
     * loaded first.
     */
    public void calAgreeIds() {
        List<Integer> ids = new ArrayList<>();
        for (CommentsApproval.Comments comments : mAdapter.getData()) {
            if (comments.isChecked()) {
                ids.add(comments.getId());
            }
        }
        if (ids.isEmpty()) {
            ToastUtil.showToast(mApplication, "请选择评论");
            return;
        }
        agreeComments(ids);
    }

    /**
     * Same selection rules as calAgreeIds; the reason is passed through unchanged.
     */
    public void calRejectIds(String reason) {
        List<Integer> ids = new ArrayList<>();
        for (CommentsApproval.Comments comments : mAdapter.getData()) {
            if (comments.isChecked()) {
                ids.add(comments.getId());
            }
        }
        if (ids.isEmpty()) {
            ToastUtil.showToast(mApplication, "请选择评论");
            return;
        }
        rejectComments(ids, reason);
    }

}
