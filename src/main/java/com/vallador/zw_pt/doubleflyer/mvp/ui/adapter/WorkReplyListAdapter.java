/*
 * Binds a mixed list of two row kinds for a homework review screen: collapsible group header rows,
 * and submission rows that show a student's text, images, voice and video plus an optional teacher
 * evaluation block. Header rows show or hide their children through the base adapter's expand and
 * collapse. Submission rows build nested horizontal image lists and media widgets on every bind.
 * Because holders are recycled, each optional part is set visible or gone on every bind, and video
 * covers loaded in the background are tracked on the view so a stale load can be cancelled. Taps
 * open the image preview or the video player.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkSubmit;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.WorkReplyParent;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.HomeworkReadOverDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeworkReadOverDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WatchVideoActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.RatingStars;
import com.vallador.zw_pt.doubleflyer.widget.VoiceLayout;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.orhanobut.logger.Logger;
import com.zw.baselibrary.base.BaseHolder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The view type comes from each entity's item type, so header entities must report NUM_TYPE and be
 * NumListBean, and submission entities must report WORK_TYPE and be HsBean, or the casts in
 * convert throw.
 */
public class WorkReplyListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseHolder> {
    public static final int NUM_TYPE = 101;
    public static final int WORK_TYPE = 102;
    /**
     * Presenter whose register() is called each time a row binds a voice clip.
     */
    HomeworkReadOverDetailPresenter presenter;

    public WorkReplyListAdapter(List<MultiItemEntity> data, HomeworkReadOverDetailPresenter presenter) {
        super(data);
        this.presenter = presenter;
        // Each view type code must have its layout registered here before any row is bound.
        addItemType(NUM_TYPE, R.layout.item_work_reply_list_num_layout);
        addItemType(WORK_TYPE, R.layout.item_work_reply_list_work_layout);
    }

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case NUM_TYPE: {
                WorkReplyParent.NumListBean num = (WorkReplyParent.NumListBean) item;
                helper.setText(R.id.tv_num, num.getName())
                        .setImageResource(R.id.address_list_arrow, num.isExpand() ? R.drawable.down_gray : R.drawable.ic_arrow);
                helper.itemView.setOnClickListener(v -> {
                    // The position is read at click time rather than bind time, because expanding
                    // or collapsing groups above shifts the rows below.
                    int pos = helper.getAdapterPosition();
                    // Only groups with a non-null, non-empty child list go through expand or
                    // collapse; otherwise nothing is inserted or removed, so the arrow is swapped
                    // by hand instead.
                    if (num.getSubItems()!=null&&num.getSubItems().size()!=0) {
                        if (num.isExpand())
                            collapse(pos);
                        else
                            expand(pos);
                    } else {
                        // The flag still holds the old state here, so the icon is chosen from its
                        // negation to show the state it is about to take.
                        helper.setImageResource(R.id.address_list_arrow, !num.isExpand() ? R.drawable.down_gray : R.drawable.ic_arrow);
                    }
                    // Toggled after the branch in both cases, so every isExpand() read above sees
                    // the state from before this click.
                    num.setExpand(!num.isExpand());
                });
                break;
            }

            case WORK_TYPE: {
                int cols = 4;
                // Integer width of one of four image cells, less a margin; on a 1080-pixel-wide
                // screen this is 1080 / 4 - 50 = 220, and the video covers below become 232 pixels
                // square.
                int itemWidth = CommonUtils.getScreenWidth(mContext) / cols - 50;
                Logger.d("位置为:" + helper.getLayoutPosition());
                HomeworkSubmit.SubmitBean.HsBean hs = (HomeworkSubmit.SubmitBean.HsBean) item;
                boolean isTeacherEval = false;
                // The teacher block counts as present if a remark, evaluation audio, evaluation
                // video or at least one evaluation image exists; a score on its own does not show
                // it.
                if (!TextUtils.isEmpty(hs.getRemark()) || !TextUtils.isEmpty(hs.getEval_audio()) || !TextUtils.isEmpty(hs.getEval_video()) || (hs.getEval_images() != null && hs.getEval_images().size() > 0))
                    isTeacherEval = true;
                // Each optional view is set visible or gone on every bind because a recycled
                // holder still carries the previous row's visibility.
                helper.setText(R.id.tv_work_reply, String.format("%s", hs.getContent()))
                        .setGone(R.id.tv_work_reply, !TextUtils.isEmpty(hs.getContent())) //不为空则显示
                        .setText(R.id.tv_homework_teacher_remark, String.format("%s", hs.getRemark()))
                        .setText(R.id.completion_time, TextUtils.isEmpty(hs.getActual_completion_time()) ? "" : "本次完成作业时间" + hs.getActual_completion_time() + "分钟")
                        .setGone(R.id.completion_time, !TextUtils.isEmpty(hs.getActual_completion_time()))
                        .setGone(R.id.tv_homework_teacher_remark, !TextUtils.isEmpty(hs.getRemark()))
                        .setGone(R.id.view_triangle, isTeacherEval)
                        .setGone(R.id.ll_teacher_reply, isTeacherEval);
                RecyclerView rv_student_images = helper.getView(R.id.rv_student_images);
                //加载图片
                if (hs.getImages() == null || hs.getImages().size() == 0)
                    rv_student_images.setVisibility(View.GONE);
                else {
                    rv_student_images.setVisibility(View.VISIBLE);
                    List<ImageInfo> studentImageInfos = new ArrayList<>();
                    List<String> imageUrls = hs.getImages();
                    List<String> thumbnails = hs.getThumbnails();

                    if (imageUrls.size() > 0)
                        rv_student_images.setVisibility(View.VISIBLE);
                    // Thumbnails are read by the same index as the full images, so the thumbnail
                    // list must be at least as long as the image list.
                    for (int i = 0; i < imageUrls.size(); i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setBigImageUrl(imageUrls.get(i));
                        imageInfo.setThumbnailUrl(thumbnails.get(i));
                        studentImageInfos.add(imageInfo);
                    }
                    // A new adapter and layout manager are attached on every bind, so the nested
                    // list never keeps a previous row's images.
                    final NineAdapter studentAdapter = new NineAdapter(R.layout.item_nine, studentImageInfos, itemWidth);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_student_images.setLayoutManager(layoutManager);
                    rv_student_images.setAdapter(studentAdapter);
                    studentAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                        Bundle bundle = new Bundle();
                        // The list from getData is passed as Serializable, so the preview receives
                        // every image of this row and opens at the tapped one; the student preview
                        // also sets needEdit, the teacher preview does not.
                        bundle.putSerializable("IMAGE_INFO", (Serializable) studentAdapter.getData());
                        bundle.putInt("CURRENT_ITEM", position);
                        bundle.putBoolean("needEdit", true);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        ((HomeworkReadOverDetailActivity) mContext).overridePendingTransition(0, 0);
                    });

                }

                FrameLayout fl_video_cover = helper.getView(R.id.fl_video_cover);
                ImageView video_frame = helper.getView(R.id.video_frame);
                // The cast requires the cover's parent in the layout to be a LinearLayout; the
                // cover is made a square 12 pixels larger than an image cell.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_video_cover.getLayoutParams();
                params.width = itemWidth + 12;
                params.height = itemWidth + 12;
                fl_video_cover.setLayoutParams(params);
                //加载语音
                if (!TextUtils.isEmpty(hs.getAudio())) {
                    helper.getView(R.id.ll_voice_container).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_record_delete).setVisibility(View.GONE);
                    ((VoiceLayout) helper.getView(R.id.media_player)).setInitData(hs.getAudio_seconds(), hs.getAudio(), helper.getLayoutPosition() * 2, 0);
                    // This runs on every bind that has audio, not once for the adapter.
                    presenter.register();

                } else {
                    helper.getView(R.id.ll_voice_container).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(hs.getVideo())) {
                    setNetVideoCover(fl_video_cover, video_frame, hs.getVideo(), hs.getVideo_face_image_url());
                    helper.getView(R.id.upload_photo_delete).setVisibility(View.GONE);
                } else {
                    fl_video_cover.setVisibility(View.GONE);
                }
                //加载老师评论信息
                if (isTeacherEval) {
                    RatingStars rs_work_score = helper.getView(R.id.rs_work_score);
                    // The score is set whenever the teacher block is shown, even if only a remark
                    // made it appear.
                    rs_work_score.setStar(hs.getGeneral_eval());
                    RecyclerView rv_teacher_images = helper.getView(R.id.rv_teacher_images);
                    //加载图片
                    if (hs.getEval_images() == null || hs.getEval_images().size() == 0)
                        rv_teacher_images.setVisibility(View.GONE);
                    else {
                        rv_teacher_images.setVisibility(View.VISIBLE);
                        List<ImageInfo> studentImageInfos = new ArrayList<>();
                        List<String> imageUrls = hs.getEval_images();
                        List<String> thumbnails = hs.getEval_thumbnails();
                        if (imageUrls.size() > 0)
                            rv_teacher_images.setVisibility(View.VISIBLE);
                        for (int i = 0; i < imageUrls.size(); i++) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setBigImageUrl(imageUrls.get(i));
                            imageInfo.setThumbnailUrl(thumbnails.get(i));
                            studentImageInfos.add(imageInfo);
                        }

                        final NineAdapter teacherAdapter = new NineAdapter(R.layout.item_nine, studentImageInfos, itemWidth);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv_teacher_images.setLayoutManager(layoutManager);
                        rv_teacher_images.setAdapter(teacherAdapter);
                        teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
                            Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("IMAGE_INFO", (Serializable) teacherAdapter.getData());
                            bundle.putInt("CURRENT_ITEM", position);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                            ((HomeworkReadOverDetailActivity) mContext).overridePendingTransition(0, 0);
                        });

                    }

                    FrameLayout fl_teacher_video_cover = helper.getView(R.id.fl_teacher_video_cover);
                    ImageView video_teacher_frame = helper.getView(R.id.video_teacher_frame);
                    LinearLayout.LayoutParams teacherParams = (LinearLayout.LayoutParams) fl_teacher_video_cover.getLayoutParams();
                    teacherParams.width = itemWidth + 12;
                    teacherParams.height = itemWidth + 12;
                    fl_teacher_video_cover.setLayoutParams(teacherParams);
                    //加载语音
                    if (!TextUtils.isEmpty(hs.getEval_audio())) {
                        helper.getView(R.id.ll_teacher_voice_container).setVisibility(View.VISIBLE);
                        ((VoiceLayout) helper.getView(R.id.teacher_media_player)).setInitData(hs.getEval_audio_seconds(), hs.getEval_audio(), helper.getLayoutPosition() * 2 + 1, 0);
                        presenter.register();
                    } else {
                        helper.getView(R.id.ll_teacher_voice_container).setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(hs.getEval_video())) {
                        setNetVideoCover(fl_teacher_video_cover, video_teacher_frame, hs.getEval_video(), hs.getEval_video_face_image_url());
                    } else {
                        fl_teacher_video_cover.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    //获取到网络视频封面
    private void setNetVideoCover(FrameLayout fl_video_cover, ImageView video_frame, String url, String path) {
        // Made visible first so a cover hidden by an earlier error, or by a row with no video,
        // shows again.
        fl_video_cover.setVisibility(View.VISIBLE);
        // The tag under the video_frame id holds the frame extraction still running for whichever
        // row last used this view; disposing it stops an old bitmap from landing on a recycled
        // row.
        Object previous = video_frame.getTag(R.id.video_frame);
        if (previous instanceof DisposableSubscriber) {
            ((DisposableSubscriber<?>) previous).dispose();
        }
        // Cleared before branching so the cover-URL path leaves no stale subscriber behind.
        video_frame.setTag(R.id.video_frame, null);
        if (!TextUtils.isEmpty(path)) {
            // A supplied cover image URL is preferred; the first frame is extracted from the video
            // only when no cover is given.
            CommonUtils.loadImage(video_frame, path);
        } else {
            // Extraction runs on the io scheduler and the bitmap is delivered on the main thread,
            // where it may be set on the ImageView.
            DisposableSubscriber<Bitmap> subscriber = Flowable.create((FlowableOnSubscribe<Bitmap>) e -> {
                e.onNext(ResourceUtils.getNetVideoFirstFrameBitmap(url));
                e.onComplete();
            }, BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSubscriber<Bitmap>() {
                        @Override
                        public void onNext(Bitmap bitmap) {
                            video_frame.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Any failure hides the whole cover; a null bitmap also ends here,
                            // since an RxJava 2 emitter turns onNext(null) into an error.
                            fl_video_cover.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
            // Stored so the next bind of this view can cancel the extraction before starting
            // another.
            video_frame.setTag(R.id.video_frame, subscriber);
        }
        //跳转播放器
        video_frame.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WatchVideoActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("name", "");
            mContext.startActivity(intent);
        });
    }
}
