/*
 * Displays approvers as an expandable two-level tree: each row is indented by its tier, tier-1
 * rows carry an expand arrow and tier-2 rows a check area. Expanding inserts child rows right
 * after their parent through addData, and collapsing removes them with removeAll.
 * select_auditor_value switches the mode, and in mode 1 the check area moves to tier-1 rows and
 * the arrows are hidden.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.Collection;
import java.util.List;

public class RepairRoleAdapter extends BaseQuickAdapter<Approver, BaseHolder> {
    /**
     * Mode flag: 0 for the tree mode, 1 for the mode where tier-1 rows are selectable directly.
     */
    private int select_auditor_value = 0;

    public RepairRoleAdapter(int layoutResId, List<Approver> data) {
        super(layoutResId, data);
    }

    public RepairRoleAdapter(int layoutResId, List<Approver> data, int select_auditor_value) {
        super(layoutResId, data);
        this.select_auditor_value = select_auditor_value;
    }

    @Override
    protected void convert(BaseHolder helper, Approver item) {
        //设置深度
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Indent is 12dp per tier, so a tier-2 row gets a 24dp left margin, converted to pixels.
        int offtest = CommonUtils.dip2px(mContext, item.getTier() * 12);
        layoutParams.setMargins(offtest, 0, 0, 0);
        helper.itemView.setLayoutParams(layoutParams);
        // Default approvers are labelled "(默认)", drawn in the muted color, always shown checked
        // and given no check area, so they cannot be toggled.
        helper.setText(R.id.repair_role, item.isDefault_check() ? item.getName() + "(默认)" : item.getName())
                .addOnClickListener(R.id.fl_approve)
                .setTextColor(R.id.repair_role, ResourceUtils.getColor(mContext, item.isDefault_check() ? R.color.text_color_b2b6bd : R.color.text_color_495263))
                .setGone(R.id.depart_arrow, item.getTier() == 1 && select_auditor_value == 0)
                .setImageResource(R.id.depart_arrow, item.isExpand() ? R.drawable.down_gray : R.drawable.right_gray)
                .setGone(R.id.fl_approve, item.getTier() == 2 && !item.isDefault_check())
                .setChecked(R.id.repair_check, item.isChecked() || item.isDefault_check());
        // Runs after the chain so that, in mode 1, it overrides the tier-2 rule for the check
        // area.
        if (select_auditor_value == 1) {
            helper.setGone(R.id.fl_approve, item.getTier() == 1);
        }
    }

    @Override
    public void addData(int position, Collection<? extends Approver> newData) {
        // Inserts the children just below the parent row at position and flips that row's arrow to
        // the expanded icon; the arrow is set directly because only the inserted range is rebound,
        // not the parent.
        if (newData == null) return;
        ImageView iv = (ImageView) getViewByPosition(position, R.id.depart_arrow);
        if (iv != null) {
            iv.setImageResource(R.drawable.down_gray);
        }
        super.addData(position + 1, newData);
    }

    public void removeAll(List<Approver> data) {
        if (data == null) return;
        // Removes matching entries from the backing list and redraws everything, used to collapse
        // a parent's children.
        mData.removeAll(data);
        notifyDataSetChanged();
    }
}
