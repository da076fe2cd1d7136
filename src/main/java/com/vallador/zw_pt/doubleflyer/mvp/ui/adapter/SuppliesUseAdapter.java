/*
 * Binds a teacher's asset list. Each row shows the first image thumbnail or a placeholder, the
 * name, the occupy count with its unit, the specification, and a state line. When the asset has a
 * transfer with a non-empty message, that message is shown and colored by its exact text.
 * Otherwise the line reads "分配于 " followed by the day of the last update.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesUse;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class SuppliesUseAdapter extends BaseQuickAdapter<SuppliesUse.TeacherAssetsBean, BaseHolder> {

    public SuppliesUseAdapter(int layoutResId, List<SuppliesUse.TeacherAssetsBean> data, int teacherId) {
        super(layoutResId, data);
        this.teacherId = teacherId;
    }

    private  int teacherId;
    @Override
    protected void convert(BaseHolder helper, SuppliesUse.TeacherAssetsBean item) {

        // A null or empty image list falls back to the supplies_image_list drawable; otherwise
        // only the first image's thumbnail is used.
        if (item.getImage_list() != null && !item.getImage_list().isEmpty() ){
            helper.setImageURI(R.id.supplies_img, item.getImage_list().get(0).getThumbnail());
        }else {
            helper.setImageResource(R.id.supplies_img,R.drawable.supplies_image_list);
        }

        SuppliesUse.TeacherAssetsBean.TransferBean  transfer = item.getTransfer();

        // setText returns the same holder, typed as BaseViewHolder, so the chain continues on it.
        BaseViewHolder holder = helper.setText(R.id.supplies_name,item.getName());
        // The unit follows the number with no space, so 5 and "个" give "5个". A null or empty unit
        // adds nothing.
        holder.setText(R.id.supplies_num,item.getOccupy_num() +  (TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()) )
                .setText(R.id.supplies_mode,item.getSpecification());
        if (transfer != null && !TextUtils.isEmpty(transfer.getMsg()) ){
            helper.setText(R.id.supplies_state,transfer.getMsg());

            // The color is chosen by exact match on the message text, and any other message gets
            // the grey default.
            switch (transfer.getMsg()){
                case  "等待确认接收":// 待确认
                    helper.setTextColor(R.id.supplies_state,mContext.getResources().getColor(R.color.text_color_feb64d));
                    break;
                case "移交被拒绝" : // 未通过
                    helper.setTextColor(R.id.supplies_state,mContext.getResources().getColor(R.color.text_color_fd7e97));
                    break;
                case "前往确认接收":
                    helper.setTextColor(R.id.supplies_state,mContext.getResources().getColor(R.color.text_color_457ffd));
                    break;
                default:
                    helper.setTextColor(R.id.supplies_state,mContext.getResources().getColor(R.color.text_color_B2B6BD));
                    break;
            }

        }else {
            // When updated_at is empty, the line reads just "分配于 " with nothing after it.
            helper.setText(R.id.supplies_state,"分配于 " +  ( TextUtils.isEmpty(item.getUpdated_at()) ? "" : CommonUtils.conversionTimeOnlyDay(item.getUpdated_at()) ) )
                    .setTextColor(R.id.supplies_state,mContext.getResources().getColor(R.color.text_color_B2B6BD));
        }

    }

}
