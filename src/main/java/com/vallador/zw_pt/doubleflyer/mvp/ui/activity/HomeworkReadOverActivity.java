/*
 * Shows one homework assignment for reading and marking: the assignment comes from the "homework"
 * intent extra, initData fills the header views from it, and it asks the presenter to build the
 * submission fragments, which come back through setAdapter into the ViewPager. Audio is shown in a
 * VoiceLayout that the View callbacks (setMediaProgress, setPlayImg, setStopImg, setComplete)
 * update. The last reported progress is kept in pos, so that after onPause pauses and destroys the
 * shared MediaSingleton, onResume can rebuild the voice view at the same spot. Whether the
 * deadline has passed is worked out by comparing the parsed deadline with the current clock.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkReadOverContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.HomeworkReadOverPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.NineGridView;
import com.vallador.zw_pt.doubleflyer.widget.NineImageAdapter;
import com.vallador.zw_pt.doubleflyer.widget.VoiceLayout;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zw.baselibrary.util.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeworkReadOverActivity extends WEActivity<HomeworkReadOverPresenter> implements HomeworkReadOverContract.View {


    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.tv_work_subject)
    TextView mTvWorkSubject;
    @BindView(R.id.tv_work_class)
    TextView mTvWorkClass;
    @BindView(R.id.tv_work_end)
    TextView mTvWorkEnd;
    @BindView(R.id.tv_work_submit_time)
    TextView mTvWorkSubmitTime;
    @BindView(R.id.tv_work_time)
    TextView mTvWorkTime;
    @BindView(R.id.tv_work_content)
    TextView mTvWorkContent;
    @BindView(R.id.nine_images)
    NineGridView mNineImages;
    @BindView(R.id.media)
    VoiceLayout mMedia;
    @BindView(R.id.tv_attention)
    TextView mTvAttention;
    @BindView(R.id.tv_attention_content)
    LinearLayout mTvAttentionContent;
    @BindView(R.id.tv_submit_online)
    TextView mTvSubmitOnline;
    @BindView(R.id.outer)
    ConstraintLayout mOuter;
    @BindView(R.id.homework_toolbar_layout)
    CollapsingToolbarLayout mHomeworkToolbarLayout;
    @BindView(R.id.tl_homework)
    TabLayout mTlHomework;
    @BindView(R.id.homework_appbar_layout)
    AppBarLayout mHomeworkAppbarLayout;
    @BindView(R.id.vp_homework)
    ViewPager mVpHomework;
    @BindView(R.id.completion_time)
    TextView mCompletionTime;
    private LoadingDialog mDialog;
    @BindView(R.id.fl_video_cover)
    FrameLayout mFlNetVideoCover;
    @BindView(R.id.video_frame)
    ImageView mIvWorkVideoFrame;
    private HomeworkReadOver.DataListBean mHomework;

    @Override
    protected int initView() {
        return R.layout.activity_work_read_over;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so mHomework is set by the time initData and onResume
        // dereference it; if the extra is missing it stays null and the first getter call throws.
        mHomework = (HomeworkReadOver.DataListBean) getIntent().getParcelableExtra("homework");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Links the tabs to the pager before any adapter exists; the tabs fill in once setAdapter
        // later gives the pager its fragment adapter.
        mTlHomework.setupWithViewPager(mVpHomework);
        mPresenter.initHomeworkSubmitFragment(getSupportFragmentManager(), mHomework.getId(), mHomework);
        // Makes the video cover a square one third of the screen width, e.g. a 1080 px wide screen
        // gives 360 x 360. The cast requires the frame's parent to be a LinearLayout.
        LinearLayout.LayoutParams netFrogLayoutParams = (LinearLayout.LayoutParams) mFlNetVideoCover.getLayoutParams();
        netFrogLayoutParams.width = CommonUtils.getScreenWidth(this) / 3;
        netFrogLayoutParams.height = netFrogLayoutParams.width;
        mFlNetVideoCover.setLayoutParams(netFrogLayoutParams);
        mOuter.setVisibility(View.VISIBLE);
        mTvWorkSubject.setText(mHomework.getSubject());
        mTvWorkClass.setText(mHomework.getClass_name());
        // Publish time is shown as date, Chinese weekday in brackets, then clock time, each from
        // its own TimeUtils helper on the same raw string.
        mTvWorkSubmitTime.setText(String.format("布置于：%s（%s） %s",
                TimeUtils.getStandardDate(mHomework.getPub_time()),
                TimeUtils.getWeekCn(mHomework.getPub_time()),
                TimeUtils.conversionTimeOnlyTime(mHomework.getPub_time())));
        mTvWorkTime.setText(String.format("截止于：%s（%s） %s",
                TimeUtils.getStandardDate(mHomework.getDeadline()),
                TimeUtils.getWeekCn(mHomework.getDeadline()),
                TimeUtils.conversionTimeOnlyTime(mHomework.getDeadline())));
        mTvWorkEnd.setVisibility(View.VISIBLE);
        // calculateTime is true once the deadline has passed, giving the gray background, the
        // "closed" text and gray text; otherwise blue with "submitting". Each of the three calls
        // parses the deadline again.
        mTvWorkEnd.setBackground(ContextCompat.getDrawable(this, calculateTime(mHomework.getDeadline()) ? R.drawable.gray_answer_radius : R.drawable.blue_answer_radius));
        mTvWorkEnd.setText(calculateTime(mHomework.getDeadline()) ? "已截止" : "提交中");
        mTvWorkEnd.setTextColor(ContextCompat.getColor(this, calculateTime(mHomework.getDeadline()) ? R.color.text_color_b2b6bd : R.color.text_color_457ffd));
        if (!TextUtils.isEmpty(mHomework.getContent())) {
            mTvWorkContent.setText(mHomework.getContent());
        }
        //显示图片
        List<ImageInfo> homeworkInfo = new ArrayList<>();
        // Images and thumbnails are paired by index, so thumbnails needs at least as many entries
        // as images or get(i) throws. An empty image list leaves the grid's visibility as the
        // layout set it.
        List<String> images = mHomework.getImages();
        List<String> thumbnails = mHomework.getThumbnails();
        if (images.size() > 0) {
            mNineImages.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < images.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(images.get(i));
            info.setThumbnailUrl(thumbnails.get(i));
            homeworkInfo.add(info);
        }
        // The adapter is set even for an empty list, so the grid always has an adapter.
        mNineImages.setAdapter(new NineImageAdapter(this, homeworkInfo));
        //显示音频
        if (mHomework.getAudio() != null && !TextUtils.isEmpty(mHomework.getAudio())) {
            mMedia.setVisibility(View.VISIBLE);
            mMedia.setInitData(mHomework.getAudio_seconds(), mHomework.getAudio(), 0, 0);
            mPresenter.register();
        }
        //显示视频
        if (mHomework.getVideo() != null && !TextUtils.isEmpty(mHomework.getVideo())) {
            // When a cover image URL exists it is loaded directly. Otherwise the presenter is
            // handed the video URL so it can produce the cover itself.
            if (mHomework.getVideo_face_image_url() != null && !TextUtils.isEmpty(mHomework.getVideo_face_image_url())) {
                mFlNetVideoCover.setVisibility(View.VISIBLE);
                CommonUtils.loadImage(mIvWorkVideoFrame, mHomework.getVideo_face_image_url());
            } else {
                mPresenter.setNetVideoCover(mFlNetVideoCover, mIvWorkVideoFrame, mHomework.getVideo(), mHomework.getVideo_face_image_url());
            }
        }
        // Expected completion time is shown in minutes and is hidden entirely when empty.
        String completionTime = mHomework.getExpected_completion_time();
        if (!TextUtils.isEmpty(completionTime)) {
            mCompletionTime.setText("预计完成本次作业时间:" + completionTime + "分钟");
            mCompletionTime.setVisibility(View.VISIBLE);
        } else {
            mCompletionTime.setVisibility(View.GONE);
        }

        mTvSubmitOnline.setText(mHomework.isIs_online() ? "需线上提交" : "无需线上提交");
    }

    @Override
    public void showLoading(String message) {
        // The dialog is created on first use and reused for later calls; only the message changes.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }


    @OnClick(com.zhihu.matisse.R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(FragmentPagerAdapter fragmentAdapter) {
        mVpHomework.setAdapter(fragmentAdapter);
    }

    /**
     * Last audio progress reported, used by onResume to restore the voice view after the player
     * was destroyed in onPause.
     */
    private int pos = 0;

    @Override
    public void setMediaProgress(int progress) {
        mMedia.setProgress(progress);
        this.pos = progress;
    }

    @Override
    public void setPlayImg() {
        mMedia.setPlayImg();
    }

    @Override
    public void setStopImg() {
        mMedia.setStopImg();
    }

    @Override
    public void setComplete() {
        mMedia.setComplete();
    }

    @Override
    public void onPause() {
        // The shared player is paused and then torn down whenever the screen leaves the
        // foreground; onResume re-initialises it from pos.
        MediaSingleton.getInstance().pause();
        MediaSingleton.getInstance().onDestroy();
        super.onPause();
    }

    /**
     * Returns true when the deadline is at or before now. A deadline one minute ahead gives a diff
     * of about 60000 ms, so false ("submitting"). The string must match yyyy-MM-dd HH:mm:ss in the
     * device's default time zone. A ParseException is logged and gives false, so such a deadline
     * shows as still open.
     */
    private boolean calculateTime(String entTime) {
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        // 截止时间
        long startTime = 0;
        try {
            startTime = simpleDateFormat.parse(entTime).getTime();
            long diffTime = startTime - System.currentTimeMillis();
            return diffTime <= 0;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onResume() {
        // Re-creates the voice view at the saved position and re-registers the presenter, because
        // onPause destroyed the player.
        if (!TextUtils.isEmpty(mHomework.getAudio())) {
            mMedia.setInitData(mHomework.getAudio_seconds(), mHomework.getAudio(), 0, pos);
            mPresenter.register();
        }
        super.onResume();
    }
}
