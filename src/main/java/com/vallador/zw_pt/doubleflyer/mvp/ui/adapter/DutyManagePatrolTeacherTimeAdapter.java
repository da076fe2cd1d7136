/*
 * Draws one patrol time per row as a vertical timeline. The connector above is hidden on the first
 * row and the connector below on the last. The remark button is visible only when the remark at
 * the same index is non-null. For example, with three times, row 0 has no top line and row 2 has
 * no bottom line.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DutyManagePatrolTeacherTimeAdapter extends BaseQuickAdapter<String, BaseHolder> {

    private List<String> remark;

    public DutyManagePatrolTeacherTimeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public DutyManagePatrolTeacherTimeAdapter(int layoutResId, List<String> data, List<String> remark) {
        super(layoutResId, data);
        this.remark = remark;
    }

    @Override
    protected void convert(BaseHolder helper, String item) {
        // A time containing exactly one space shows only the text after it; any other form is
        // shown whole.
        String[] split = item.split(" ");
        helper.setText(R.id.tv_patrol_time, split.length == 2 ? split[1] : item)
                .setGone(R.id.top_line, helper.getLayoutPosition() != 0)
                .addOnClickListener(R.id.tv_patrol_remark)
                .setVisible(R.id.tv_patrol_remark, remark.get(helper.getLayoutPosition()) != null)
                .setGone(R.id.bottom_line, helper.getLayoutPosition() != getData().size() - 1);
    }

}
