/*
 * Lists approval flow steps in a draggable list. Each row shows a one-based step number, the role
 * name and the approver name from the step's auditor data.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FlowStep;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class FlowStepAdapter extends BaseItemDraggableAdapter<FlowStep, BaseHolder> {
    public FlowStepAdapter(List<FlowStep> data) {
        super(R.layout.item_flow_step, data);
    }

    @Override
    protected void convert(BaseHolder helper, FlowStep item) {
        // The number comes from the adapter position, so position 0 shows "1". After a drag, rows
        // show their new order once they are rebound.
        helper.setText(R.id.position, (helper.getAdapterPosition() + 1) + "")
                .setText(R.id.role, item.getName())
                .setText(R.id.approve_name, item.getAuditor_data().getApproveName());
    }
}
