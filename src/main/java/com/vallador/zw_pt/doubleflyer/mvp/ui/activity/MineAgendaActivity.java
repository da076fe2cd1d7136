/*
 * Shows a list of agenda entries with load-more paging, a batch selection bar, and buttons to add
 * or edit a schedule. The list appears only after the presenter hands an adapter to setAdapter,
 * which initData's getMineAgenda call starts. Batch mode is switched through the presenter, which
 * holds that state and calls back showBatch or hideBatch; back presses and row taps check it
 * first. Add and edit screens return a schedule that goes to the presenter and is posted on
 * EventBus. headTime carries an edited row's start time from the tap to the result.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineAgendaContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AgendaSection;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.MineAgendaPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.MineAgendaAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhihu.matisse.R;
import com.zw.baselibrary.refresh.BlankHeader;

import org.greenrobot.eventbus.EventBus;

public class MineAgendaActivity extends WEActivity<MineAgendaPresenter> implements MineAgendaContract.View,
        BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.batch_cancel)
    TextView mBatchCancel;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.batch)
    LinearLayout mBatch;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.new_schedule)
    LinearLayout mNewSchedule;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.mine_schedule)
    RecyclerView mMineSchedule;

    @BindView(com.vallador.zw_pt.doubleflyer.R.id.smart_layout)
    SmartRefreshLayout mSmartLayout;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.batch_linear)
    LinearLayout mBatchLinear;
    private LoadingDialog mDialog;
    /**
     * The two request codes tell an add result from an edit result in onActivityResult, so they
     * must stay different.
     */
    private final int CODE_ADD_SCHEDULE = 1001;
    private final int CODE_EDITOR_SCHEDULE = 1002;
    //日程开始时间
    private String headTime;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_mine_agenda;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void initData() {
        // Pulling down never reloads here: the listener closes the header at once with no delay,
        // and reloads go through requestRefresh instead.
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });
        mSmartLayout.setRefreshHeader(new BlankHeader(this));
        // The RecyclerView gets its adapter only in setAdapter, so nothing is listed until that
        // callback runs.
        mPresenter.getMineAgenda();
    }

    @Override
    public void showLoading(String content) {
        // The dialog is built on first use and reused after that, so hideLoading before any
        // showLoading does nothing.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {
        // Both no-argument contract methods hand off to the inherited boolean overload, true to
        // show and false to hide.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        // A requested refresh makes the same presenter call as the first load in initData.
        mPresenter.getMineAgenda();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.batch, com.vallador.zw_pt.doubleflyer.R.id.cancel,
            com.vallador.zw_pt.doubleflyer.R.id.new_schedule, com.vallador.zw_pt.doubleflyer.R.id.delete})
    public void onViewClicked(View view) {
        // Batch and cancel only ask the presenter to enter or leave batch mode, and the bar's
        // visibility changes through its callbacks; the delete button here acts on the batch
        // through a presenter dialog.
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.batch:
                mPresenter.showBatch();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.cancel:
                mPresenter.hideBatch();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.new_schedule:
                // No extras are sent, so the editor opens blank and its result comes back under
                // CODE_ADD_SCHEDULE.
                startActivityForResult(new Intent(this, ScheduleMessageActivity.class), CODE_ADD_SCHEDULE);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.delete:
                mPresenter.showDialog(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    @Override
    public void setAdapter(MineAgendaAdapter adapter, boolean load) {
        mMineSchedule.setLayoutManager(new LinearLayoutManager(this));
        // The load-more listener is set before loadMoreEnd, so when load is true the list is
        // marked as having no further pages straight away.
        adapter.setOnLoadMoreListener(this, mMineSchedule);
        if (load) {
            adapter.loadMoreEnd();
        }

        // The empty_view layout appears whenever the adapter holds no rows, for example after
        // every entry has been deleted.
        adapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        mMineSchedule.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // item.t is the schedule inside the tapped section row, and the delete and edit
                // branches read it.
                AgendaSection item = adapter.getItem(position);
                switch (view.getId()) {
                    case com.vallador.zw_pt.doubleflyer.R.id.delete:
                        // A row's own delete button sends the entry id, its adapter position and
                        // its start time, formatted by conversionTimeFour, to the presenter's
                        // confirm dialog.
                        mPresenter.showDeleteSureDialog(getSupportFragmentManager(), item.t.getId(), position,
                                CommonUtils.conversionTimeFour(item.t.getStart_time()));
                        break;
                    case com.vallador.zw_pt.doubleflyer.R.id.mine_agenda_bg:
                        // In batch mode a tap only toggles selection; outside batch mode it only
                        // opens the editor.
                        if (!adapter.isBatch()) {
                            Intent intent = new Intent(MineAgendaActivity.this, ScheduleMessageActivity.class);
                            // headTime keeps this row's start time, formatted the same way as on
                            // delete, until the edit result arrives; opening another edit
                            // overwrites it.
                            headTime = CommonUtils.conversionTimeFour(item.t.getStart_time());
                            intent.putExtra("start", CommonUtils.getCurrentTime(item.t.getStart_time()));
                            intent.putExtra("end", CommonUtils.getCurrentTime(item.t.getEnd_time()));
                            intent.putExtra("remark", item.t.getRemark());
                            intent.putExtra("title", item.t.getTitle());
                            // Along with the row's fields, the editor flag and the id mark this as
                            // an edit of an existing entry; its result returns under
                            // CODE_EDITOR_SCHEDULE.
                            intent.putExtra("editor", true);
                            intent.putExtra("id", item.t.getId());
                            startActivityForResult(intent, CODE_EDITOR_SCHEDULE);
                        } else {
                            // In batch mode the checked flag flips, and the row is then rebound at
                            // the same position.
                            item.t.setChecked(!item.t.isChecked());
                            adapter.setData(position, item);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void showBatch() {
        mBatchLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBatch() {
        // INVISIBLE rather than GONE, so the hidden batch bar still takes up its space in the
        // layout.
        mBatchLinear.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLoadMoreRequested() {
        //加载更多
        mPresenter.loadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return changes anything, so backing out of the editor leaves the list
        // as it was; on success data must carry a "schedule" parcelable.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_ADD_SCHEDULE:
                    Schedule.TeacherScheduleList schedule = data.getParcelableExtra("schedule");
                    mPresenter.addSchedule(schedule);
                    // After the presenter updates the list, the same object is posted on the
                    // default EventBus so that other subscribers see the new entry.
                    EventBus.getDefault().post(schedule);
                    break;
                case CODE_EDITOR_SCHEDULE:
                    Schedule.TeacherScheduleList editorSchedule = data.getParcelableExtra("schedule");
                    // The edit result goes in together with the start time saved when that row was
                    // opened.
                    mPresenter.editorSchedule(editorSchedule, headTime);
                    EventBus.getDefault().post(editorSchedule);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While batch mode is on, back only leaves batch mode; a second back then closes the
        // screen.
        if (mPresenter.isBatch()) {
            mPresenter.hideBatch();
        } else {
            super.onBackPressed();
        }
    }
}
