/*
 * Binds a teacher's evaluation records, each showing the student's portrait, name and class, the
 * score with a praise or encourage icon, the date and the content. Edit and delete buttons appear
 * only for evaluations at most 7 days old, and a QR button appears only when a QR URL exists.
 * Media go into a nested three-column grid. A Flowable builds a DynamicPhoto list with the video
 * first and then the pictures, and its subscriber installs an UploadPhotoAdapter whose click
 * handler opens either the video player or the image previewer.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.StudentEvaluate;
import com.vallador.zw_pt.doubleflyer.entry.TeacherEvaluate;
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

public class TeacherEvaAdapter extends BaseQuickAdapter<TeacherEvaluate.RowsBean, BaseHolder> {
    UploadPhotoAdapter mImageAdapter;


    public TeacherEvaAdapter(int layoutResId, List<TeacherEvaluate.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, TeacherEvaluate.RowsBean item) {
        // The first ten characters of eval_time are shown as the date, so a value shaped
        // yyyy-MM-dd HH:mm:ss displays as yyyy-MM-dd; eval_time must be at least ten characters
        // long.
        String date = item.getProcess_evaluate().getEval_time().substring(0, 10);
        Date currentTime = new Date();
        int status;
        // A score of 0 counts as praise; only negative scores get the encourage icon.
        if (item.getProcess_evaluate().getScore() >= 0) {
            status = R.drawable.zw_praise_icon;
        } else {
            status = R.drawable.zw_encourage_icon;
        }

        // Days from eval_time to now, as computed by CommonUtils; 7 or fewer keeps edit and delete
        // visible, so an evaluation 8 days old shows neither.
        int between_days = CommonUtils.daysBetween(item.getProcess_evaluate().getEval_time(), currentTime);
        // Edit, qrcode and delete are registered as child views, so their taps reach the adapter's
        // item-child click listener and not the row click.
        helper.setPortraitURI(R.id.evaluation_img, item.getStudent().getIcon())
                .setImageResource(R.id.evaluation_status, status)
                .setText(R.id.tv_score_num, item.getProcess_evaluate().getScore() + "")
                .setText(R.id.evaluation_time, date)
                .setText(R.id.evaluation_class, item.getProcess_evaluate().getSubject_name() != null ? item.getProcess_evaluate().getSubject_name() : "")
                .setText(R.id.evaluation_name, item.getStudent().getName())
                .setText(R.id.evaluation_class, item.getStudent().getClassName())
                .setText(R.id.evaluation_content, item.getProcess_evaluate().getContent())
                .setVisible(R.id.delete, between_days <= 7)
                .setVisible(R.id.qrcode, !TextUtils.isEmpty(item.getProcess_evaluate().getQr_code_url()))
                .setVisible(R.id.evaluation_class, item.getProcess_evaluate().getSubject_name() != null)
                .setVisible(R.id.edit, between_days <= 7)
                .addOnClickListener(R.id.edit)
                .addOnClickListener(R.id.qrcode)
                .addOnClickListener(R.id.delete);

        RecyclerView mRecyclerView = helper.getView(R.id.rcy_image);
        // The grid is hidden only when the picture list is null or empty and there is also no
        // video URL.
        if ((item.getProcess_evaluate().getPictures() == null || item.getProcess_evaluate().getPictures().size() == 0) && TextUtils.isEmpty(item.getProcess_evaluate().getVideo_url())) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            // A new three-column GridLayoutManager is set on every bind, because a recycled row
            // brings along its nested RecyclerView from an earlier item.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            // No scheduler is applied, so the emitter runs on the calling thread and the
            // subscriber lambda finishes before subscribe() returns. That is why the immediate
            // dispose() at the end of the chain does not interrupt building the grid adapter.
            Flowable.create(new FlowableOnSubscribe<List<DynamicPhoto>>() {
                @Override
                public void subscribe(FlowableEmitter<List<DynamicPhoto>> emitter) throws Exception {
                    ArrayList<DynamicPhoto> dynamicPhotos = new ArrayList<>();
                    String videoUrl = item.getProcess_evaluate().getVideo_url();

                    // The video, when present, is added first, so it occupies grid cell 0 and
                    // picture i sits at cell i + 1; every index shift further down relies on this
                    // order.
                    if (!TextUtils.isEmpty(videoUrl)) {
                        DynamicPhoto dynamicPhoto = new DynamicPhoto();
                        dynamicPhoto.setItemType(UploadPhotoAdapter.MULTI_ITEM_BODY);
                        // The video URL serves as both its thumbnail and its playback path.
                        dynamicPhoto.setThumbnail_url(videoUrl);
                        dynamicPhoto.setNet(true);
                        dynamicPhoto.setOriginal(false);
                        dynamicPhoto.setVideo(true);
                        dynamicPhoto.setPath(videoUrl);

                        dynamicPhotos.add(dynamicPhoto);
                    }



                    // Each picture uses its thumb as the grid thumbnail and its full URL as the
                    // path.
                    if (item.getProcess_evaluate().getPictures() != null) {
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
                    emitter.onNext(dynamicPhotos);
                }
            }, BackpressureStrategy.BUFFER)
                    .subscribe(data -> {
                        // The photos are copied into a MultiItemEntity list, the element type the
                        // UploadPhotoAdapter constructor takes here.
                        ArrayList<MultiItemEntity> localMedia = new ArrayList<>(data);
                        UploadPhotoAdapter uploadPhotoAdapter = new UploadPhotoAdapter(localMedia, false);
                        mRecyclerView.setAdapter(uploadPhotoAdapter);
                        uploadPhotoAdapter.bindToRecyclerView(mRecyclerView);
                        uploadPhotoAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
                            int itemViewType = uploadPhotoAdapter.getItemViewType(position);
                            // 102 is the "add" cell, which has nothing to open
                            if (itemViewType == UploadPhotoAdapter.MULTI_ITEM_BOTTOM) {
                                return;
                            }
                            MultiItemEntity photo = uploadPhotoAdapter.getItem(position);
                            // Only a body cell that is a DynamicPhoto flagged as video opens the
                            // player, with its path as the url extra and an empty name; any other
                            // cell falls through to the picture preview.
                            if (photo.getItemType() == UploadPhotoAdapter.MULTI_ITEM_BODY && photo instanceof DynamicPhoto && (((DynamicPhoto) photo).isVideo())) {

                                Intent intent = new Intent(mContext, WatchVideoActivity.class);
                                intent.putExtra("url", ((DynamicPhoto) photo).getPath());
                                intent.putExtra("name", "");
                                UiUtils.startActivity(intent);
                                return;
                            }


                            // One ImageInfo is built per picture rather than per grid cell, so the
                            // video is left out of the preview list. When the picture list is
                            // null, nothing is opened.
                            List<ImageInfo> imageInfo = new ArrayList<>();
                            if (item.getProcess_evaluate().getPictures() != null) {
                                for (int i = 0; i < item.getProcess_evaluate().getPictures().size(); i++) {
                                    StudentEvaluate.RowsBean.ProcessEvaluateBean.Picture data1 = item.getProcess_evaluate().getPictures().get(i);
                                    ImageInfo info = new ImageInfo();
                                    // The grid cell of picture i moves up by one when a video
                                    // holds cell 0, so with a video present picture 0 is read from
                                    // cell 1.
                                    View imageView = quickAdapter.getViewByPosition(mRecyclerView, TextUtils.isEmpty(item.getProcess_evaluate().getVideo_url()) ? i : i + 1, R.id.upload_photo);
                                    info.setBigImageUrl(data1.getUrl());
                                    info.setThumbnailUrl(data1.getThumb() == null ? data1.getUrl() : data1.getThumb());
                                    // getViewByPosition can return null for a cell that is not
                                    // currently laid out; such a picture falls back to the full
                                    // screen size at position 0,0, so the previewer still gets
                                    // bounds for it.
                                    if (imageView != null) {
                                        info.imageViewWidth = imageView.getWidth();
                                        info.imageViewHeight = imageView.getHeight();
                                        int[] points = new int[2];
                                        // getLocationInWindow fills the array with the x and then
                                        // the y of the view's top-left corner in window
                                        // coordinates.
                                        imageView.getLocationInWindow(points);
                                        info.imageViewX = points[0];
                                        info.imageViewY = points[1];
                                    } else {
                                        info.imageViewWidth = CommonUtils.getScreenWidth(mContext);
                                        info.imageViewHeight = CommonUtils.getScreenHeight(mContext);
                                        info.imageViewX = 0;
                                        info.imageViewY = 0;
                                    }
                                    imageInfo.add(info);
                                }

                                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
                                // The start index subtracts the video's cell: with a video,
                                // tapping grid cell 2 opens picture 1, and without one it opens
                                // picture 2.
                                bundle.putInt("CURRENT_ITEM", TextUtils.isEmpty(item.getProcess_evaluate().getVideo_url()) ? position : position - 1);
                                intent.putExtras(bundle);
                                UiUtils.startActivity(intent);
                            }
                        });
                    }).dispose();
        }


    }
}
