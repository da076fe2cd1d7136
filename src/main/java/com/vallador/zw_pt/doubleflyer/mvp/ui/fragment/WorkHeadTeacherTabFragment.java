/*
 * Shows a list of head-teacher work records passed in through the arguments bundle, and plays each
 * record's voice clip when its play control is tapped. getInstance stores the list, and initData
 * hands it to the presenter once the view is prepared and visible. The presenter returns an
 * adapter through setAdapter. A tap either plays a cached audio file or asks the presenter to
 * download it, and playVoice is the contract entry that plays a file. One MediaPlayer and one
 * VoicePlay view are shared by all rows: onPrepared starts both, and onCompletion, onStop or a new
 * tap stops them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.WorkHeadTeacher;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHeadTeacherTabContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WorkHeadTeacherTabPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkHeadTeacherAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorkHeadTeacherTabFragment extends WEFragment<WorkHeadTeacherTabPresenter> implements WorkHeadTeacherTabContract.View , MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    @BindView(R.id.work_subject_recycler)
    RecyclerView workSubjectRecycler;
    Unbinder unbinder;

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    /**
     * VoicePlay view of the row being played; it is replaced on each tap and stopped through
     * onDestroy.
     */
    private VoicePlay mPlay;
    /**
     * Null when nothing is loaded; a tap builds a fresh player because setDataSource only works on
     * a player in its idle state.
     */
    private MediaPlayer mPlayer;

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {

    }

    /**
     * Makes the hand-off to the presenter happen once; later visibility changes do not reload the
     * list.
     */
    private boolean isFirst = true;
    private boolean isVisible;

    @Override
    protected void initData() {

        // isPrepared is inherited, because it is not declared here. setUserVisibleHint can run
        // before the view exists, so both the view and the visible page must be ready before
        // loading.
        if (isFirst && isPrepared && isVisible) {
            Bundle arguments = getArguments();
            // Requires the bundle that getInstance sets under the key "work".
            mPresenter.handleData(arguments.getParcelableArrayList("work"));
            isFirst = false;
        }

    }

    @Override
    protected int initView() {
        return R.layout.fragment_work_head_teacher_tab;
    }

    @Inject
    public WorkHeadTeacherTabFragment(){

    }

    /**
     * The list is cast to ArrayList for the bundle, so any other List implementation throws
     * ClassCastException here.
     */
    public static WorkHeadTeacherTabFragment getInstance(List<WorkHeadTeacher.RecordsBean> list){
        WorkHeadTeacherTabFragment fragment = new WorkHeadTeacherTabFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("work", (ArrayList) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Keeps isVisible in step with the pager's hint and retries the first load each time the page
     * becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isVisible = true;
            initData();
        } else {
            isVisible = false;
        }
    }

    @Override
    public void setAdapter(WorkHeadTeacherAdapter mAdapter) {
        workSubjectRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        workSubjectRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WorkHeadTeacher.RecordsBean item = mAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.play_voice:
                        // A second tap on the item that is playing only stops it
                        if (mPlayer != null && mPlayer.isPlaying()){
                            mPlay.onDestroy();
                            mPlayer.stop();
                            mPlayer.release();
                            mPlayer = null;
                            if (lastPosition == position){
                                return;
                            }
                        }
                        // This row's VoicePlay view becomes the one that onPrepared starts and the
                        // stop paths destroy.
                        mPlay = (VoicePlay) mAdapter.getViewByPosition(workSubjectRecycler,position,R.id.voice_play);
                        // Still non-null when the old player was not playing, for example a clip
                        // that finished while its animation had already stopped, so it is released
                        // before being replaced.
                        if (mPlayer != null){
                            mPlayer.release();
                        }
                        mPlayer = new MediaPlayer();
                        mPlayer.setOnPreparedListener(WorkHeadTeacherTabFragment.this);
                        mPlayer.setOnCompletionListener(WorkHeadTeacherTabFragment.this);
                        // The cached file name is whatever bath64Encrypting returns for the voice
                        // value, so the same clip always maps to the same file under the audio
                        // directory.
                        File file = new File(CommonUtils.audioPath(requireContext()) + CommonUtils.bath64Encrypting(item.getVoice()));
                        if (file.exists()){
                            playVoice(file);
                        }else {
                            // With no cached file, playback waits for playVoice to be called with
                            // the downloaded file; mPlayer is already set up to receive it.
                            mPresenter.downloadAudio(item.getVoice());
                        }
                        // Remembered so that a later tap on this same row while it is playing only
                        // stops it.
                        lastPosition = position;
                        break;
                }
            }
        });
    }

    /**
     * Needs mPlayer non-null and idle, as the tap handler leaves it. An IOException is only
     * printed, so nothing starts playing.
     */
    @Override
    public void playVoice(File file) {
        try {
            mPlayer.setDataSource(file.getPath());
            mPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Frees the player only while the animation is still running; otherwise mPlayer stays set
        // and the next tap releases it.
        if (mPlay != null && mPlay.isPlaying){
            mPlay.onDestroy();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Starts at 0, so before any play a tap on row 0 counts as the same row.
     */
    private int lastPosition;
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Audio starts first, then the row animation if one was found.
        mPlayer.start();
        if (mPlay != null){
            mPlay.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops sound when the fragment leaves the screen. mPlayer is kept, and the next tap
        // releases it through the non-null check.
        if (mPlayer != null && mPlayer.isPlaying()){
            mPlayer.stop();
            mPlay.onDestroy();
        }
    }
}
