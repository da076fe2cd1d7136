/*
 * Binds each feedback entry of a work item to a list row, choosing between a reduced row for
 * entries without feedback and a full row with reply, rating, completion time and an image grid.
 * In the full row, the pictures become ImageInfo objects that feed a three-column grid. Tapping a
 * cell records every cell's window bounds and opens ImagePreviewActivity at the tapped index. Full
 * rows read the presenter for the teacher name, and the tap handler casts the context to Activity.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.WorkCurrent;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FeedbackPresenter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.RatingStars;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zw.baselibrary.base.BaseHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkFeedbackAdapter extends BaseQuickAdapter<WorkCurrent.FeedbacksBean, BaseHolder> {
    /**
     * Read on every full bind for the teacher name in the reply line; stored as given, with no
     * null check.
     */
    private FeedbackPresenter mPresenter;

    public WorkFeedbackAdapter(@LayoutRes int layoutResId, @Nullable List<WorkCurrent.FeedbacksBean> data, FeedbackPresenter mPresenter) {
        super(layoutResId, data);
        this.mPresenter = mPresenter;
    }

    @Override
    protected void convert(final BaseHolder helper, WorkCurrent.FeedbacksBean item) {
        // Entries without feedback show only portrait and name; every flag passed to setGone here
        // is false, since !isNoFeedback() is false inside this branch.
        if (item.isNoFeedback()) {
            helper.setPortraitURI(R.id.work_portrait, item.getIcon())
                    .setText(R.id.work_name, item.getStu_name() + item.getRelationship())
                    .setGone(R.id.work_time, !item.isNoFeedback())
                    .setGone(R.id.work_finish_time, !item.isNoFeedback())
                    .setGone(R.id.parent_say, !item.isNoFeedback())
                    .setGone(R.id.rating_score, !item.isNoFeedback())
                    .setGone(R.id.work_images_recycler, !item.isNoFeedback())
                    .setGone(R.id.parent_score_text, !item.isNoFeedback())
                    .setGone(R.id.parent_say_text, !item.isNoFeedback())
                    .setGone(R.id.feed_back_reply, !item.isNoFeedback())
                    .setGone(R.id.work_reply_feedback, !item.isNoFeedback())
                    .setGone(R.id.work_finish_time_text, !item.isNoFeedback());
        } else {
            TextView textView = helper.getView(R.id.work_reply_feedback);
            // The reply line is filled on every full bind, even when the reply is empty; the
            // setGone calls below decide whether it shows.
            textView.setText(Html.fromHtml(ResourceUtils.getString(mContext, R.string.reply_feedback,
                        mPresenter.getTeacherName(), item.getReply())));
            helper.setPortraitURI(R.id.work_portrait, item.getIcon())
                    .addOnClickListener(R.id.feed_back_reply)
                    .setGone(R.id.work_reply_feedback, !TextUtils.isEmpty(item.getReply()))
                    .setGone(R.id.feed_back_reply, TextUtils.isEmpty(item.getReply()))
                    .setText(R.id.work_name, item.getStu_name() + item.getRelationship())
                    .setText(R.id.work_time, CommonUtils.conversionTimeThird(item.getFeedback_time()))
                    .setText(R.id.work_finish_time, item.getStart_time() + "-" + item.getEnd_time() + "  " + CommonUtils.calculateWorkTime(item.getStart_time(), item.getEnd_time()))
                    .setText(R.id.parent_say, item.getContent());
            RatingStars ratingStars = helper.getView(R.id.rating_score);
            ratingStars.setStar(item.getScore());
            RecyclerView nineView = helper.getView(R.id.work_images_recycler);
            nineView.setNestedScrollingEnabled(false);
            List<ImageInfo> feedbackInfo = new ArrayList<>();
            for (WorkCurrent.FeedbacksBean.PicturesBean picturesBean : item.getPictures()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(picturesBean.getThumb());
                imageInfo.setBigImageUrl(picturesBean.getUrl());
                feedbackInfo.add(imageInfo);
                // The entry is already in the list, so setting its type after add still applies:
                // three pictures give every entry type 1, one picture gives type 0.
                imageInfo.setItemType(item.getPictures().size() > 1 ? 1 : 0);
            }
            // A new layout manager and adapter are built on each bind, so a recycled row shows
            // this item's pictures.
            nineView.setLayoutManager(new GridLayoutManager(mContext, 3));
            NineImageAdapter nineImageAdapter = new NineImageAdapter(feedbackInfo);
            nineView.setAdapter(nineImageAdapter);
            nineImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Bounds are recorded for every image, not just the tapped one; a cell whose
                    // view is not found gets the full screen size at the origin.
                    for (int i = 0; i < feedbackInfo.size(); i++) {
                        ImageInfo imageInfo = feedbackInfo.get(i);
                        View itemView = adapter.getViewByPosition(nineView, i, R.id.album_details_image);
                        if (itemView != null) {
                            imageInfo.imageViewWidth = itemView.getWidth();
                            imageInfo.imageViewHeight = itemView.getHeight();
                            int[] location = new int[2];
                            itemView.getLocationInWindow(location);
                            imageInfo.imageViewX = location[0];
                            imageInfo.imageViewY = location[1];
                        } else {
                            imageInfo.imageViewWidth = CommonUtils.getScreenWidth(mContext);
                            imageInfo.imageViewHeight = CommonUtils.getScreenHeight(mContext);
                            imageInfo.imageViewX = 0;
                            imageInfo.imageViewY = 0;
                        }
                    }
                    // The whole list goes under IMAGE_INFO and the tapped index under
                    // CURRENT_ITEM; overridePendingTransition(0, 0) turns off the default window
                    // animation.
                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGE_INFO", (Serializable) feedbackInfo);
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(0, 0);
                }
            });
        }
    }
}
