/*
 * Adjusts the standard GSY player in four ways. It replaces its gesture detector after init and
 * keeps the bottom progress bar invisible in hideAllWidget and in the clear UI states it
 * overrides. It forwards playback errors to an optional callback. While link scrolling is on, it
 * stops the parent of a non-fullscreen player from taking its touches.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayerView extends StandardGSYVideoPlayer {
    private boolean isLinkScroll = false;//是否在列表中滑动

    public VideoPlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Posted, so the new detector replaces whatever gestureDetector holds only after
        // super.init has returned; until the runnable runs, the existing detector handles
        // gestures.
        post(new Runnable() {
            @Override
            public void run() {
                // Built from the application context, so the detector keeps no reference to the
                // view's Activity context.
                gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
                    //双击时的监听
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        touchDoubleUp(e);
                        return super.onDoubleTap(e);
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // A confirmed single tap toggles the controls only when no seek, volume or
                        // brightness drag is under way.
                        if (!mChangePosition && !mChangeVolume && !mBrightness) {
                            onClickUiToggle(e);
                        }
                        return super.onSingleTapConfirmed(e);
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                    }
                });
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // In a scrolling list and not fullscreen, the player asks its ancestors not to intercept,
        // so drags on it stay with it instead of scrolling the list; the event still goes through
        // the parent class's handling.
        if (isLinkScroll) {
            if (!isIfCurrentIsFullscreen()) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // The parent class updates its views first, then mBottomProgressBar is forced invisible.
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    private OnErrorInterface onErrorInterface;

    @Override
    public void onError(int what, int extra) {
        // The parent class's error handling runs first, then the optional callback receives the
        // same codes.
        super.onError(what, extra);
        if (onErrorInterface != null) {
            onErrorInterface.callback(what, extra);
        }
    }

    public void setOnErrorInterface(OnErrorInterface onErrorInterface) {
        this.onErrorInterface = onErrorInterface;
    }

    public interface OnErrorInterface {
        void callback(int what, int extra);
    }

    public void setLinkScroll(boolean b) {
        isLinkScroll = b;
    }
}
