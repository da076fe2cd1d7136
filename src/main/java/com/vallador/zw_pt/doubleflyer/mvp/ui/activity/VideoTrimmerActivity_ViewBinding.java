/*
 * Finds the trimmer view in the activity's view tree and assigns it to the activity's trimmerView
 * field. unbind clears that field and works only once: a second call throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.trimmer.view.VideoTrimmerView;

public class VideoTrimmerActivity_ViewBinding implements Unbinder {
    private VideoTrimmerActivity target;

    public VideoTrimmerActivity_ViewBinding(VideoTrimmerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoTrimmerActivity_ViewBinding(VideoTrimmerActivity target, View source) {
        this.target = target;

        // Throws if no view has this id or if that view is not a VideoTrimmerView.
        target.trimmerView = Utils.findRequiredViewAsType(source, R.id.trimmer_view, "field 'trimmerView'", VideoTrimmerView.class);
    }

    @Override
    public void unbind() {
        VideoTrimmerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.trimmerView = null;
    }
}
