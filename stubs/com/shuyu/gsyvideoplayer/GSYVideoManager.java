// Stand-in for com.shuyu.gsyvideoplayer.GSYVideoManager: keeps the one player that is playing and drives it.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private static GSYVideoPlayer sCurrent;
    private boolean mNeedMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Makes player the playing one; an earlier different player is released. */
    public static void setCurrent(GSYVideoPlayer player) {
        if (sCurrent != null && sCurrent != player) {
            GSYVideoPlayer old = sCurrent;
            sCurrent = null;
            old.release();
        }
        sCurrent = player;
    }

    public static void clearCurrent(GSYVideoPlayer player) {
        if (sCurrent == player) {
            sCurrent = null;
        }
    }

    public static void onPause() {
        if (sCurrent != null) {
            sCurrent.getCurrentPlayer().onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        if (sCurrent != null) {
            sCurrent.getCurrentPlayer().onVideoResume(seek);
        }
    }

    public static boolean backFromWindowFull(Context context) {
        if (sCurrent != null && sCurrent.getFullWindowPlayer() != null) {
            sCurrent.clearFullscreen();
            return true;
        }
        return false;
    }

    public static void releaseAllVideos() {
        if (sCurrent != null) {
            GSYVideoPlayer player = sCurrent;
            sCurrent = null;
            player.release();
        }
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
        if (sCurrent != null) {
            sCurrent.getCurrentPlayer().applyMute();
        }
    }

    public boolean isNeedMute() {
        return mNeedMute;
    }
}
