/*
 * Binds each history entry of a supply item, choosing the row's wording and controls by the
 * entry's operation code. Code 5 is a transfer between teachers. Its direction comes from
 * comparing the transfer's from_id with the teacherId given at construction. The transfer status
 * then sets the state text, color, icon, time and visible buttons. Codes 1 to 4 are plain entries
 * (assigned, returned, increased, decreased) that hide the status area. Receive, reject and cancel
 * clicks are registered only for waiting transfers and reach the caller through BaseQuickAdapter's
 * child click listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesDetail;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class SuppliesDetailAdapter extends BaseQuickAdapter<SuppliesDetail.HistoriesBean, BaseHolder> {

    // transfer status values
    private static final int MOVE_STATUS_WAITING = 1;
    /**
     * The four status constants are compared with the transfer's status in the switch below.
     */
    private static final int MOVE_STATUS_ACCEPTED = 2;
    private static final int MOVE_STATUS_REFUSED = 3;
    private static final int MOVE_STATUS_CANCELED = 4;

    /**
     * The current teacher's id. When it equals a transfer's from_id, the current teacher is the
     * sender, which picks the "我移交给" title and the sender-side labels for refused and canceled
     * transfers.
     */
    private int teacherId;

    public SuppliesDetailAdapter(int layoutResId, List<SuppliesDetail.HistoriesBean> data, int teacherId) {
        super(layoutResId, data);
        this.teacherId = teacherId;
    }

    @Override
    protected void convert(BaseHolder helper, SuppliesDetail.HistoriesBean item) {

        // Transfer entries take names and occupy counts from the extra's from and to parties,
        // while the other operations read one occupy count straight from extra.
        if (item.getOperation() == 5) {
            // Sender side: the title names the receiver, the number is negative, and the sender's
            // occupy count is shown. setGone(id, true) makes a view visible, so only cancel is
            // shown here. For example, a number of 3 shows as "-3".
            if (item.getTransfer().getFrom_id() ==teacherId) {
                //我移交给谁
                helper.setText(R.id.supplies_state_title, "我移交给" + item.getExtra().getTo().getName())
                        .setGone(R.id.supplies_receive, false)
                        .setGone(R.id.supplies_reject, false)
                        .setText(R.id.supplies_state_change, "-" + item.getNumber())
                        .setText(R.id.supplies_state_num, "占用数量: " + item.getExtra().getFrom().getOccupy_num())
                        .setGone(R.id.supplies_cancel,true);
            } else {

                // Receiver side mirrors the sender: the title names the sender, the number is
                // positive, and the receiver's occupy count is shown. Receive and reject are
                // visible and cancel is hidden.
                helper.setText(R.id.supplies_state_title, item.getExtra().getFrom().getName() + "移交给我")
                        .setGone(R.id.supplies_receive, true)
                        .setGone(R.id.supplies_reject, true)
                        .setText(R.id.supplies_state_change, "+" + item.getNumber())
                        .setText(R.id.supplies_state_num, "占用数量: " + item.getExtra().getTo().getOccupy_num())
                        .setGone(R.id.supplies_cancel,false);
            }
            // The status decides the state line. Only the waiting case leaves the bottom container
            // visible, so the buttons chosen above appear only while a transfer is waiting. A
            // status outside 1 to 4 matches no case and sets none of these views.
            switch (item.getTransfer().getStatus()) {
                // Waiting shows the creation time and registers click listeners for all three
                // buttons, whichever of them are visible.
                case MOVE_STATUS_WAITING:
                    helper.setGone(R.id.supplies_state_text, true)
                            .setText(R.id.supplies_state_time, CommonUtils.conversionTimeNoSecond(item.getTransfer().getCreated_at()))
                            .addOnClickListener(R.id.supplies_receive)
                            .addOnClickListener(R.id.supplies_reject)
                            .setGone(R.id.supplies_state_remark, false)
                            .setText(R.id.supplies_state_text, "等待确认接收")
                            .setTextColor(R.id.supplies_state_text, mContext.getResources().getColor(R.color.text_color_feb64d))
                            .addOnClickListener(R.id.supplies_cancel)
                            .setImageResource(R.id.supplies_state_img, R.drawable.supplies_details_icon_unfinished).setGone(R.id.supplies_bottom_container, true);
                    break;
                // Accepted is the only case that takes its time from accepted_at instead of
                // created_at.
                case MOVE_STATUS_ACCEPTED:
                    helper.setGone(R.id.supplies_state_text, true)
                            .setGone(R.id.supplies_bottom_container, false)
                            .setText(R.id.supplies_state_time, CommonUtils.conversionTimeNoSecond(item.getTransfer().getAccepted_at()))
                            .setGone(R.id.supplies_state_remark, false)
                            .setText(R.id.supplies_state_text, "已确认接收")
                            .setTextColor(R.id.supplies_state_text, mContext.getResources().getColor(R.color.text_color_a8d369))
                            .setImageResource(R.id.supplies_state_img, R.drawable.supplies_details_icon_finished);
                    break;
                // The remark shows only when there is a non-empty refuse reason, prefixed with
                // "拒绝接收原因: ". The label depends on the side: "移交被拒绝" for the sender and "已拒绝接收"
                // for the receiver.
                case MOVE_STATUS_REFUSED:
                    helper.setGone(R.id.supplies_state_text, true)
                            .setText(R.id.supplies_state_time, CommonUtils.conversionTimeNoSecond(item.getTransfer().getCreated_at()))
                            .setGone(R.id.supplies_state_remark, !TextUtils.isEmpty(item.getTransfer().getRefuse_reason()))
                            .setText(R.id.supplies_state_remark, TextUtils.isEmpty(item.getTransfer().getRefuse_reason()) ? "" : "拒绝接收原因: " + item.getTransfer().getRefuse_reason())
                            .setGone(R.id.supplies_bottom_container, false)
                            .setText(R.id.supplies_state_text, item.getTransfer().getFrom_id() ==teacherId ? "移交被拒绝" : "已拒绝接收")
                            .setTextColor(R.id.supplies_state_text, mContext.getResources().getColor(R.color.text_color_b2b6bd))
                            .setImageResource(R.id.supplies_state_img, R.drawable.supplies_details_icon_finished);
                    break;
                // Canceled picks side-dependent labels in the same way as refused, but shows no
                // remark.
                case MOVE_STATUS_CANCELED:
                    helper.setGone(R.id.supplies_state_text, true)
                            .setText(R.id.supplies_state_time, CommonUtils.conversionTimeNoSecond(item.getTransfer().getCreated_at()))
                            .setGone(R.id.supplies_state_remark, false)
                            .setText(R.id.supplies_state_text, item.getTransfer().getFrom_id() == teacherId? "已取消移交" : "移交被取消")
                            .setTextColor(R.id.supplies_state_text, mContext.getResources().getColor(R.color.text_color_b2b6bd))
                            .setImageResource(R.id.supplies_state_img, R.drawable.supplies_details_icon_finished)
                            .setGone(R.id.supplies_bottom_container, false);
                    break;
            }

        } else if (item.getOperation() == 1) {
            helper.setImageResource(R.id.supplies_state_img, R.drawable.supplies_details_icon_finished)
                    .setText(R.id.supplies_state_title, "分配给我")
                    .setText(R.id.supplies_state_change, "+" + item.getNumber())
                    .setText(R.id.supplies_state_num, "占用数量: " + item.getExtra().getOccupy_num())
                    .setText(R.id.supplies_state_time, CommonUtils.conversionTimeNoSecond(item.getCreated_at()))
                    .setGone(R.id.supplies_bottom_container, false)
                    .setGone(R.id.supplies_state_remark, false)
                    .setGone(R.id.supplies_state_text,false);

        } else if (item.getOperation() == 2) {
            helper.setImageResource(R.id.supplies_state_img, R.drawable.supplies_details_icon_finished)
                    .setText(R.id.supplies_state_title, "归还")
                    .setText(R.id.supplies_state_change, "-" + item.getNumber())
                    .setText(R.id.supplies_state_time, CommonUtils.conversionTimeNoSecond(item.getCreated_at()))
                    .setGone(R.id.supplies_bottom_container, false)
                    .setText(R.id.supplies_state_num, "占用数量: " + item.getExtra().getOccupy_num())
                    .setGone(R.id.supplies_state_remark, false)
                    .setGone(R.id.supplies_state_text,false);

        } else if (item.getOperation() == 3) {
            helper.setImageResource(R.id.supplies_state_img, R.drawable.supplies_details_icon_finished)
                    .setText(R.id.supplies_state_title, "增加")
                    .setText(R.id.supplies_state_change, "+" + item.getNumber())
                    .setText(R.id.supplies_state_num, "占用数量: " + item.getExtra().getOccupy_num())
                    .setText(R.id.supplies_state_time, CommonUtils.conversionTimeNoSecond(item.getCreated_at()))
                    .setGone(R.id.supplies_bottom_container, false)
                    .setGone(R.id.supplies_state_remark, false)
                    .setGone(R.id.supplies_state_text,false);

        } else if (item.getOperation() == 4) {
            helper.setImageResource(R.id.supplies_state_img, R.drawable.supplies_details_icon_finished)
                    .setText(R.id.supplies_state_title, "减少")
                    .setText(R.id.supplies_state_change, "-" + item.getNumber())
                    .setText(R.id.supplies_state_time, CommonUtils.conversionTimeNoSecond(item.getCreated_at()))
                    .setGone(R.id.supplies_bottom_container, false)
                    .setGone(R.id.supplies_state_remark, false)
                    .setText(R.id.supplies_state_num, "占用数量: " + item.getExtra().getOccupy_num())
                    .setGone(R.id.supplies_state_text,false);

        }


    }
}
