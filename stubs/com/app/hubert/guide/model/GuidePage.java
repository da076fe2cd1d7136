// Stand-in for com.app.hubert.guide.model.GuidePage: one page of the overlay guide.
package com.app.hubert.guide.model;

import android.view.animation.Animation;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

public class GuidePage {
    private int mLayoutRes;
    private OnLayoutInflatedListener mOnLayoutInflatedListener;
    private Animation mExitAnimation;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(int resId, int... clickToDismissIds) {
        // The click ids are ignored here, while in NewbieGuide a click on a view with one of these
        // ids moves the guide on.
        mLayoutRes = resId;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        mOnLayoutInflatedListener = listener;
        return this;
    }

    public GuidePage setExitAnimation(Animation exitAnimation) {
        mExitAnimation = exitAnimation;
        return this;
    }

    public int getLayoutRes() {
        return mLayoutRes;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return mOnLayoutInflatedListener;
    }

    public Animation getExitAnimation() {
        return mExitAnimation;
    }
}
