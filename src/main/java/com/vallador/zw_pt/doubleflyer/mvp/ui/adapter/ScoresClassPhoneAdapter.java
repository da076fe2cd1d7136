/*
 * Shows one line per parent, with the relationship followed by an SMS delivery status: sending,
 * failed or sent.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresStatusSms;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ScoresClassPhoneAdapter extends BaseQuickAdapter<ScoresStatusSms.DataListBean.ParentInfoListBean, BaseHolder> {
    public ScoresClassPhoneAdapter(int layoutResId, List<ScoresStatusSms.DataListBean.ParentInfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ScoresStatusSms.DataListBean.ParentInfoListBean item) {
        // The three checks are independent substring tests. If a status contains several keywords,
        // the last match sets the text, so success wins over failed and failed wins over sending.
        // If none matches, setText is not called for this row.
        if (item.getSms_status().contains("sending")){
            helper.setText(R.id.name,item.getRelationship()+"             发送中");
        }
        if (item.getSms_status().contains("failed")){
            helper.setText(R.id.name,item.getRelationship()+"             发送失败");
        }
        if (item.getSms_status().contains("success")){
            helper.setText(R.id.name,item.getRelationship()+"             发送成功");
        }
    }
}
