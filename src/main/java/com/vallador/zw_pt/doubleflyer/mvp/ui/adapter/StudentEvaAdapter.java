/*
 * Shows a student's process evaluations, one row each, with the evaluating teacher's portrait and
 * name, a praise or encourage icon chosen by the sign of the score, the date, subject and content,
 * plus optional score, QR code, SMS-send, edit and delete controls. teacherName decides whether
 * edit and delete are offered, and processType decides whether the score is shown. A row with
 * pictures or a video gets a nested three-column grid backed by UploadPhotoAdapter. Tapping a grid
 * cell opens WatchVideoActivity for the video or ImagePreviewActivity for the pictures. The edit,
 * send, delete and qrcode views report through the adapter's child-click listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.StudentEvaluate;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WatchVideoActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zw.baselibrary.base.BaseHolder;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StudentEvaAdapter extends BaseQuickAdapter<StudentEvaluate.RowsBean, BaseHolder> {
    /**
     * Compared with each row's teacher name to decide whether edit and delete are offered; it must
     * not be null, because equals is called on it.
     */
    private String teacherName;
    /**
     * Used only in its comparison with 1, which toggles the score text.
     */
    private int processType;
    @Nullable
    @BindView(R.id.evaluation_img)
    ImageView evaluationImg;
    @Nullable
    @BindView(R.id.evaluation_name)
    TextView evaluationName;
    @Nullable
    @BindView(R.id.evaluation_class)
    TextView evaluationClass;
    @Nullable
    @BindView(R.id.evaluation_content)
    TextView evaluationContent;
    @Nullable
    @BindView(R.id.evaluation_time)
    TextView evaluationTime;
    @Nullable
    @BindView(R.id.need_gone)
    RelativeLayout needGone;


    private boolean isBadTo;

    public StudentEvaAdapter(int layoutResId, @Nullable List<StudentEvaluate.RowsBean> data, String teacherName, boolean is_bad_to, int processType) {
        super(layoutResId, data);
        this.teacherName = teacherName;
        this.isBadTo = is_bad_to;
        this.processType = processType;
    }

    @Override
    protected void convert(final BaseHolder helper, final StudentEvaluate.RowsBean item) {
        // The first ten characters of eval_time are the displayed date, so the string must be at
        // least ten characters long or substring throws.
        String eval_time = item.getProcess_evaluate().getEval_time().substring(0, 10);
        Date d = new Date();
        // A score of 0 or more picks the praise icon, and a negative score picks the encourage
        // icon.
        int evaluate_type = item.getProcess_evaluate().getScore() >= 0 ? R.drawable.zw_praise_icon : R.drawable.zw_encourage_icon;
        // Counts the days from the evaluation time to now using CommonUtils.daysBetween. Edit and
        // delete become visible only when this count is at most 7 and the row's teacher name
        // equals teacherName.
        int days = CommonUtils.daysBetween(item.getProcess_evaluate().getEval_time(), d);
        // The qrcode view is visible only when a QR code URL exists. The four views given
        // addOnClickListener report to the adapter's child-click listener, where the host tells
        // them apart by id.
        helper.setPortraitURI(R.id.evaluation_img, item.getTeacher().getIcon())
                .setImageResource(R.id.evaluation_status, evaluate_type)
                .setText(R.id.tv_score_num, item.getProcess_evaluate().getScore() + "")
                .setGone(R.id.tv_score_num, processType != 1)
                .setVisible(R.id.qrcode, !TextUtils.isEmpty(item.getProcess_evaluate().getQr_code_url()))
                .setText(R.id.evaluation_time, eval_time)
                .setText(R.id.evaluation_name, item.getTeacher().getName())
                .setText(R.id.evaluation_class, item.getProcess_evaluate().getSubject_name() != null ? (item.getProcess_evaluate().getSubject_name() != null ? item.getProcess_evaluate().getSubject_name() : "") : "")
                .setText(R.id.evaluation_content, item.getProcess_evaluate().getContent())
                .setVisible(R.id.delete, teacherName.equals(item.getTeacher().getName()) && days <= 7)
                .setGone(R.id.evaluation_class, item.getProcess_evaluate().getSubject_name() != null)
                .setVisible(R.id.edit, teacherName.equals(item.getTeacher().getName()) && days <= 7)
                .addOnClickListener(R.id.edit)
                .addOnClickListener(R.id.send)
                .addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.qrcode);
        // Only head-teacher evaluations show the send view, and sms_status sets its label and
        // whether it can be clicked. waiting and done are gray and can't be clicked, while
        // not_sent can be clicked and uses its own color.
        TextView send = helper.getView(R.id.send);
        if (item.getProcess_evaluate().getIsHeadTeacher()) {
            send.setVisibility(View.VISIBLE);
            switch (item.getProcess_evaluate().getSms_status()) {
                case "waiting":
                    send.setText("等待发送");
                    send.setClickable(false);
                    send.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_999999));
                    break;
                case "not_sent":
                    send.setText("发送短信");
                    send.setClickable(true);
                    send.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_457ffd));
                    break;
                case "done":
                    send.setText("已发送");
                    send.setClickable(false);
                    send.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_999999));
                    break;
            }
        } else {
            send.setVisibility(View.GONE);
        }
        RecyclerView rcyImage = helper.getView(R.id.rcy_image);
        // The nested grid is hidden only when there are neither pictures nor a video URL.
        if ((item.getProcess_evaluate().getPictures() == null || item.getProcess_evaluate().getPictures().size() == 0) && TextUtils.isEmpty(item.getProcess_evaluate().getVideo_url())) {
            rcyImage.setVisibility(View.GONE);
        } else {
            rcyImage.setVisibility(View.VISIBLE);
            // A new three-column GridLayoutManager and a new UploadPhotoAdapter are set each time
            // the row is bound, which replaces whatever a recycled row held.
            rcyImage.setLayoutManager(new GridLayoutManager(mContext, 3));
            // With no scheduler, Flowable.create runs the emitter on the calling thread inside
            // subscribe. The photo list is therefore built and the grid adapter attached before
            // dispose() is reached, and dispose then ends the subscription.
            Flowable.create(new FlowableOnSubscribe<List<DynamicPhoto>>() {
                @Override
                public void subscribe(FlowableEmitter<List<DynamicPhoto>> e) throws Exception {
                    ArrayList<DynamicPhoto> dynamicPhotos = new ArrayList<>();
                    String video_url = item.getProcess_evaluate().getVideo_url();
                    // The video, if there is one, is added first as a network item flagged as
                    // video, with its URL used as both thumbnail and path.
                    if (!TextUtils.isEmpty(video_url)) {
                        DynamicPhoto dynamicPhoto = new DynamicPhoto();
                        dynamicPhoto.setItemType(UploadPhotoAdapter.MULTI_ITEM_BODY);
                        dynamicPhoto.setThumbnail_url(video_url);
                        dynamicPhoto.setNet(true);
                        dynamicPhoto.setOriginal(false);
                        dynamicPhoto.setVideo(true);
                        dynamicPhoto.setPath(video_url);
                        dynamicPhotos.add(dynamicPhoto);
                    }
                    if (item.getProcess_evaluate().getPictures() != null) {
                        // Each picture follows as a network item, with its thumb as the thumbnail
                        // and its full URL as the path.
                        for (StudentEvaluate.RowsBean.ProcessEvaluateBean.Picture picture : item.getProcess_evaluate().getPictures()) {
                            DynamicPhoto dynamicPhoto = new DynamicPhoto();
                            dynamicPhoto.setItemType(UploadPhotoAdapter.MULTI_ITEM_BODY);
                            dynamicPhoto.setThumbnail_url(picture.getThumb());
                            dynamicPhoto.setNet(true);
                            dynamicPhoto.setOriginal(false);
                            dynamicPhoto.setPath(picture.getUrl());
                            dynamicPhotos.add(dynamicPhoto);
                        }
                    }
                    e.onNext(dynamicPhotos);
                }
            }, BackpressureStrategy.BUFFER).subscribe(photos -> {
                ArrayList list = new ArrayList<>(photos);
                UploadPhotoAdapter adapter = new UploadPhotoAdapter(list, false);
                rcyImage.setAdapter(adapter);
                adapter.bindToRecyclerView(rcyImage);
                adapter.setOnItemClickListener((ad, view, position) -> {
                    // item type 102 has nothing to open
                    if (adapter.getItemViewType(position) == UploadPhotoAdapter.MULTI_ITEM_BOTTOM) {
                        return;
                    }
                    // A video cell opens WatchVideoActivity with its path as url and an empty
                    // name, and returns before any preview is built.
                    MultiItemEntity multiItemEntity = adapter.getItem(position);
                    if (multiItemEntity.getItemType() == UploadPhotoAdapter.MULTI_ITEM_BODY) {
                        if (multiItemEntity instanceof DynamicPhoto) {
                            DynamicPhoto dynamicPhoto = (DynamicPhoto) multiItemEntity;
                            if (dynamicPhoto.isVideo()) {
                                Intent intent = new Intent(mContext, WatchVideoActivity.class);
                                intent.putExtra("url", dynamicPhoto.getPath());
                                intent.putExtra("name", "");
                                UiUtils.startActivity(intent);
                                return;
                            }
                        }
                    }
                    // Every other tap opens ImagePreviewActivity over all the pictures, but only
                    // when the picture list is not null.
                    List<ImageInfo> imageInfoList = new ArrayList<>();
                    if (item.getProcess_evaluate().getPictures() != null) {
                        for (int i = 0; i < item.getProcess_evaluate().getPictures().size(); i++) {
                            StudentEvaluate.RowsBean.ProcessEvaluateBean.Picture picture = item.getProcess_evaluate().getPictures().get(i);
                            ImageInfo imageInfo = new ImageInfo();
                            // Maps a picture index to its grid position: a video shifts the
                            // pictures by one, so picture 0 sits at position 1, and tapping
                            // position 3 previews index 2.
                            View view1 = ad.getViewByPosition(rcyImage, TextUtils.isEmpty(item.getProcess_evaluate().getVideo_url()) ? i : i + 1, R.id.upload_photo);
                            imageInfo.setBigImageUrl(picture.getUrl());
                            // Falls back to the full URL when the picture has no thumb.
                            imageInfo.setThumbnailUrl(picture.getThumb() == null ? picture.getUrl() : picture.getThumb());
                            // A cell that is laid out supplies its size and window location as the
                            // zoom origin; when the cell is missing, a full-screen box at 0,0 is
                            // used instead.
                            if (view1 != null) {
                                imageInfo.imageViewWidth = view1.getWidth();
                                imageInfo.imageViewHeight = view1.getHeight();
                                int[] points = new int[2];
                                view1.getLocationInWindow(points);
                                imageInfo.imageViewX = points[0];
                                imageInfo.imageViewY = points[1];
                            } else {
                                imageInfo.imageViewWidth = CommonUtils.getScreenWidth(mContext);
                                imageInfo.imageViewHeight = CommonUtils.getScreenHeight(mContext);
                                imageInfo.imageViewX = 0;
                                imageInfo.imageViewY = 0;
                            }
                            imageInfoList.add(imageInfo);
                        }
                        Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfoList);
                        // the video, when present, takes the first slot
                        bundle.putInt("CURRENT_ITEM", !TextUtils.isEmpty(item.getProcess_evaluate().getVideo_url()) ? position - 1 : position);
                        intent.putExtras(bundle);
                        UiUtils.startActivity(intent);
                    }
                });
            }).dispose();
        }
    }
}
