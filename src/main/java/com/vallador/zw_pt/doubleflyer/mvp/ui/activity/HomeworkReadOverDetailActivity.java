/*
 * Shows one student's homework submission for a teacher to mark, and lets the teacher step through
 * a list of submissions. onCreate reads the homework, the start index and the bottom-bar flag from
 * intent extras, and the submission list from DataHolder; initData then fills the student work,
 * parent score, teacher approval view and teacher evaluation media for the entry at pos. The
 * Confirm, Next and Previous buttons all go through the presenter's teacherWorkRemark, and the
 * saveRemark or nothingRead callbacks move pos by a step and redraw the sections for the new
 * entry. pos, mBean and mSubmits are shared state, and isHandle makes finish post an UpdateListBus
 * once a mark has been saved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DataHolder;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkStuSubmitDetail;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkSubmit;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.bus.EditPicBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkReadOverDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.HomeworkReadOverDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkReplyListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.FileUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.VoiceLayout;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.google.android.material.tabs.TabLayout;
import com.zhihu.matisse.Matisse;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeworkReadOverDetailActivity extends WEActivity<HomeworkReadOverDetailPresenter> implements HomeworkReadOverDetailContract.View {

    /**
     * Request code handed to the presenter's image picker; onActivityResult turns results with
     * this code into new local photos.
     */
    public static final int PHOTO_CODE = 100;
    /**
     * Request code matched in onActivityResult, where exactly one returned path becomes the
     * evaluation video.
     */
    public static final int VIDEO_CODE = 400;
    /**
     * Only its id is used here, sent with every remark request.
     */
    private HomeworkReadOver.DataListBean homework;
    /**
     * Entry currently shown; delete clicks, recorded voice and picker results write straight into
     * it.
     */
    private HomeworkSubmit.SubmitBean mBean;
    /**
     * Submission list taken from DataHolder under "students_submit"; saveRemark writes the saved
     * results back into its entries, and pos indexes it.
     */
    private List<HomeworkSubmit.SubmitBean> mSubmits;
    @BindView(R.id.fl_video_cover)
    FrameLayout mFlVideoCover;
    /**
     * Empty means no video was picked on this screen; only a non-empty path lets the video frame
     * open the player.
     */
    private String localVideoPath = "";
    @BindView(R.id.tv_record_delete)
    TextView mTvRecordDelete;
    @BindView(R.id.ll_voice_container)
    LinearLayout mLlVoiceContainer;
    @BindView(R.id.media_player)
    VoiceLayout mMediaPlayer;
    @BindView(R.id.tv_work_stu)
    TextView mTvWorkStu;
    @BindView(R.id.tv_work_time)
    TextView mTvWorkTime;
    @BindView(R.id.fl_teacher_approve)
    FrameLayout mFlTeacherApprove;
    @BindView(R.id.fl_parent_score)
    FrameLayout mFlParentScore;
    /**
     * Read from the "isShowBottom" extra, defaulting to true; controls the Previous/Next bar.
     */
    private boolean isShowBottom;
    /**
     * Position tag passed to VoiceLayout.setInitData for the teacher's recording.
     */
    public static final int TEACHER_VOICE_POS = 1;
    private LoadingDialog mDialog;
    @BindView(R.id.rcy_student_work)
    RecyclerView rcyWorkReply;
    @BindView(R.id.ll_bottom_func)
    LinearLayout llBottom;
    @BindView(R.id.shall_stu_recommit)
    CheckBox shallStuRecommit;
    @BindView(R.id.tl_detail)
    TabLayout tlDetail;
    @BindView(R.id.ll_teacher_read)
    LinearLayout llTeacherRead;
    @BindView(R.id.video_frame)
    ImageView mIvVideoFrame;
    @BindView(R.id.work_images)
    RecyclerView mWorkImages;
    @BindView(R.id.outer)
    ConstraintLayout mOuter;
    @BindView(R.id.tv_previous)
    TextView mTvPrevious;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.sure)
    TextView mSure;
    @BindView(R.id.scroll)
    NestedScrollView mScroll;
    /**
     * Index into mSubmits of the entry on screen; checkPosition disables the buttons that would
     * move it past either end.
     */
    private int pos;
    /**
     * Set once any remark is saved, so finish can tell the list screen to refresh.
     */
    private boolean isHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getExtras() returns null when the intent has no extras, so this line requires the caller
        // to send at least one extra.
        homework = getIntent().getExtras().getParcelable("homework");
        pos = getIntent().getExtras().getInt("pos", 0);
        isShowBottom = getIntent().getExtras().getBoolean("isShowBottom", true);
        // Unchecked cast of shared data; a null or empty list is caught at the start of initData.
        mSubmits = (List<HomeworkSubmit.SubmitBean>) DataHolder.getInstance().getData("students_submit");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_homework_read_over_detail;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    private void fileParentData() {

    }



    @Override
    public void initData() {
        // With nothing to show, the bottom bar, Confirm button and recommit box are hidden and no
        // entry is loaded, so mBean stays null.
        if (mSubmits == null || mSubmits.size() == 0) {
            ToastUtil.showToast(this, "数据异常");
            llBottom.setVisibility(View.GONE);
            mSure.setVisibility(View.GONE);
            shallStuRecommit.setVisibility(View.GONE);
            return;
        }
        // pos is not clamped; a start index outside the list makes the get below throw.
        checkPosition(pos);
        llBottom.setVisibility(isShowBottom ? View.VISIBLE : View.GONE);
        mBean = mSubmits.get(pos);
        //学生作业
        initStudentWork();
        //家长评分
        addParentView();
        //老师批阅
        addTeacherView();
        //老师评价 视频 语音 图片
        addTeacherEval();
        //设置封面大小
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mFlVideoCover.getLayoutParams();
        // Makes the video cover a square a quarter of the screen wide, e.g. 1080 px wide gives 270
        // x 270.
        layoutParams.height = layoutParams.width = CommonUtils.getScreenWidth(this) / 4;
        mFlVideoCover.setLayoutParams(layoutParams);
        tlDetail.addTab(tlDetail.newTab().setText("教师批阅"));
        tlDetail.addTab(tlDetail.newTab().setText("家长评分"));
        // The tab text decides the sections: "教师批阅" shows the teacher block and hides parent
        // scoring, any other tab does the reverse.
        tlDetail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                llTeacherRead.setVisibility(tab.getText().equals("教师批阅") ? View.VISIBLE : View.GONE);
                llTeacherRead.setVisibility(tab.getText().equals("教师批阅") ? View.VISIBLE : View.GONE);
                mFlParentScore.setVisibility(tab.getText().equals("教师批阅") ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Fills the student part for mBean: recommit box, name, a submit-time line built from the
     * entry flagged as last submit, and the reply list built by the presenter.
     */
    private void initStudentWork() {
        shallStuRecommit.setChecked(mBean.isShall_stu_recommit());
        List<HomeworkSubmit.SubmitBean.HsBean> hs_list = mBean.getHs_list();
        mTvWorkStu.setText(mBean.getStu_name());
        // With no submissions, the submit time and reply list are cleared, and the presenter is
        // not called.
        if (hs_list == null || hs_list.size() == 0) {
            mTvWorkTime.setText("");
            if (rcyWorkReply.getAdapter() instanceof WorkReplyListAdapter) {
                ((WorkReplyListAdapter) rcyWorkReply.getAdapter()).setNewData(null);
            }
            return;
        }
        // The count in the line is the number of submissions, e.g. three entries give "第3次提交"; the
        // date comes from the flagged entry but the time from mBean. If several are flagged, the
        // last one wins.
        for (HomeworkSubmit.SubmitBean.HsBean hsBean : mBean.getHs_list()) {
            if (hsBean.isHs_is_last_submit()) {
                mTvWorkTime.setText(String.format("%s %s 第%s次提交", TimeUtils.getStandardDate(hsBean.getSubmit_time()),
                        TimeUtils.conversionTimeOnlyTime(mBean.getSubmit_time()), hs_list.size()));
            }
        }
        // The presenter builds the reply adapter for these entries and hands it back through
        // setWorkReplyAdapter.
        mPresenter.initWork(mBean, hs_list, rcyWorkReply);
    }

    @Override
    public void setWorkReplyAdapter(WorkReplyListAdapter adapter) {
        rcyWorkReply.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.empty_view, rcyWorkReply);
        rcyWorkReply.setAdapter(adapter);
    }

    private void addTeacherView() {
        // Cleared first because this runs again for each student, and views would otherwise pile
        // up.
        mFlTeacherApprove.removeAllViews();
        mFlTeacherApprove.addView(mPresenter.initTeacherView(this, getSupportFragmentManager(), mBean));
        mPresenter.setEnable(mBean);
    }

    public void addParentView() {
        mFlParentScore.removeAllViews();
        // A difficulty of 0 leaves the parent score area empty.
        if (mBean.getDifficulty() != 0) {
            mFlParentScore.addView((mPresenter.initParentView(mBean)));
        }
    }

    /**
     * Shows the teacher's existing evaluation for mBean: video cover, voice player and image grid,
     * each hidden or emptied when absent.
     */
    public void addTeacherEval() {
        //视频
        if (!TextUtils.isEmpty(mBean.getEval_video())) {
            mPresenter.setNetVideoCover(mFlVideoCover, mIvVideoFrame,
                    mBean.getEval_video(), mBean.getEval_video_face_image_url());
        } else {
            mFlVideoCover.setVisibility(View.GONE);
        }
        //语音
        if (mBean.getEval_audio() != null && !TextUtils.isEmpty(mBean.getEval_audio())) {
            mLlVoiceContainer.setVisibility(View.VISIBLE);
            mMediaPlayer.setInitData(mBean.getEval_audio_seconds(), mBean.getEval_audio(), TEACHER_VOICE_POS, 0);
            mPresenter.register();
        } else {
            mLlVoiceContainer.setVisibility(View.GONE);
        }
        //addImages
        List<String> eval_images = mBean.getEval_images();
        List<String> eval_thumbnails = mBean.getEval_thumbnails();
        if (eval_images != null && eval_thumbnails != null) {
            // With no scheduler, fromIterable, map and toList run synchronously inside subscribe,
            // so the presenter gets the list before dispose. Each URL becomes a type-101
            // DynamicPhoto marked as a network image; thumbnails are only checked for null.
            Flowable.fromIterable(eval_images).map(s -> {
                DynamicPhoto photo = new DynamicPhoto();
                photo.setItemType(101);
                photo.setPath(s);
                photo.setNet(true);
                return photo;
            }).toList().subscribe(data -> {
                mPresenter.setTeacherNewData(data);
            }).dispose();
        } else {
            // A null list from either images or thumbnails clears the teacher image grid.
            mPresenter.setTeacherNewData(null);
        }
    }

    /**
     * Enables Previous and Next from the index, e.g. size 5: index 0 gives Previous off, Next on;
     * index 4 gives Next off, Previous on; index 2 gives both on. Size 1 with index 0 turns both
     * off.
     */
    private void checkPosition(int currentPosition) {
        if (currentPosition == 0) {
            mTvPrevious.setEnabled(false);
            mTvNext.setEnabled(true);
        }
        if (currentPosition == mSubmits.size() - 1) {
            if (currentPosition == 0) {
                mTvNext.setEnabled(false);
                mTvPrevious.setEnabled(false);
            } else {
                mTvNext.setEnabled(false);
                mTvPrevious.setEnabled(true);
            }
        }
        if (currentPosition > 0 && currentPosition < mSubmits.size() - 1) {
            mTvNext.setEnabled(true);
            mTvPrevious.setEnabled(true);
        }
    }

    /**
     * 展示等待动画
     */
    @Override
    public void showLoading(String msg) {
        // The dialog is created once and reused for later calls.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(msg);
    }

    /**
     * 隐藏等待动画
     */
    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * 展示网络错误视图
     */
    @Override
    public void showNetError() {

    }

    /**
     * 隐藏网络错误视图
     */
    @Override
    public void hideNetError() {

    }

    /**
     * 启动页面
     */
    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    /**
     * 关闭页面
     */
    @Override
    public void finished() {
        finish();
    }


    /**
     * Confirm, Next and Previous all send the current marks; the boolean and the step 0, 1 or -1
     * match the nextClick values that saveRemark and nothingRead use to move pos.
     */
    @OnClick({R.id.back, R.id.sure, R.id.video_frame, R.id.tv_record_delete, R.id.upload_photo_delete,
            R.id.tv_previous, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            // Clears the recording from the current entry and hides its player.
            case R.id.tv_record_delete:
                mPresenter.deleteAudio();
                mLlVoiceContainer.setVisibility(View.GONE);
                mBean.setNotifyVideo(true);
                mBean.setEval_audio("");
                mBean.setEval_audio_seconds(0);
                break;
            // Clears the video from the entry and resets localVideoPath, so the frame no longer
            // opens the player.
            case R.id.upload_photo_delete:
                mFlVideoCover.setVisibility(View.GONE);
                mBean.setEval_video("");
                localVideoPath = "";
                break;
            case R.id.video_frame:
                // A network video shown by setNetVideoCover leaves localVideoPath empty, so this
                // click opens nothing for it.
                if (!localVideoPath.isEmpty()) {
                    Intent intent = new Intent(this, WatchVideoActivity.class);
                    intent.putExtra("url", localVideoPath);
                    intent.putExtra("name", "");
                    jumpActivity(intent);
                }

                break;
            case R.id.sure:
                mPresenter.teacherWorkRemark(homework.getId(), mBean, true, 0, shallStuRecommit.isChecked(), getSupportFragmentManager());
                break;
            case R.id.tv_next:
                mPresenter.teacherWorkRemark(homework.getId(), mBean, false, 1, shallStuRecommit.isChecked(), getSupportFragmentManager());
                break;
            case R.id.tv_previous:
                mPresenter.teacherWorkRemark(homework.getId(), mBean, false, -1, shallStuRecommit.isChecked(), getSupportFragmentManager());
                break;

        }
    }


    /**
     * True when the deadline, parsed as "yyyy-MM-dd HH:mm:ss" in the default time zone, is at or
     * before now; a string that fails to parse returns false.
     */
    private boolean calculateTime(String deadline) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long cure = System.currentTimeMillis();
        try {
            Date date = format.parse(deadline);
            long time = date.getTime() - cure;
            return time <= 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void saveRemark(int totalScore, String eval, int nextClick, HomeworkStuSubmitDetail dataListBean) {
        isHandle=true;
        HomeworkSubmit.SubmitBean bean = mSubmits.get(pos);
        //评分成功回传数据
        bean.setGeneral_eval(totalScore);
        bean.setRemark(eval);
        List<HomeworkSubmit.SubmitBean.HsBean> hsListBeans = dataListBean.getHs_list();
        for (HomeworkSubmit.SubmitBean.HsBean bean1 : hsListBeans) {
            bean1.setGeneral_eval(totalScore);
        }
        bean.setHs_list(hsListBeans);
        bean.setEval_audio(dataListBean.getHs_eval_audio());
        bean.setEval_audio_seconds(dataListBean.getHs_eval_audio_seconds());
        bean.setDoc(dataListBean.getHs_doc());
        bean.setEval_video(dataListBean.getHs_eval_video());
        bean.setEval_video_face_image_url(dataListBean.getHs_eval_video_face_image_url());
        bean.setEval_images(dataListBean.getHs_eval_images());
        bean.setEval_thumbnails(dataListBean.getHs_eval_thumbnails());
        bean.setShall_stu_recommit(dataListBean.isHs_shall_stu_recommit());
        // Clearing the change flags marks the stored media as current for this entry.
        bean.setNotifyImg(false);
        bean.setNotifyAudio(false);
        bean.setNotifyVideo(false);
        // Step 0 from Confirm keeps pos and redraws the same entry with the saved data.
        if (nextClick == -1) {
            pos--;
        } else if (nextClick == 1) {
            pos++;
        }
        // Unlike initData, the teacher approval view is not rebuilt here; only setEnable refreshes
        // it for the new entry.
        checkPosition(pos);
        mBean = mSubmits.get(pos);
        //学生作业
        initStudentWork();
        //家长评分
        addParentView();
        //老师评价 视频 语音 图片
        addTeacherEval();
        mPresenter.setEnable(mBean);
        // fling(0) stops any running fling so the smooth scroll to the top is not overridden.
        mScroll.fling(0);
        mScroll.smoothScrollTo(0, 0);
    }

    @Override
    public void nothingRead(int nextClick) {
        if (nextClick == -1) {
            pos--;
        } else if (nextClick == 1) {
            pos++;
        }
        checkPosition(pos);
        mBean = mSubmits.get(pos);
        //学生作业
        initStudentWork();
        //家长评分
        addParentView();
        //老师评价 视频 语音 图片
        addTeacherEval();
        mPresenter.setEnable(mBean);
        mScroll.fling(0);
        mScroll.smoothScrollTo(0, 0);
    }

    @Override
    public void setSureEnable(boolean sureEnable) {
        // INVISIBLE keeps the button's space in the layout, so the page does not shift.
        if (sureEnable) {
            mSure.setVisibility(View.VISIBLE);
        } else {
            mSure.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void finish() {
        // The back button also ends here through finished(), so the list is asked to refresh
        // whenever at least one remark was saved.
        if (isHandle) {
            EventBus.getDefault().post(new UpdateListBus());
        }
        super.finish();
    }

    @Override
    public void setMediaProgress(int currentPosition) {
        mMediaPlayer.setProgress(currentPosition);
    }

    @Override
    public void setPlayImg() {
        mMediaPlayer.setPlayImg();
    }

    @Override
    public void setStopImg() {
        mMediaPlayer.setStopImg();
    }

    @Override
    public void setComplete() {
        mMediaPlayer.setComplete();
    }

    @Override
    public void setAdapter(UploadPhotoAdapter photoAdapter) {
        mWorkImages.setLayoutManager(new GridLayoutManager(this, 4));
        mWorkImages.setAdapter(photoAdapter);
        photoAdapter.bindToRecyclerView(mWorkImages);
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.upload_header:
                    mPresenter.openImages(this, PHOTO_CODE, getSupportFragmentManager());
                    break;
            }

        });
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ImageInfo> imgList = new ArrayList<>();
            for (int i = 0; i < photoAdapter.getData().size(); i++) {
                MultiItemEntity item = photoAdapter.getData().get(i);
                // For each DynamicPhoto, the preview uses the on-screen bounds of its view, or the
                // full screen from the origin when the view is not laid out.
                if (item instanceof DynamicPhoto) {
                    ImageInfo imageInfo = new ImageInfo();
                    View img = adapter.getViewByPosition(mWorkImages, i, R.id.upload_photo);
                    DynamicPhoto photo = (DynamicPhoto) item;
                    imageInfo.setBigImageUrl(photo.getPath());
                    imageInfo.setThumbnailUrl(photo.getPath());
                    if (img != null) {
                        imageInfo.imageViewWidth = img.getWidth();
                        imageInfo.imageViewHeight = img.getHeight();
                        int[] points = new int[2];
                        img.getLocationInWindow(points);
                        imageInfo.imageViewX = points[0];
                        imageInfo.imageViewY = points[1];
                    } else {
                        imageInfo.imageViewWidth = CommonUtils.getScreenWidth(this);
                        imageInfo.imageViewHeight = CommonUtils.getScreenHeight(this);
                        imageInfo.imageViewX = 0;
                        imageInfo.imageViewY = 0;
                    }
                    imgList.add(imageInfo);
                }
            }
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("IMAGE_INFO", (Serializable) imgList);
            bundle.putInt("CURRENT_ITEM", position);
            intent.putExtras(bundle);
            startActivity(intent);
            // Turns off the system activity transition when the preview opens.
            overridePendingTransition(0, 0);
        });
    }

    //语音回调
    @Override
    public void saveVoice(String voiceUrl, int audioTime) {
        mBean.setEval_audio(voiceUrl);
        mBean.setEval_audio_seconds(audioTime);
        mLlVoiceContainer.setVisibility(View.VISIBLE);
        mMediaPlayer.setInitData(audioTime, voiceUrl, TEACHER_VOICE_POS, 0);
        mPresenter.register();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case PHOTO_CODE:
                // The change flag is set before the pick is handled, and picked paths become local
                // type-101 photos along with the picker's original-quality choice.
                mBean.setNotifyImg(true);
                List<String> strings = Matisse.obtainPathResult(data);
                boolean originalEnable = Matisse.obtainOriginalState(data);
                Flowable.fromIterable(strings).map(s -> {
                    DynamicPhoto photo = new DynamicPhoto();
                    photo.setItemType(101);
                    photo.setPath(s);
                    return photo;
                }).toList().subscribe(dynamicPhoto -> {
                    mPresenter.setNewData(dynamicPhoto, originalEnable);
                }).dispose();
                break;
            case VIDEO_CODE:
                mBean.setNotifyVideo(true);
                List<String> videoPaths = Matisse.obtainPathResult(data);
                // Only a result with exactly one path is taken; its first frame becomes the cover
                // and the cover is shown.
                if (videoPaths != null && videoPaths.size() == 1) {
                    localVideoPath = videoPaths.get(0);
                    mBean.setEval_video(localVideoPath);
                    mIvVideoFrame.setImageBitmap(FileUtils.getLocalVideoFirstFrame(localVideoPath));
                    mFlVideoCover.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    /**
     * Sticky subscription, so an EditPicBus posted before this screen registers is delivered on
     * registration. A non-null path is added as one local photo at original quality.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void editEva(EditPicBus event) {
        String pic = event.getPath();
        if (pic != null) {
            mBean.setNotifyImg(true);
            DynamicPhoto photo = new DynamicPhoto();
            photo.setItemType(101);
            photo.setPath(pic);
            List<DynamicPhoto> list = new ArrayList<>();
            list.add(photo);
            mPresenter.setNewData(list, true);
        }

    }

    @Override
    public void onPause() {
        // Leaving the screen pauses and releases the shared player; onResume registers it again
        // through the presenter.
        MediaSingleton.getInstance().pause();
        MediaSingleton.getInstance().onDestroy();
        super.onPause();
    }

    @Override
    public void onResume() {
        mPresenter.register();
        super.onResume();
    }
}
