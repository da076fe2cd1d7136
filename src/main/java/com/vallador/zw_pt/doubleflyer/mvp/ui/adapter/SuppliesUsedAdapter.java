/*
 * Binds one supplies row per asset. It shows either a thumbnail or a placeholder picture, fills in
 * the name and specification, and derives a state line from the asset's history operation and, for
 * transfers, from the transfer status. Each bind first clears the state text, then the branches
 * below may overwrite it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesUse;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class SuppliesUsedAdapter extends BaseQuickAdapter<SuppliesUse.TeacherAssetsBean, BaseHolder> {
    private int teacherId;

    public SuppliesUsedAdapter(int layoutResId, List<SuppliesUse.TeacherAssetsBean> data, int teacherId) {
        super(layoutResId, data);
        this.teacherId = teacherId;
    }

    @Override
    protected void convert(BaseHolder helper, SuppliesUse.TeacherAssetsBean item) {
        // A null or empty image list falls back to the bundled drawable; otherwise only the first
        // image's thumbnail is shown.
        if (item.getImage_list() == null || item.getImage_list().isEmpty()) {
            helper.setImageResource(R.id.supplies_img, R.drawable.supplies_image_list);

        } else {
            helper.setImageURI(R.id.supplies_img, item.getImage_list().get(0).getThumbnail());
        }
        //移交
        SuppliesUse.TeacherAssetsBean.TransferBean transfer = item.getTransfer();
        // Setting the state text to empty here is why any unmatched operation or transfer status
        // ends with a blank state line, and why a reused row never keeps another asset's text.
        helper.setText(R.id.supplies_name, item.getName())
                .setGone(R.id.supplies_num_container, false)
                .setText(R.id.supplies_mode, item.getSpecification())
                .setText(R.id.supplies_state, "");
        // Operation 2 is a return and shows its date. Operation 5 is a transfer, described by the
        // transfer status. Any other operation leaves the state text empty.
        if (item.getHistory().getOperation() == 2) {

            //归还时间
            helper.setText(R.id.supplies_state, "归还于 " + (!TextUtils.isEmpty(item.getHistory().getCreated_at()) ? CommonUtils.conversionTimeOnlyDay(item.getHistory().getCreated_at()) : ""))
                    .setTextColor(R.id.supplies_state, mContext.getResources().getColor(R.color.text_color_B2B6BD));


        } else if (item.getHistory().getOperation() == 5) {
            helper.setTextColor(R.id.supplies_state, mContext.getResources().getColor(R.color.text_color_B2B6BD));
            // Transfer statuses other than 2, 3 and 4 match no case, so the state text stays empty
            // while the grey color set just above still applies.
            switch (transfer.getStatus()) {
                // The accepted time is shown as a day after the prefix; an empty accepted time
                // leaves only the prefix.
                case 2:
                    //移交于
                    helper.setText(R.id.supplies_state, "移交于 " + (!TextUtils.isEmpty(item.getTransfer().getAccepted_at()) ? CommonUtils.conversionTimeOnlyDay(item.getTransfer().getAccepted_at()) : ""));
                    break;
                case 3:
                    //已拒绝接收
                    helper.setText(R.id.supplies_state, "已拒绝接收");
                    break;
                case 4:
                    //已取消移交
                    helper.setText(R.id.supplies_state, "已取消移交");
                    break;
            }
        }
    }
}
