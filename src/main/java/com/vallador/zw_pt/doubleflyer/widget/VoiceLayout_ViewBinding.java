/*
 * Connects VoiceLayout's annotated fields to the matching views inside a source view and wires the
 * play button's click to onViewClicked; unbind clears the fields and the click listener again.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class VoiceLayout_ViewBinding implements Unbinder {
    private VoiceLayout target;
    /**
     * Kept so unbind can detach the click listener from the play button.
     */
    private View view7f0a074f;

    public VoiceLayout_ViewBinding(VoiceLayout target) {
        // Looks the views up inside the layout itself.
        this(target, target);
    }

    public VoiceLayout_ViewBinding(final VoiceLayout target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing from source, naming the field in the
        // message.
        view = Utils.findRequiredView(source, R.id.play_voice, "field 'mPlayVoice' and method 'onViewClicked'");
        target.mPlayVoice = Utils.castView(view, R.id.play_voice, "field 'mPlayVoice'", ImageView.class);
        view7f0a074f = view;
        // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mSbVoice = Utils.findRequiredViewAsType(source, R.id.sb_voice, "field 'mSbVoice'", SeekBar.class);
        target.mTvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'mTvPos'", TextView.class);
        target.mTvTotalSize = Utils.findRequiredViewAsType(source, R.id.tv_total_size, "field 'mTvTotalSize'", TextView.class);
    }


    @Override
    public void unbind() {
        VoiceLayout target = this.target;
        // Only the first unbind works; target is cleared there, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlayVoice = null;
        target.mSbVoice = null;
        target.mTvPos = null;
        target.mTvTotalSize = null;

        view7f0a074f.setOnClickListener(null);
        view7f0a074f = null;
    }
}
