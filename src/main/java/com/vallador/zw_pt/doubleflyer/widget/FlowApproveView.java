/*
 * A FrameLayout that inflates an approval-flow layout and shows a reversed vertical list, headed
 * by a fixed start-application entry followed by caller-supplied items. The addBody rebuild
 * variants and addBodyInit clear the shared list, re-add the header and hand it to setAdapter.
 * setAdapter creates the adapter and child-click forwarding on first use, and on later calls only
 * resets the data. addBody with a remove flag edits the list in place instead.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.RepairHead;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VacateFlowAdapter;

import java.util.ArrayList;
import java.util.List;

public class FlowApproveView extends FrameLayout {
    @BindView(R.id.rv_flow)
    RecyclerView mRvFlow;
    private List<MultiItemEntity> all = new ArrayList<>();
    private VacateFlowAdapter mFlowAdapter;
    @BindView(R.id.rv_flow_two)
    LinearLayout mRvFlowTwo;
    @BindView(R.id.title)
    TextView mTitle;
    private ViewInterface childClick;

    public void setChildClick(ViewInterface childClick) {
        this.childClick = childClick;
    }

    public FlowApproveView(Context context) {
        this(context, null);
    }

    public FlowApproveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowApproveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_flow_approve, null);
        addView(view);
        // Binding must follow inflation so the @BindView fields resolve against the inflated view.
        // They are null before this line.
        ButterKnife.bind(this, view);

        all.add(new RepairHead("开始申请", true));



    }

    public void addBody(List<MultiItemEntity> body) {
        mTitle.setText("审批信息");
        // Clearing before re-adding the header means repeated calls never stack headers.
        all.clear();
        all.add(new RepairHead("开始申请", true));
        all.addAll(body);
        setAdapter();
    }


    public void addBody(List<MultiItemEntity> body,String title) {
        mTitle.setText(title);
        all.clear();
        all.add(new RepairHead("开始申请", true));
        all.addAll(body);
        setAdapter();
    }

    public void setTitle(String title){
        mTitle.setText(title);
    }

    private void setAdapter() {
        if (mFlowAdapter == null) {
            mFlowAdapter = new VacateFlowAdapter(all);
            // With reverseLayout set to true, item 0, the header, sits at the bottom and later
            // entries stack above it.
            mRvFlow.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true));
            mRvFlow.setAdapter(mFlowAdapter);

            mFlowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener reads childClick at click time, so a setter called later still
                    // takes effect. Clicks that arrive while it is null are ignored.
                    if (childClick != null) {
                        childClick.callback(view);
                    }

                }
            });

        } else {
            // This passes the same list object the adapter already holds, and resetting it makes
            // the adapter refresh.
            mFlowAdapter.setNewData(all);
        }
    }

    public void addBody(List<MultiItemEntity> all,boolean remove) {
        if (remove) {
            // This drops the last entry before appending. On an empty list, remove(-1) throws
            // IndexOutOfBoundsException.
            this.all.remove(this.all.size() - 1);
        }
        this.all.addAll(all);
        // mFlowAdapter is only created in setAdapter, so a rebuild method must have run before
        // this overload.
        mFlowAdapter.notifyDataSetChanged();
    }

    /**
     * Same as the single-argument addBody, but it leaves the title as it is.
     */
    public void addBodyInit(List<MultiItemEntity> body) {

        all.clear();
        all.add(new RepairHead("开始申请", true));
        all.addAll(body);
        setAdapter();
    }
}
