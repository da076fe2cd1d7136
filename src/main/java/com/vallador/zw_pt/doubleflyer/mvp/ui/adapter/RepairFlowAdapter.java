/*
 * Renders a repair request's progress timeline from a mixed list of RepairHead and RepairBody
 * entries, each mapped by its item type to its own row layout. Head rows show a status label and
 * hide one connector divider. Body rows show a handler step, and completion decides the icon,
 * colors and name-badge background. Items must be RepairHead for MULTI_HEAD and RepairBody for
 * MULTI_BODY or the casts in convert fail.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.RepairBody;
import com.vallador.zw_pt.doubleflyer.entry.RepairHead;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class RepairFlowAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {
    /**
     * Item type codes; each entry's getItemType() must return one of these to be given a layout.
     */
    public static final int MULTI_HEAD = 100;
    public static final int MULTI_BODY = 101;

    public RepairFlowAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(MULTI_HEAD, R.layout.item_custom_flow_layout);
        addItemType(MULTI_BODY, R.layout.item_repair_flow_layout);
    }

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case MULTI_HEAD:
                RepairHead head = (RepairHead) item;
                helper.setText(R.id.repair_start_end, head.getStatus());
                // A header head row hides its lower divider and any other head row hides its upper
                // divider; the flag passed resolves to false in both branches.
                if (head.isHeader()) {
                    helper.setInVisible(R.id.down_divider, !head.isHeader());
                } else {
                    helper.setInVisible(R.id.up_divider, head.isHeader());
                }
                break;
            case MULTI_BODY:
                RepairBody body = (RepairBody) item;
                // The remark row is shown only when the remark is non-empty, so getRemark() must
                // not return null.
                helper.setText(R.id.repair_flow_role, body.getRole())
                        .setText(R.id.repair_flow_name, subString(body.getLeftName()))
                        .setText(R.id.repair_flow_time, body.getTime())
                        .setText(R.id.repair_flow_remark, body.getRemark())
                        .setImageResource(R.id.repair_flow_image, body.isComplete() ? R.drawable.ic_pass : R.drawable.ic_handling)
                        .setGone(R.id.repair_flow_remark, !body.getRemark().equals(""))
                        .setTextColor(R.id.repair_flow_handle_name,
                                body.isComplete() ? ResourceUtils.getColor(mContext, R.color.text_color_495263) : ResourceUtils.getColor(mContext, R.color.text_color_feb64d))
                        .setText(R.id.repair_flow_handle_name, body.getName());
                TextView tv_name = helper.getView(R.id.repair_flow_name);
                // The upper divider stays visible on every body row except the last entry in the
                // list, which ends the line.
                helper.setInVisible(R.id.up_divider, helper.getLayoutPosition() != mData.size() - 1);
                tv_name.setBackground(body.isComplete() ? ResourceUtils.getDrawable(mContext, R.drawable.bg_circle_f6f7fb_shape) : ResourceUtils.getDrawable(mContext, R.drawable.bg_circle_fff1dc_shape));
                tv_name.setTextColor(body.isComplete() ? ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd) : ResourceUtils.getColor(mContext, R.color.text_color_feb64d));
                break;
        }
    }

    /**
     * Keeps only the last two characters for the short badge text: "abcd" becomes "cd", while "ab"
     * or "a" are returned whole; a null name throws.
     */
    private String subString(String leftName) {
        return leftName.length() > 2 ? leftName.substring(leftName.length() - 2, leftName.length()) : leftName;
    }
}
