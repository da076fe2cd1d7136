/*
 * Plays one file of a resource with a GSYVideoPlayer view, while a tab pager below it shows the
 * fragments that the presenter builds from the file list. There are two entry paths. In one, the
 * intent carries the list and a position, and init runs at once. In the history path, the intent
 * carries only ids and a start offset; the presenter fetches the detail, and setDetailInfo
 * rebuilds the list before calling init. Viewing progress goes back to the presenter on destroy
 * and before each switch of file requested by a ResourcePlayBus event. The isPlay and isPause
 * flags decide when rotation is passed to the player.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ResAssiatanDetail;
import com.vallador.zw_pt.doubleflyer.entry.ResourceAssistantDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.ResourcePlayBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantPlayVideoContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ResourceAssistantPlayVideoPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.VideoPlayerView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResourceAssistantPlayVideoActivity extends WEActivity<ResourceAssistantPlayVideoPresenter>
        implements ResourceAssistantPlayVideoContract.View {

    @BindView(R.id.videoView)
    VideoPlayerView videoPlayer;
    @BindView(R.id.slide_tab)
    SlidingTabLayout mSlideTab;
    @BindView(R.id.slide_pager)
    ViewPager mSlidePager;
    private LoadingDialog mDialog;
    /**
     * Files shown in the pager and played by index; in the history path it stays null until
     * setDetailInfo replaces it with the filtered list.
     */
    private ArrayList<ResourceAssistantDetail.FilesBean> data;
    /**
     * Index into data of the file to play; onCreate resets an out-of-range value to 0, and
     * setDetailInfo sets it to the index of file_id.
     */
    private int position = 0;
    /**
     * Passed to the presenter's initFragment; it defaults to true from the intent, and in the
     * history path setDetailInfo sets it from the matched file's type.
     */
    private boolean video;

    // 二级详情参数
    // 是否为历史播放详情
    boolean isHistory = false;
    // 二级详情id
    int info_id = 0;
    // 三级详情id
    int file_id = 0;
    // 播放进度
    int progress = 0;
    int id = -1;

    // 判断视频是否播放结束
    private boolean isPlayFinish = false;

    // 屏幕旋转辅助
    private OrientationUtils orientationUtils;

    private boolean isPlay;
    private boolean isPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        // 判断是否是历史记录进入
        if (!isHistory) {
            //不是
            data = getIntent().getParcelableArrayListExtra("data");
            position = getIntent().getIntExtra("position", 0);
            video = getIntent().getBooleanExtra("video", true);
            // Guards the later data.get(position), e.g. a list of 3 with position 5 plays index 0.
            if (position >= data.size()) {
                position = 0;
            }
        } else {
            //是
            info_id = getIntent().getIntExtra("info_id", 0);
            file_id = getIntent().getIntExtra("file_id", 0);
            progress = getIntent().getIntExtra("progress", 0);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_resource_assistant_play_video;
    }

    @Override
    public void initData() {
        // In the history path init is deferred: the presenter's detail request ends in
        // setDetailInfo, which builds data and then calls init.
        if (!isHistory) {
            init();
        } else {
            mPresenter.getResourceAssistantDetail(info_id);
        }

    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused for later calls.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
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

    @Override
    public void setAdapter(FragmentPagerAdapter adapter) {
        mSlidePager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so nearby fragments are not
        // rebuilt on every swipe.
        mSlidePager.setOffscreenPageLimit(2);
        mSlideTab.setViewPager(mSlidePager);
    }

    @Override
    public void setDetailInfo(ResAssiatanDetail bean) {
        // The list is built in three passes. First, find the file whose id equals file_id and take
        // its type. Next, keep the files of that same type that have no link. Last, find file_id's
        // index in the kept list. If nothing matches, file_type stays 0, video keeps its earlier
        // value and position stays 0.
        List<ResAssiatanDetail.FilesBean> data = bean.getFiles();
        // 文件类型
        int file_type = 0;
        for (ResAssiatanDetail.FilesBean obj : data) {
            if (obj.getId() == file_id) {
                file_type = obj.getFile_type();
                if (file_type == 2) {
                    //视频
                    video = true;
                } else {
                    video = false;
                }
            }
        }
        // Entries are copied field by field into the list type that the pager and player use, so
        // both entry paths share init.
        ArrayList<ResourceAssistantDetail.FilesBean> mData = new ArrayList<>();
        for (ResAssiatanDetail.FilesBean obj : data) {
            if (obj.getFile_type() == file_type && obj.getLink() == null) {
                ResourceAssistantDetail.FilesBean filesBean = new ResourceAssistantDetail.FilesBean();
                filesBean.setCreate_date(obj.getCreate_date());
                filesBean.setFile(obj.getFile());
                // The numeric type is turned into a string, e.g. 2 becomes "2".
                filesBean.setFile_type(obj.getFile_type() + "");
                filesBean.setHits(obj.getHits());
                filesBean.setId(obj.getId());
                filesBean.setName(obj.getName());
                filesBean.setCover(obj.getCover());
                mData.add(filesBean);
            }
        }
        // If file_id appears more than once, the last match sets position.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getId() == file_id) {
                position = i;
            }
        }
        this.data = mData;
        init();

    }

    private void init() {
        // The fragments are set up before the check below, so the pager is filled even when no
        // file can be played.
        mPresenter.initFragment(getSupportFragmentManager(), data, position, video);

        if (data != null && position < data.size()) {
            // file_id now names the file actually playing; onDestroy and updatePlay report
            // progress against it.
            file_id = data.get(position).getId();
        } else {
            return;
        }

        resolveNormalVideoUI();

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setStartAfterPrepared(true)
                .setUrl(data.get(position).getFile())
                .setCacheWithPlay(false)
                .setVideoTitle(data.get(position).getName())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // isPlay gates onConfigurationChanged.
                        orientationUtils.setEnable(true);
                        // Set only once the media is prepared, so a rotation before playback
                        // starts is not passed to the player.
                        isPlay = true;
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Lets the progress report send the full duration when the player's
                        // current position reads 0 after completion.
                        isPlayFinish = true;
                        ToastUtil.showToast(ResourceAssistantPlayVideoActivity.this, "视频播放完成");
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        ToastUtil.showToast(ResourceAssistantPlayVideoActivity.this, "视频播放失败");
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Restores portrait orientation when the player leaves fullscreen.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener((view, lock) -> {
            // While the screen is locked, orientation tracking is turned off, so rotating the
            // device does not change the layout.
            if (orientationUtils != null) {
                //配合下方的onConfigurationChanged
                orientationUtils.setEnable(!lock);
            }
        }).build(videoPlayer);

        videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            //直接横屏
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionBar，第二个true是否需要隐藏statusBar
            videoPlayer.startWindowFullscreen(ResourceAssistantPlayVideoActivity.this, true, true);
        });
        videoPlayer.getBackButton().setOnClickListener(view -> {
            onBackPressed();
        });
        // The history offset is in seconds and the seek takes milliseconds, e.g. 75 becomes 75000;
        // 0 means start from the beginning.
        if (progress != 0) {
            videoPlayer.setSeekOnStart(progress * 1000);
        }
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onPause() {
        if (videoPlayer != null) {
            // The video is paused before the base class pause runs; isPause is set afterwards so
            // onConfigurationChanged stops forwarding.
            videoPlayer.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        // Progress is reported only when the player has a nonzero duration. After completion, a
        // current position of 0 is replaced by the duration, e.g. a 120000 ms video finished at 0
        // reports 120000 of 120000.
        if (videoPlayer.getDuration() != 0) {
            long position = 0;
            if (isPlayFinish) {
                if (videoPlayer.getCurrentPositionWhenPlaying() == 0) {
                    position = videoPlayer.getDuration();
                } else {
                    position = videoPlayer.getCurrentPositionWhenPlaying();
                }
            } else {
                position = videoPlayer.getCurrentPositionWhenPlaying();
            }
            // Reports the file being closed, with the position and duration as read from the
            // player.
            mPresenter.addResourceViewHistory(file_id, position, videoPlayer.getDuration());
        }
        super.onDestroy();
        // The player is released whether or not a video was ever prepared.
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }


    private void resolveNormalVideoUI() {
        //隐藏标题，显示返回键
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
    }


    @Override
    public void onBackPressed() {
        // Orientation is restored first; if the player was in window fullscreen, leaving it
        // consumes the press, and only otherwise does the activity close.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 保存当前文件的观看进度，并切换到新的播放文件
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlay(ResourcePlayBus bean) {
        // This is the same report as in onDestroy, made for the outgoing file before switching, so
        // its progress is saved even though the activity stays open.
        if (videoPlayer.getDuration() != 0) {
            long position = 0;
            if (isPlayFinish) {
                if (videoPlayer.getCurrentPositionWhenPlaying() == 0) {
                    position = videoPlayer.getDuration();
                } else {
                    position = videoPlayer.getCurrentPositionWhenPlaying();
                }
            } else {
                position = videoPlayer.getCurrentPositionWhenPlaying();
            }
            mPresenter.addResourceViewHistory(file_id, position, videoPlayer.getDuration());
        }
        // A request for the file already playing only saves progress; a different file is loaded
        // with caching on, becomes file_id, and clears the completion flag for the new file.
        if (file_id != bean.getBean().getId()) {
            videoPlayer.setUp(bean.getBean().getFile(), true, bean.getBean().getName());
            file_id = bean.getBean().getId();
            isPlayFinish = false;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
