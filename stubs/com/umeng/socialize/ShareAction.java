// Stand-in for com.umeng.socialize.ShareAction (social share service): no share service here, so each share reports an error.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private UMShareListener mListener;
    private SHARE_MEDIA mPlatform;

    public ShareAction(Activity activity) {
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    /**
     * Calls onStart then onError synchronously and never opens a share screen; the media given to
     * withMedia is dropped.
     */
    public void share() {
        if (mListener != null) {
            mListener.onStart(mPlatform);
            mListener.onError(mPlatform, new UnsupportedOperationException("no share service"));
        }
    }
}
