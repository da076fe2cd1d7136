/*
 * Shows one class's health-report students for a chosen date, with a letter side bar for jumping
 * through the list and a line showing how many have reported out of the total. The presenter loads
 * the data and calls back into setAdapter on the first load and setLetters after that, while the
 * activity only renders and passes on clicks, dates and side-bar letters. A side-bar jump goes
 * through the presenter's move(String), which calls move(Integer) here. That call scrolls the
 * target row to just under the top, sometimes in two steps that share the move and mIndex fields.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectStudents;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectStudentContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.HealthCollectStudentPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HealthCollectStudentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.DragFloatActionButton;
import com.vallador.zw_pt.doubleflyer.widget.decoration.HealthStudentStickyDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ConfirmDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthCollectStudentActivity
        extends WEActivity<HealthCollectStudentPresenter>
        implements HealthCollectStudentContract.View ,WaveSideBar.OnSelectIndexItemListener{

    @Inject
    SyncTime syncTime;

    @BindView(R.id.tv_choice_date)
    TextView tvChoiceDate;

    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.side_bar)
    WaveSideBar mSlideBar;
    @BindView(R.id.student_select_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.send_teacher)
    DragFloatActionButton sendTeacher;
    /**
     * Only created in setAdapter, so setLetters must not run before setAdapter.
     */
    private HealthStudentStickyDecoration stickyDecoration;
    private LoadingDialog mDialog;
    private String className;
    private LinearLayoutManager layout;
    /**
     * Set when a target row is below the screen, so the next onScrolled call finishes lifting
     * mIndex to the top.
     */
    private boolean move;
    private int mIndex;
    private int classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // className and classId are read before super.onCreate so they already hold their values
        // for anything the base creation step runs; classId is 0 when the extra is absent.
        className=getIntent().getStringExtra("className");
        classId=getIntent().getIntExtra("classId",0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        title.setText(String.format("%s",className));
        // The first date comes from the synced clock rather than the device clock, and that same
        // string is both shown and used as the query date.
        String currentTime = TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, syncTime.getCurTime());
        tvChoiceDate.setText(currentTime);
        mPresenter.getHealthCollectStudent(currentTime,classId);
        // A dialog the system re-created after a turn has lost its listener, so it gets it back here.
        ConfirmDialog shown = (ConfirmDialog) getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        if (shown != null) {
            shown.setListener(view -> {
                if (view.getId() == R.id.sure) {
                    mPresenter.dealClassStu(classId);
                }
            });
        }
        sendTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag given to show must match the one looked up above, or a re-created dialog
                // would keep no listener.
                ConfirmDialog confirmDialog = new ConfirmDialog("是否提醒未填报家长填报？");
                confirmDialog.setListener(new ViewInterface() {
                    @Override
                    public void callback(View view) {
                        // Any other button only closes the dialog, so the reminder goes out only
                        // on the sure button.
                        if(view.getId()==R.id.sure){
                            mPresenter.dealClassStu(classId);
                        }
                    }
                });
                confirmDialog.show(getSupportFragmentManager(),"ConfirmDialog");
            }
        });
    }

    @OnClick({com.zhihu.matisse.R.id.back,R.id.tv_choice_date})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.tv_choice_date:
                mPresenter.showDate(this,tvChoiceDate.getText().toString(),classId);
                break;
        }
    }

    @Override
    public void showLoading(String message) {
        // One LoadingDialog is made lazily and reused for every later message.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    /**
     * 关闭弹出框
     */
    @Override
    public void hideLoading() {
        if (mDialog != null) mDialog.dismiss();
    }

    /**
     * 跳转
     *
     * @param intent
     */
    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    /**
     * 完成当前的activity
     */
    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void setAdapter(HealthCollectStudentAdapter mAdapter, List<String> letter, String complete,String total) {
        mSlideBar.setIndexItems(letter.toArray(new String[letter.size()]));
        layout = new LinearLayoutManager(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                if (move) {
                    move = false;
                    //获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项在RecyclerView中的位置
                    int n = mIndex - layout.findFirstVisibleItemPosition();
                    // The target may not be laid out yet; then n is out of range and the extra
                    // scroll is skipped rather than reading a missing child.
                    if (0 <= n && n < view.getChildCount()) {
                        //获取要置顶的项顶部离RecyclerView顶部的距离
                        int top = view.getChildAt(n).getTop()- CommonUtils.dip2px(HealthCollectStudentActivity.this, 26f);
                        //最后的移动
                        view.scrollBy(0, top);
                    }
                }
            }
        });
        mSlideBar.setOnSelectIndexItemListener(this);
        mSlideBar.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(layout);
        stickyDecoration = new HealthStudentStickyDecoration(mAdapter.getData(), HealthCollectStudentActivity.this);
        recyclerView.addItemDecoration(stickyDecoration);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPresenter.dealStudent(position,className);
        });
        SpannableStringBuilder spannableString =new SpannableStringBuilder();
        String text=String.format("统计进度：%s/%s",complete,total);
        spannableString.append(text);
        // The span covers only the completed count: for complete "12" and total "40" the text has
        // 10 chars, so start is 10-5 = 5 and end is 10-3 = 7, which is "12".
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#475FFC")),
                text.length()-(complete.length()+1+total.length()),
                text.length()-(total.length()+1),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour needs only the span; the movement method does not change it.
        tvProgress.setMovementMethod(LinkMovementMethod.getInstance());
        tvProgress.setText(spannableString);
    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param n  要跳转的位置
     */
    private void moveToPosition(int n) {
        int firstItem = layout.findFirstVisibleItemPosition();
        int lastItem = layout.findLastVisibleItemPosition();
        // A row at or above the first visible one is brought to the top by scrollToPosition alone.
        if (n <= firstItem) {
            recyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // A visible row is the (n - firstItem)-th child, so with first 3 and n 7 it is child
            // 4, which is scrolled up until it sits 26dp below the top.
            int top = recyclerView.getChildAt(n - firstItem).getTop()- CommonUtils.dip2px(HealthCollectStudentActivity.this, 26f);
            recyclerView.scrollBy(0,top);
        } else {
            // A row below the screen only reaches the bottom edge here; setting move lets
            // onScrolled lift it the rest of the way.
            recyclerView.scrollToPosition(n);
            move = true;
        }
    }

    @Override
    public void move(Integer mPosition) {

        // Rejects positions the presenter's list does not hold, so moveToPosition never works on a
        // row that does not exist.
        if (mPosition < 0 || mPosition >= mPresenter.getItemCount()) {
            Toast.makeText(HealthCollectStudentActivity.this, "超出范围了", Toast.LENGTH_SHORT).show();
            return;
        }

        mIndex = mPosition;
        //移动到指定position
        recyclerView.stopScroll();
        moveToPosition(mIndex);
    }

    @Override
    public void setLetters(List<String> letter, List<HealthCollectStudents.StudentListBean> studentLists,
                           String complete,String total) {
        mSlideBar.setIndexItems(letter.toArray(new String[letter.size()]));
        stickyDecoration.setNewData(studentLists);
        SpannableStringBuilder spannableString =new SpannableStringBuilder();
        String text=String.format("统计进度：%s/%s",complete,total);
        spannableString.append(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#475FFC")),
                text.length()-(complete.length()+1+total.length()),
                text.length()-(total.length()+1),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProgress.setMovementMethod(LinkMovementMethod.getInstance());
        tvProgress.setText(spannableString);
    }

    @Override
    public void setSideBarVisibility(boolean visibility) {
        if (visibility) {
            mSlideBar.setVisibility(View.VISIBLE);
        } else {
            mSlideBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeDate(String date) {
        tvChoiceDate.setText(date);
    }

    @Override
    public void onSelectIndexItem(String index) {
        mPresenter.move(index);
    }

    @Override
    protected void requestRefresh() {
        // Reloads for whatever date tvChoiceDate shows, so the text of that view is the current
        // query date.
        mPresenter.getHealthCollectStudent(tvChoiceDate.getText().toString(),classId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus healthBean){
        mPresenter.getHealthCollectStudent(tvChoiceDate.getText().toString(),classId);
    }

    @Override
    protected int initView() {
        return R.layout.activity_health_collect_student;
    }

    @Override
    protected boolean useEventBus() {
        // Returning true is what lets updateData take part in EventBus delivery.
        return true;
    }
}
