// Stand-in for com.app.hubert.guide.core.Controller: shows the guide pages over the window, each tap going to the next.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private static final String PREFS = "NewbieGuide";
    private final Builder mBuilder;
    private FrameLayout mOverlay;
    private int mIndex = -1;

    Controller(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        Activity activity = mBuilder.fragment.getActivity();
        if (activity == null || mBuilder.pages.isEmpty() || mOverlay != null) {
            return;
        }
        SharedPreferences sp = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        int shown = sp.getInt(mBuilder.label, 0);
        if (!mBuilder.alwaysShow && shown >= mBuilder.showCounts) {
            return;
        }
        sp.edit().putInt(mBuilder.label, shown + 1).apply();
        mOverlay = new FrameLayout(activity);
        // The overlay is only a translucent black fill with each page's layout on top. Nothing is
        // cut out or outlined around target views, unlike the NewbieGuide library, whose guide
        // layer draws each page's highlights.
        mOverlay.setBackgroundColor(0xB2000000);
        mOverlay.setClickable(true);
        mOverlay.setOnClickListener(v -> showPage(mIndex + 1));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mOverlay,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(0);
    }

    private void showPage(int index) {
        if (index >= mBuilder.pages.size()) {
            remove();
            return;
        }
        mIndex = index;
        mOverlay.removeAllViews();
        GuidePage page = mBuilder.pages.get(index);
        View view = LayoutInflater.from(mOverlay.getContext()).inflate(page.getLayoutRes(), mOverlay, false);
        mOverlay.addView(view);
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
        }
    }

    public void remove() {
        final FrameLayout overlay = mOverlay;
        if (overlay == null) {
            return;
        }
        mOverlay = null;
        Animation exit = mBuilder.pages.get(Math.max(0, mIndex)).getExitAnimation();
        if (exit == null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            return;
        }
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                overlay.post(() -> {
                    if (overlay.getParent() != null) {
                        ((ViewGroup) overlay.getParent()).removeView(overlay);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        overlay.startAnimation(exit);
    }
}
