/*
 * Looks up the views a VideoActivity needs from a root view, stores them in the activity's fields,
 * and sends clicks on the back, upload and auto-upload views to the activity's onViewClicked. Each
 * lookup throws if the view is missing or has the wrong type, so the layout must contain every
 * listed id. The three clickable views are kept in private fields so that unbind can detach their
 * listeners later. unbind may run only once, and it leaves every bound field of the activity null.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;
import com.zhihu.matisse.R;

public class VideoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is also what
     * stops a second unbind.
     */
    private VideoActivity target;

    /**
     * This field, uploadView and autoUploadView are kept only so unbind can remove the listeners
     * attached here.
     */
    private View backView;
    private View uploadView;
    private View autoUploadView;

    public VideoActivity_ViewBinding(VideoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public VideoActivity_ViewBinding(final VideoActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the view cannot be
        // found.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
        backView = view;
        // Each of the three handlers passes the clicked view along, so onViewClicked can branch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
        target.videoRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.video_recycler, "field 'videoRecycler'", RecyclerView.class);
        target.videoSpring = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.video_spring, "field 'videoSpring'", SpringView.class);

        // uploadDir is bound only as a field and gets no listener, so unbind has no view of its
        // own to clear.
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.upload_dir, "field 'uploadDir'");
        target.uploadDir = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.upload_dir, "field 'uploadDir'", TextView.class);

        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.upload, "field 'upload' and method 'onViewClicked'");
        target.upload = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.upload, "field 'upload'", TextView.class);
        uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.auto_upload, "field 'autoUpload' and method 'onViewClicked'");
        target.autoUpload = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.auto_upload, "field 'autoUpload'", LinearLayout.class);
        autoUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VideoActivity target = this.target;
        // A second unbind fails here, before anything else is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.videoRecycler = null;
        target.videoSpring = null;

        target.uploadDir = null;
        target.upload = null;
        target.autoUpload = null;

        // Removing the listeners drops the anonymous handlers, which hold the activity, so the
        // views no longer reference it.
        backView.setOnClickListener(null);
        backView = null;
        uploadView.setOnClickListener(null);
        uploadView = null;
        autoUploadView.setOnClickListener(null);
        autoUploadView = null;
    }
}
