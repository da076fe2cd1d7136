/*
 * Shows the staff health-report list for one date, with an alphabet side bar for jumping, a
 * progress line and reminder actions, as the view side of HealthCollectTeacherContract. initData
 * fills the date label and starts a refresh whose listener asks the presenter for data. setAdapter
 * builds the list, scroll listener, sticky decoration and progress text, and must run before
 * setLetters, which updates letters, decoration data and progress in place. Side bar taps go to
 * the presenter, and move(int) receives a row position; moveToPosition and the scroll listener
 * share the move and mIndex fields to bring that row near the top.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectTeacher;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.HealthCollectTeacherPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HealthCollectTeacherAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.DragFloatActionButton;
import com.vallador.zw_pt.doubleflyer.widget.decoration.HealthTeacherStickyDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ConfirmDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zw.baselibrary.http.SyncTime;

import java.util.List;

import javax.inject.Inject;

public class HealthCollectTeacherFragment extends WEFragment<HealthCollectTeacherPresenter> implements HealthCollectTeacherContract.View, WaveSideBar.OnSelectIndexItemListener {


    @BindView(R.id.student_select_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.side_bar)
    WaveSideBar mSlideBar;
    @BindView(R.id.tv_choice_date)
    TextView tvChoiceDate;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.send_teacher)
    DragFloatActionButton sendTeacher;
    @Inject
    SyncTime syncTime;

    private HealthTeacherStickyDecoration stickyDecoration;
    //右边跳转实现
    private boolean move;
    private int mIndex;
    /**
     * Created in setAdapter, so moveToPosition and the scroll listener depend on setAdapter having
     * run.
     */
    private LinearLayoutManager layout;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.health_collect_teacher_fragment;
    }

    @Override
    protected void initData() {
        // The label starts at the time held by syncTime, and showDate later reads the label text
        // back as the current choice.
        String data = TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, syncTime.getCurTime());
        tvChoiceDate.setText(data);
        // The first load goes through the refresh layout rather than a direct presenter call, so
        // it shares the refresh indicator and the finishRefresh path with pull-to-refresh.
        smartLayout.autoRefresh();
        smartLayout.setOnRefreshListener(refreshLayout -> mPresenter.getTeacherHealthCollect(false));
        sendTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bulk reminder is only offered when the presenter reports the chosen date is
                // today; on other dates the click does nothing.
                if (mPresenter.isToday()) {
                    ConfirmDialog confirmDialog = new ConfirmDialog("是否提醒全体未填报教师进行填报？");
                    confirmDialog.setListener(new ViewInterface() {
                        @Override
                        public void callback(View v) {
                            // Only the dialog's sure button sends the reminder; any other view
                            // passed to callback is ignored.
                            if (v.getId() == R.id.sure) {
                                mPresenter.dealTeacher("");
                            }
                        }
                    });
                    confirmDialog.show(getParentFragmentManager(), "ConfirmDialog");

                }
            }
        });
    }

    @OnClick(R.id.tv_choice_date)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choice_date:
                mPresenter.showDate(requireActivity(), tvChoiceDate.getText().toString());
                break;
        }
    }

    @Override
    public void showLoading(String content) {
        // Created lazily on first use and then reused; hideLoading tolerates it never having been
        // created.
        if (mDialog == null)
            mDialog = new LoadingDialog(requireActivity());
        mDialog.show(content);

    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void finished() {

    }

    @Override
    public void setAdapter(HealthCollectTeacherAdapter mAdapter, List<String> letters, String finishNum, String total) {
        mSlideBar.setIndexItems(letters.toArray(new String[letters.size()]));
        layout = new LinearLayoutManager(requireContext());
        // Finishes a jump that moveToPosition can only start: once scrollToPosition brings a far
        // row into view, the next scroll event computes n as the row's index among the visible
        // children and scrolls it up to 26dp below the top. The flag is cleared first so this
        // happens once per jump.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move) {
                    move = false;
                    int n = mIndex - layout.findFirstVisibleItemPosition();
                    // Skips the adjustment when the row is still not among the laid-out children,
                    // which would make getChildAt return no usable view.
                    if (n >= 0 && n < recyclerView.getChildCount()) {
                        View child = recyclerView.getChildAt(n);
                        recyclerView.scrollBy(0, child.getTop() - CommonUtils.dip2px(requireActivity(), 26));
                    }
                }

            }
        });

        mSlideBar.setOnSelectIndexItemListener(this);
        mSlideBar.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(layout);
        // The decoration reads the same list object the adapter holds, cast to ItemsBean.
        stickyDecoration = new HealthTeacherStickyDecoration((List<HealthCollectTeacher.ItemsBean>) mAdapter.getData(), requireActivity());
        recyclerView.addItemDecoration(stickyDecoration);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HealthCollectTeacher.ItemsBean item = mAdapter.getItem(position);
                // A per-row reminder is only offered for today and for rows not yet submitted;
                // clicks on other rows do nothing.
                if (mPresenter.isToday() && !item.isIs_submit()) {
                    ConfirmDialog confirmDialog = new ConfirmDialog("是否提醒" + item.getName() + "进行填报？");
                    confirmDialog.setListener(new ViewInterface() {
                        @Override
                        public void callback(View v) {
                            if (v.getId() == R.id.sure) {
                                mPresenter.dealTeacher(String.valueOf(item.getId()));
                            }
                        }
                    });
                    confirmDialog.show(getParentFragmentManager(), "ConfirmDialog");
                }
            }
        });
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String content = String.format("统计进度：%s/%s", finishNum, total);
        builder.append(content);
        // Colors only the finished count. Example: finishNum "12", total "30" give a 10-character
        // content; start is 10 - (2+1+2) = 5 and end is 10 - (2+1) = 7, covering "12".
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#475FFC")), content.length() - (finishNum.length() + 1 + total.length()), content.length() - (total.length() + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProgress.setMovementMethod(LinkMovementMethod.getInstance());
        tvProgress.setText(builder);

    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    /**
     * 将选中的条目滑动到RecyclerView最顶部
     */
    private void moveToPosition(int n) {
        //得到当前界面，可见 RecyclerView 的第一条和最后一条的 position
        int firstItem = layout.findFirstVisibleItemPosition();
        // Example with rows 10 to 20 visible: n 4 scrolls straight to row 4; n 15 shifts child 5
        // by its top minus 26dp; n 30 scrolls row 30 into view and leaves the final lift to the
        // scroll listener.
        int lastItem = layout.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            //直接移动到指定位置
            recyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {

            //当要置顶的项已经在 RecyclerView 的屏幕显示中，但是可能不在顶部，我们需要将它上移一点(26dp)
            int top = recyclerView.getChildAt(n - firstItem).getTop() - CommonUtils.dip2px(requireActivity(), 26);
            recyclerView.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            //先移动到指定位置
            recyclerView.scrollToPosition(n);
            // scrollToPosition only brings the row into view, so the flag makes the scroll
            // listener lift it to the top on the next scroll event.
            move = true;
        }
    }

    @Override
    public void move(int n) {
        int count = mPresenter.getItemCount();
        if (n >= 0 && n < count) {
            // Positions outside the presenter's item count get a toast instead. mIndex must be
            // stored before moveToPosition so the scroll listener knows which row to adjust.
            mIndex = n;
            //停止RecyclerView所有类型的滚动
            recyclerView.stopScroll();
            moveToPosition(n);

        } else {
            Toast.makeText(requireActivity(), "超出范围了", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void setLetters(List<String> letters, List<HealthCollectTeacher.ItemsBean> dataBeans, String finishNum, String total) {
        // Later loads keep the adapter and scroll listener from setAdapter and only swap the
        // letters and the decoration data; stickyDecoration is null until setAdapter has run.
        mSlideBar.setIndexItems(letters.toArray(new String[letters.size()]));
        stickyDecoration.setNewData(dataBeans);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String content = String.format("统计进度：%s/%s", finishNum, total);
        builder.append(content);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#475FFC"));
        // Gives the same span as in setAdapter, written as start plus the length of finishNum.
        int startIndex = content.length() - (finishNum.length() + 1 + total.length());
        builder.setSpan(span, startIndex, startIndex + finishNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProgress.setMovementMethod(LinkMovementMethod.getInstance());
        tvProgress.setText(builder);

    }

    @Override
    public void showSendButton(boolean b) {
        sendTeacher.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void setSideBarVisibility(boolean b) {
        if (b) {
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
        // Only passes the tapped letter on; the scroll itself happens when move(int) is called
        // with a row position.
        mPresenter.move(index);
    }

    @Override
    protected void requestRefresh() {
        // Reruns the same automatic refresh that initData starts.
        smartLayout.autoRefresh();
    }

    @Override
    public void finishRefresh() {
        // Stops the indicator started by autoRefresh or by a pull.
        smartLayout.finishRefresh();
    }
}
