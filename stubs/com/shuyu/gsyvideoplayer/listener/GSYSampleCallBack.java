// Stand-in for com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack: playback event callbacks with empty defaults.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onClickStartIcon(String url, Object... objects) {
    }

    public void onClickStartError(String url, Object... objects) {
    }

    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
