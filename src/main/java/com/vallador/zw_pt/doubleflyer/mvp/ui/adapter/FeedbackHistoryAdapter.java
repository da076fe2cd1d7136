/*
 * Shows feedback entries in a list. Each entry has a portrait, name, feedback time, a start-end
 * range with computed duration, text content, a star score and an optional reply line. Below these
 * is a three-column grid of attached pictures. The reply line is formatted through an HTML string
 * resource that takes the teacher name from the presenter passed in. Tapping a picture records
 * where each thumbnail sits in the window, then opens ImagePreviewActivity with the whole picture
 * list and the tapped index.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.WorkCurrent;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FeedbackHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.RatingStars;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zw.baselibrary.base.BaseHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedbackHistoryAdapter extends BaseQuickAdapter<WorkCurrent.FeedbacksBean, BaseHolder> {
    /**
     * Used only to fetch the teacher name for the reply text, so it must be non-null by the time
     * rows are bound.
     */
    private FeedbackHistoryPresenter mPresenter;

    public FeedbackHistoryAdapter(int layoutResId, @Nullable List<WorkCurrent.FeedbacksBean> data, FeedbackHistoryPresenter presenter) {
        super(layoutResId, data);
        this.mPresenter = presenter;
    }

    @Override
    protected void convert(final BaseHolder helper, final WorkCurrent.FeedbacksBean item) {
        TextView replyFeedback = helper.getView(R.id.work_reply_feedback);
        // Html.fromHtml lets markup in the string resource style the teacher name and reply. The
        // line is hidden just below when the reply is empty.
        replyFeedback.setText(Html.fromHtml(ResourceUtils.getString(mContext, R.string.reply_feedback
                , mPresenter.getTeacherName(), item.getReply())));
        helper.setPortraitURI(R.id.work_portrait, item.getIcon())
                .setGone(R.id.work_reply_feedback, !TextUtils.isEmpty(item.getReply()))
                .setGone(R.id.feed_back_reply, false)
                .setText(R.id.work_name, item.getStu_name())
                .setText(R.id.work_time, CommonUtils.conversionTimeThird(item.getFeedback_time()))
                .setText(R.id.work_finish_time, String.format("%s-%s  %s", item.getStart_time()
                        , item.getEnd_time()
                        , CommonUtils.calculateWorkTime(item.getStart_time(), item.getEnd_time())))
                .setText(R.id.parent_say, item.getContent());
        RatingStars star = helper.getView(R.id.rating_score);
        star.setStar(item.getScore());

        final RecyclerView nineView = helper.getView(R.id.work_images_recycler);
        // Disabled so the inner grid does not take scroll gestures away from the outer list.
        nineView.setNestedScrollingEnabled(false);
        // Built fresh on each bind. The click listener captures this list, so the preview receives
        // this row's pictures and not a recycled row's.
        final List<ImageInfo> feedbackInfo = new ArrayList<>();
        // getPictures() must return a non-null list, or this loop throws.
        for (WorkCurrent.FeedbacksBean.PicturesBean info : item.getPictures()) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setThumbnailUrl(info.getThumb());
            imageInfo.setBigImageUrl(info.getUrl());
            feedbackInfo.add(imageInfo);
        }
        // A new layout manager and NineImageAdapter are set on every bind, replacing whatever a
        // recycled row held.
        nineView.setLayoutManager(new GridLayoutManager(mContext, 3));
        final NineImageAdapter adapter = new NineImageAdapter(feedbackInfo);
        nineView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Bounds are filled in for every picture before launch, not just the tapped one,
                // so the preview has a position for each page.
                for (int i = 0; i < feedbackInfo.size(); ++i) {
                    ImageInfo info = feedbackInfo.get(i);
                    View childAt = adapter.getViewByPosition(nineView, i, R.id.album_details_image);
                    // getViewByPosition returns null for cells that are not currently laid out.
                    // Those fall back to full-screen size at origin 0,0.
                    if (childAt != null) {
                        info.imageViewWidth = childAt.getWidth();
                        info.imageViewHeight = childAt.getHeight();
                        int[] location = new int[2];
                        childAt.getLocationInWindow(location);
                        info.imageViewX = location[0];
                        info.imageViewY = location[1];
                    }else{
                        info.imageViewWidth= CommonUtils.getScreenWidth(mContext);
                        info.imageViewHeight=CommonUtils.getScreenHeight(mContext);
                        info.imageViewX=0;
                        info.imageViewY=0;
                    }
                }
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                // The cast relies on ArrayList being Serializable, and ImageInfo must also be
                // Serializable for the bundle to hold it.
                bundle.putSerializable("IMAGE_INFO", (Serializable) feedbackInfo);
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                // mContext must be an Activity for the following cast. Passing 0, 0 to
                // overridePendingTransition turns off the default window animation.
                mContext.startActivity(intent);
                ((Activity) mContext).overridePendingTransition(0, 0);
            }
        });
    }

}
