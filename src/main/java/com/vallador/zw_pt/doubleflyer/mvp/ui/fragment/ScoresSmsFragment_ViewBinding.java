/*
 * Binds the rv_receiver RecyclerView of ScoresSmsFragment into mRvReceiver, failing if the id is
 * missing or of another type. unbind nulls the field and throws if it is called a second time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ScoresSmsFragment_ViewBinding implements Unbinder {

    private ScoresSmsFragment target;

    @UiThread
    public ScoresSmsFragment_ViewBinding(ScoresSmsFragment target, View source) {
        this.target = target;

        target.mRvReceiver = Utils.findRequiredViewAsType(source, R.id.rv_receiver, "field 'mRvReceiver'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoresSmsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvReceiver = null;
    }
}
