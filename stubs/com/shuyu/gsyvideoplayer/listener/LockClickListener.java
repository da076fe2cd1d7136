// Stand-in for com.shuyu.gsyvideoplayer.listener.LockClickListener: told when the player's screen lock changes.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
