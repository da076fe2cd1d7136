/*
 * Drives the homework review screen. It builds a two-page pager (submitted and not-submitted
 * students), shows a video cover, and relays audio playback state from MediaSingleton to the view.
 * Each page is a HomeworkSubmitFragment. Those fragments post HomeworkSubmitNum events, and
 * editEva turns the counts into page titles. initHomeworkSubmitFragment therefore has to run
 * before any such event is handled, because it creates the adapter whose titles editEva changes.
 * The cover-frame download is the only background work the presenter owns, and onDestroy disposes
 * it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.entry.bus.HomeworkSubmitNum;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkReadOverContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WatchVideoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.HomeworkSubmitFragment;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class HomeworkReadOverPresenter extends BasePresenter<HomeworkReadOverContract.Model, HomeworkReadOverContract.View> {
    private Application mApplication;

    /**
     * Position 0 holds the submitted-students page and position 1 the not-submitted page. editEva
     * depends on this order when it retitles pages.
     */
    private List<Fragment> fragments;

    private FragmentPagerAdapter mFragmentAdapter;

    private MediaSingleton mInstance;

    /**
     * Set only when no cover path is given and the first frame has to be fetched. It stays null
     * otherwise, which is why onDestroy checks it.
     */
    private Disposable mFrameDisposable;

    @Inject
    public HomeworkReadOverPresenter(HomeworkReadOverContract.Model model, HomeworkReadOverContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }


    /**
     * Both fragments get the same homework id and bean and differ only in the boolean flag: true
     * for submitted, false for not submitted. The titles list passed in has to follow the same
     * order.
     */
    public void initHomeworkSubmitFragment(FragmentManager fm, int hid,HomeworkReadOver.DataListBean homework) {
        fragments = new ArrayList<>();
        fragments.add(HomeworkSubmitFragment.getInstance(hid, true,homework));
        fragments.add(HomeworkSubmitFragment.getInstance(hid, false,homework));
        mFragmentAdapter = new FragmentPagerAdapter(fm, fragments, Arrays.asList("已提交", "未提交"));
        mBaseView.setAdapter(mFragmentAdapter);
    }

    /**
     * Shows the video cover, loading the first frame from the network when no cover is given.
     */
    public void setNetVideoCover(FrameLayout fl_video_cover, ImageView video_frame, String url, String coverPath) {
        fl_video_cover.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(coverPath)) {
            CommonUtils.loadImage(video_frame, coverPath);
        } else {
            // Extracting the frame from a network video is blocking work, so it runs on the io
            // scheduler. The resulting bitmap is delivered back on the main thread before it
            // touches the ImageView.
            mFrameDisposable = Flowable.create((FlowableOnSubscribe<Bitmap>) e -> {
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
                            // If the frame cannot be fetched, the whole cover container is hidden
                            // instead of showing an empty image.
                            fl_video_cover.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        // The click handler is attached in both branches, so tapping the cover always opens the
        // player with this url and an empty name.
        video_frame.setOnClickListener(v->{
            Intent intent = new Intent(mApplication, WatchVideoActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("name", "");
            mBaseView.jumpActivity(intent);
        });
    }


    /**
     * Every callback first pushes the current position to the progress bar, then picks an icon
     * from the status value. On completion the progress is reset to 0 after the general update, so
     * the bar ends at the start rather than at the final position.
     */
    public void register() {
        MediaSingleton.getInstance().setPosListener((duration, currentDuration, what) -> {
            mBaseView.setMediaProgress(currentDuration);
            if (what == MediaSingleton.STATUS_PAUSE) {
                mBaseView.setPlayImg();
            } else if (what == MediaSingleton.STATUS_PLAYING) {
                mBaseView.setStopImg();
            } else if (what == MediaSingleton.STATUS_COMPLETE) {
                mBaseView.setMediaProgress(0);
                mBaseView.setPlayImg();
                mBaseView.setComplete();
            }
        });
    }

    /**
     * Sticky delivery means a count posted before this presenter subscribed is still received.
     * Examples: submitted with num 3 sets page 0 to "已提交(3)", and num 0 restores the plain "已提交".
     * mFragmentAdapter must already exist at that point.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void editEva(HomeworkSubmitNum bus) {
        if (bus.isSubmit()) {
            mFragmentAdapter.setPageTitle(0, bus.getNum() == 0 ? "已提交" : String.format("已提交(%s)", bus.getNum()));
        } else {
            mFragmentAdapter.setPageTitle(1, bus.getNum() == 0 ? "未提交" : String.format("未提交(%s)", bus.getNum()));
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        // This disposes the frame download if it is still running, so its callbacks cannot reach
        // views after the screen is destroyed.
        if (mFrameDisposable != null) {
            mFrameDisposable.dispose();
        }
        super.onDestroy();
    }
}
