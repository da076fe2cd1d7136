/*
 * Feeds a vlayout DelegateAdapter chain with one homework card per entry of the list passed in.
 * Each card shows a portrait, the publish time, the content, an optional voice bar with its
 * duration and a three-column image grid whose taps open ImagePreviewActivity. One MediaPlayer and
 * the VoicePlay animation of the row that started it are held at adapter level and shared by every
 * row, so a voice click first releases any earlier player. It then creates a new player with this
 * adapter as its prepared and completion listener and hands the cached audio file to playVoice.
 * onPrepared starts the sound and the animation, onCompletion ends them, and stopVoice lets the
 * host halt playback from outside.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.mvp.model.TeacherClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.MineClassPresenter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MineClassHomeDetailAdapter extends DelegateAdapter.Adapter<MineClassHomeDetailAdapter.MineClassHomeDetailViewHolder> implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Null when nothing is loaded; each voice click replaces it, and every release path sets it
     * back to null.
     */
    private MediaPlayer mPlayer;
    /**
     * The animation view of the row that last clicked play. It is not cleared when the player is
     * released, so it can point at a recycled row.
     */
    private VoicePlay mPlay;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference and indexed by adapter position; its size is the row count, so changes
     * made by the caller show after a notify.
     */
    private List<TeacherClass.HomeworkListBean> all;
    private MineClassPresenter mPresenter;

    public MineClassHomeDetailAdapter(LayoutHelper layoutHelper, List<TeacherClass.HomeworkListBean> all, MineClassPresenter mPresenter) {
        this.layoutHelper = layoutHelper;
        this.all = all;
        this.mPresenter = mPresenter;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MineClassHomeDetailAdapter.MineClassHomeDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_currend_layout, null);
        return new MineClassHomeDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineClassHomeDetailViewHolder holder, int p) {
        // The listeners below are created here and read this bind-time position when clicked, to
        // fetch the voice key from the list.
        final int position = p;
        // The row was inflated without a parent, so these params give it full width and content
        // height inside the virtual layout.
        VirtualLayoutManager.LayoutParams layoutParams = new VirtualLayoutManager.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.itemView.setLayoutParams(layoutParams);
        TeacherClass.HomeworkListBean homeworkListBean = all.get(position);

        // TextUtils.isEmpty covers both null and "", so a homework with no voice key shows no play
        // bar.
        holder.playVoice.setVisibility(TextUtils.isEmpty(homeworkListBean.getVoice()) ? View.GONE : View.VISIBLE);

        /*加载头像*/
        CommonUtils.loadPortrait(holder.workCurrentPortrait, homeworkListBean.getDeadline());

        holder.workCurrentTime.setText(CommonUtils.conversionTimeThird(homeworkListBean.getPub_time()));

        holder.workCurrentContent.setText(homeworkListBean.getContent());

        // The seconds value is followed by two single quotes, so 12 displays as 12''.
        holder.voiceTime.setText(homeworkListBean.getVoice_seconds() + "''");

        /*设置图片*/
        List<ImageInfo> infos = new ArrayList<>();
        // A new ImageInfo list is built on every bind, one entry per picture, holding the
        // thumbnail and full-size URLs. The for-each requires getPictures() to be non-null.
        for (TeacherClass.HomeworkListBean.PicturesBean picturesBean : homeworkListBean.getPictures()) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setThumbnailUrl(picturesBean.getThumb());
            imageInfo.setBigImageUrl(picturesBean.getUrl());
            infos.add(imageInfo);
        }

        // A new GridLayoutManager with 3 columns and a new NineImageAdapter are created on every
        // bind, replacing those of the holder's previous item.
        holder.workCurrentNineRecycler.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
        NineImageAdapter adapter = new NineImageAdapter(infos);
        holder.workCurrentNineRecycler.setAdapter(adapter);


        // Inside this listener, position is the index of the tapped image in the grid, which
        // shadows the row position; it becomes CURRENT_ITEM for the preview.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {

                // Before opening the preview, each tile's width, height and window location are
                // written into its ImageInfo. A tile whose view is not laid out gets the screen
                // size at origin 0,0, so every entry has bounds, not only the tapped one.
                for (int i = 0; i < infos.size(); i++) {
                    ImageInfo imageInfo = infos.get(i);

                    View mVideoLocationView = adapter.getViewByPosition(holder.workCurrentNineRecycler, i, R.id.album_details_image);

                    if (mVideoLocationView != null) {
                        int[] loc = new int[2];

                        imageInfo.imageViewWidth = mVideoLocationView.getWidth();

                        imageInfo.imageViewHeight = mVideoLocationView.getHeight();

                        mVideoLocationView.getLocationInWindow(loc);

                        imageInfo.imageViewX = loc[0];

                        imageInfo.imageViewY = loc[1];

                    } else {
                        imageInfo.imageViewWidth = CommonUtils.getScreenWidth(view.getContext());
                        imageInfo.imageViewHeight = CommonUtils.getScreenHeight(view.getContext());
                        imageInfo.imageViewX = 0;
                        imageInfo.imageViewY = 0;
                    }
                }
                Intent intent = new Intent(holder.itemView.getContext(), ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                // infos was created as an ArrayList, which is Serializable, so this cast holds and
                // the whole list travels in the extras.
                bundle.putSerializable("IMAGE_INFO", (Serializable) infos);
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                holder.itemView.getContext().startActivity(intent);
                ((Activity) holder.itemView.getContext()).overridePendingTransition(0, 0);
            }
        });
        holder.playVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any voice already playing is stopped and its animation ended, and any previous
                // player is released before this row takes over.
                if (mPlayer != null) {
                    if (mPlayer.isPlaying()) {
                        mPlay.onDestroy();
                        mPlayer.stop();
                    }
                    mPlayer.release();
                    mPlayer = null;
                }
                // mPlay and a fresh player are set before the file check, so when the cached file
                // is missing the new idle player stays in mPlayer and nothing plays.
                mPlay = holder.voicePlay;
                mPlayer = new MediaPlayer();
                mPlayer.setOnPreparedListener(MineClassHomeDetailAdapter.this);
                mPlayer.setOnCompletionListener(MineClassHomeDetailAdapter.this);
                /*文件路径*/
                File file = new File(CommonUtils.audioPath(v.getContext()) + CommonUtils.bath64Encrypting(all.get(position).getVoice()));
                if (file.exists()) {
                    playVoice(file);
                }
            }
        });

    }

    /**
     * From the click handler mPlayer is a fresh idle player, so the first branch is skipped and
     * the file is set and prepared synchronously. Sound starts in onPrepared, not here.
     */
    public void playVoice(File file) {
        try {
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = null;
            }
            // Exceptions from setting the source or preparing are printed and the player is
            // released, so the caller gets no failure signal.
            mPlayer.setDataSource(file.getPath());
            mPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            releasePlayer();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Log.e("msg", "IllegalStateException");
            releasePlayer();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            releasePlayer();
        } catch (SecurityException e) {
            e.printStackTrace();
            releasePlayer();
        } catch (NullPointerException e) {
            e.printStackTrace();
            releasePlayer();
        }
    }

    /**
     * Does nothing when no player exists, so every catch branch can call it regardless of how far
     * setup got.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return all.size();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player is released only while the animation reports playing. Otherwise mPlayer stays
        // allocated until the next voice click releases it.
        if (mPlay != null && mPlay.isPlaying) {
            mPlay.onDestroy();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts the adapter's current player rather than the mp argument, then the animation of
        // the row that clicked, if one is recorded.
        mPlayer.start();
        if (mPlay != null)
            mPlay.start();
    }

    /**
     * Stops the sound and animation but keeps the player allocated; the next voice click releases
     * it. mPlay is set on every click before a player is created, so it is non-null whenever
     * mPlayer is playing.
     */
    public void stopVoice() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
                mPlay.onDestroy();
            }
        }
    }


    /**
     * An inner class, so each holder keeps a reference to the adapter; ButterKnife fills the
     * fields below in the constructor.
     */
    public class MineClassHomeDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.work_current_portrait)
        CircleImageView workCurrentPortrait;
        @BindView(R.id.work_current_time)
        TextView workCurrentTime;
        @BindView(R.id.work_current_editor)
        LinearLayout workCurrentEditor;
        @BindView(R.id.work_current_content)
        TextView workCurrentContent;
        @BindView(R.id.work_current_nine_recycler)
        RecyclerView workCurrentNineRecycler;
        @BindView(R.id.voice_play)
        VoicePlay voicePlay;
        @BindView(R.id.voice_time)
        TextView voiceTime;
        @BindView(R.id.play_voice)
        LinearLayout playVoice;
        @BindView(R.id.work_current_read_count)
        TextView workCurrentReadCount;

        public MineClassHomeDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
