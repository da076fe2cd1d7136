/*
 * Looks up the nine views of a homework row holder by id and casts each one to its declared type,
 * throwing if any is missing or of the wrong type. unbind sets all nine holder fields back to
 * null. It can run only once per binding, because it clears target first and a second call throws
 * IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;

public class MineClassHomeDetailAdapter$MineClassHomeDetailViewHolder_ViewBinding implements Unbinder {
  private MineClassHomeDetailAdapter.MineClassHomeDetailViewHolder target;

  /**
   * Called when the holder binds itself. Once this constructor returns, every holder field is
   * non-null.
   */
  public MineClassHomeDetailAdapter$MineClassHomeDetailViewHolder_ViewBinding(
      MineClassHomeDetailAdapter.MineClassHomeDetailViewHolder target, View source) {
    this.target = target;

    target.workCurrentPortrait = Utils.findRequiredViewAsType(source, R.id.work_current_portrait, "field 'workCurrentPortrait'", CircleImageView.class);
    target.workCurrentTime = Utils.findRequiredViewAsType(source, R.id.work_current_time, "field 'workCurrentTime'", TextView.class);
    target.workCurrentEditor = Utils.findRequiredViewAsType(source, R.id.work_current_editor, "field 'workCurrentEditor'", LinearLayout.class);
    target.workCurrentContent = Utils.findRequiredViewAsType(source, R.id.work_current_content, "field 'workCurrentContent'", TextView.class);
    target.workCurrentNineRecycler = Utils.findRequiredViewAsType(source, R.id.work_current_nine_recycler, "field 'workCurrentNineRecycler'", RecyclerView.class);
    target.voicePlay = Utils.findRequiredViewAsType(source, R.id.voice_play, "field 'voicePlay'", VoicePlay.class);
    target.voiceTime = Utils.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
    target.playVoice = Utils.findRequiredViewAsType(source, R.id.play_voice, "field 'playVoice'", LinearLayout.class);
    target.workCurrentReadCount = Utils.findRequiredViewAsType(source, R.id.work_current_read_count, "field 'workCurrentReadCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MineClassHomeDetailAdapter.MineClassHomeDetailViewHolder target = this.target;
    // This guard makes a repeated unbind fail loudly rather than silently nulling fields of a
    // holder that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workCurrentPortrait = null;
    target.workCurrentTime = null;
    target.workCurrentEditor = null;
    target.workCurrentContent = null;
    target.workCurrentNineRecycler = null;
    target.voicePlay = null;
    target.voiceTime = null;
    target.playVoice = null;
    target.workCurrentReadCount = null;
  }
}
