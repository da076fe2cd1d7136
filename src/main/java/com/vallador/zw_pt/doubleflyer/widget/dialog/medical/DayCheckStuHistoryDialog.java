/*
 * Shows a full-width bottom sheet, 286dp tall, listing a student's history records with paged
 * loading. The first page and the total count come from the constructor. Reaching the end of the
 * list calls onLoadMoreRequested, which asks the ChangeStuListInterface to load. The caller then
 * answers with loadMore or loadFail, and setNew replaces the list. Tapping an item child opens the
 * leave detail for a result, and a RESULT_OK reply carrying a leave id asks the interface to
 * refresh. The absent label opens the entry screen for the same class and student.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog.medical;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuHistory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DayCheckStuEntryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentLeaveDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DayCheckStuHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.BaseDialog;

import java.util.List;

public class DayCheckStuHistoryDialog extends BaseDialog implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.day_check_stu_history_name)
    TextView name;

    @BindView(R.id.day_check_stu_history_absent)
    TextView absent;

    @BindView(R.id.day_check_stu_history_rv)
    RecyclerView rv_history;

    private DayCheckStuHistoryAdapter mAdapter;
    private List<DayCheckStuHistory.Item> histories;
    /**
     * The number of records across all pages; paging stops once the adapter holds this many.
     */
    private int total;
    private String stuName;
    private int stuId;
    /**
     * Request code for the leave detail screen, matched again in onActivityResult.
     */
    private int CODE_LEAVE_DETAIL = 102;
    private int classId;
    /**
     * Sent as is to the entry screen, and inverted as the approve flag for the leave detail.
     */
    private boolean admin;

    public DayCheckStuHistoryDialog() {
    }

    public DayCheckStuHistoryDialog(List<DayCheckStuHistory.Item> histories, int stuId, int total, String stuName, int classId) {
        this.histories = histories;
        this.total = total;
        this.stuId = stuId;
        this.stuName = stuName;
        this.classId = classId;
    }

    public DayCheckStuHistoryDialog(List<DayCheckStuHistory.Item> histories, int stuId, int total, String stuName, int classId, boolean admin) {
        this.histories = histories;
        this.total = total;
        this.stuId = stuId;
        this.stuName = stuName;
        this.classId = classId;
        this.admin = admin;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_day_check_stu_history;
    }

    @Override
    protected int initGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int initWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initHeight() {
        return CommonUtils.dip2px(requireContext(), 286);
    }

    @Override
    protected void initData() {
        // Fills the header and builds the adapter from the first page, then decides whether paging
        // is already finished.
        name.setText(stuName + "-历史记录");
        mAdapter = new DayCheckStuHistoryAdapter(R.layout.item_day_check_stu_history, histories);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the leave id from the tapped row's item. The click only reaches here for
                // child views that the adapter registers.
                int stu_leave_id = mAdapter.getItem(position).getStu_leave().getStu_leave_id();
                Intent intent = new Intent(requireActivity(), StudentLeaveDetailActivity.class);
                intent.putExtra("leave_id", stu_leave_id);
                // A non-admin opens the detail with approve set to true, and an admin with false.
                intent.putExtra("approve", !admin);
                startActivityForResult(intent, CODE_LEAVE_DETAIL);
            }
        });

        absent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), DayCheckStuEntryActivity.class);
                intent.putExtra("classId", classId);
                intent.putExtra("stuId", stuId);
                intent.putExtra("admin", admin);
                startActivity(intent);
            }
        });

        rv_history.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Passing rv_history lets the adapter see when the list scrolls to its end and fire
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, rv_history);
        rv_history.setAdapter(mAdapter);

        // With no list, or a first page that already holds the total (for example 10 of 10), the
        // footer is put in its end state and no further load is requested.
        if (histories == null || histories.size() >= total)
            mAdapter.loadMoreEnd();
    }

    @Override
    public void onLoadMoreRequested() {
        // If no interface is set, nothing is loaded for this request.
        if (stuIdInterface != null)
            stuIdInterface.load(stuId);
    }

    /**
     * Appends a page and compares the new size to total. With total 25, holding 20 marks the page
     * complete so another load can fire, and holding 25 ends paging.
     */
    public void loadMore(List<DayCheckStuHistory.Item> items) {
        mAdapter.addData(items);
        if (mAdapter.getData().size() >= total)
            mAdapter.loadMoreEnd();
        else
            mAdapter.loadMoreComplete();

    }

    public void loadFail() {
        // Puts the footer into its failed state.
        mAdapter.loadMoreFail();
    }

    private ChangeStuListInterface stuIdInterface;

    public void setStuIdInterface(ChangeStuListInterface stuIdInterface) {
        this.stuIdInterface = stuIdInterface;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == CODE_LEAVE_DETAIL) {
            // -1 is the default when the extra is missing, so a refresh is only requested for a
            // real leave id.
            int leave_id = data.getIntExtra("leaveId", -1);
            if (leave_id != -1)
                if (stuIdInterface != null)
                    stuIdInterface.refresh(stuId);
        }
    }

    public interface ChangeStuListInterface {
        void refresh(int stuId);

        void load(int stuId);
    }

    /**
     * Does nothing before initData has created the adapter, and does not check against total.
     */
    public void setNew(List<DayCheckStuHistory.Item> items) {
        if (mAdapter != null)
            mAdapter.setNewData(items);
    }

}
