/*
 * Renders item history and approval records as a multi-type list, where each record's item type
 * picks one of eight type codes and the layout the constructor registered for it. convert reads
 * the holder's view type and fills that layout. Entry records show name, user, time and quantity.
 * Claim, apply and custom-flow records map status 0, 1 and 2 to a pending, approved or rejected
 * label with a matching color. HANDLE_CLAIM rows also send checkbox and detail taps to the
 * adapter's child-click listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ThingsHistoryAdapter extends BaseMultiItemQuickAdapter<ThingsHistory.DataListBean, BaseHolder> {

    /**
     * Type codes that records report as their item type; the constructor registers a layout for
     * each of the eight.
     */
    public static final int HISTORY_ENTRY = 913; // 物品入库

    public static final int HISTORY_CLAIM_HANDLE = 914;

    public static final int HISTORY_CLAIM = 915;

    public static final int HISTORY_APPLY = 916;

    public static final int HISTORY_APPLY_HANDLE = 917;

    public static final int CUSTOM_FLOW_APPROVE = 918; // 自定义审批流程

    public static final int CUSTOM_FLOW_APPROVE_HISTORY = 919;

    public static final int HANDLE_CLAIM = 920;

    /**
     * Four codes share item_things_approval_deal_history_list and two share
     * item_things_claim_handle_list, so convert fills only views each shared layout holds, or
     * checks for null first.
     */
    public ThingsHistoryAdapter(List<ThingsHistory.DataListBean> data) {
        super(data);
        addItemType(HISTORY_ENTRY, R.layout.item_things_input_history);
        addItemType(HISTORY_CLAIM_HANDLE, R.layout.item_things_approval_deal_history_list);
        addItemType(HISTORY_APPLY_HANDLE, R.layout.item_things_approval_deal_history_list);
        addItemType(HISTORY_CLAIM, R.layout.item_things_claim_handle_list);
        addItemType(HISTORY_APPLY, R.layout.item_things_history_apply_list);
        addItemType(CUSTOM_FLOW_APPROVE, R.layout.item_things_approval_deal_history_list);
        addItemType(CUSTOM_FLOW_APPROVE_HISTORY, R.layout.item_things_approval_deal_history_list);
        addItemType(HANDLE_CLAIM, R.layout.item_things_claim_handle_list);
    }

    @Override
    protected void convert(BaseHolder helper, ThingsHistory.DataListBean bean) {
        int itemViewType = helper.getItemViewType();
        // color stays 0 when the status is not 0, 1 or 2. As an ARGB int, 0 is fully transparent,
        // and tv_status then keeps whatever text the recycled view last held.
        int color = 0;
        TextView textView;
        switch (itemViewType) {
            case HISTORY_ENTRY:
                // The quantity joins number and unit with no space, e.g. number 5 and unit "pcs"
                // give "入库数量：5pcs".
                helper.setText(R.id.tv_things_name, bean.getResult())
                        .setText(R.id.tv_things_input_user, "入库人　：" + bean.getApplicant_name())
                        .setText(R.id.tv_things_time, bean.getApply_time())
                        .setText(R.id.tv_things_num, "入库数量：" + bean.getNumber() + bean.getApply_unit());
                break;
            case HISTORY_CLAIM_HANDLE:
                // Reply time is reset to INVISIBLE on every bind because rows are recycled. Only
                // status 1 shows it again, so a pending or rejected row never shows a time left
                // from an earlier record. The null check lets this branch run on the shared
                // approval layout even when it has no things_reply_time.
                textView = helper.getView(R.id.things_reply_time);
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
                // Status mapping used in every branch: 0 pending in text_color_feb64d, 1 approved
                // in text_color_a8d269, 2 rejected in text_color_fb617f.
                switch (bean.getStatus()) {
                    case 0:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                        helper.setText(R.id.tv_status, "状态：待审核");
                        break;
                    case 1:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                        helper.setText(R.id.tv_status, "状态：已通过");
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(bean.getReply_time());
                        }
                        break;
                    case 2:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                        helper.setText(R.id.tv_status, "状态：已驳回");
                        break;
                }
                // A non-null searchName takes the place of the applicant name in tv_name; null
                // falls back to getApplicant_name().
                if (bean.getSearchName() == null) {
                    helper.setText(R.id.tv_name, bean.getApplicant_name());
                } else {
                    helper.setText(R.id.tv_name, bean.getSearchName());
                }
                // tv_content is built as "name|number", e.g. name "Pen" and number 3 give "Pen|3".
                helper.setPortraitURI(R.id.iv_avatar, bean.getApplicant_icon_url())
                        .setText(R.id.tv_content, String.format("%s|%s", bean.getName(), bean.getNumber()))
                        .setTextColor(R.id.tv_status, color)
                        .setText(R.id.things_history_time, bean.getApply_time())
                        .setGone(R.id.tv_status, true);
                break;
            case HISTORY_APPLY_HANDLE:
                // Apply-handle rows show the apply reason as content and have no reply-time
                // handling, unlike the claim branches.
                switch (bean.getStatus()) {
                    case 0:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                        helper.setText(R.id.tv_status, "状态：待审核");
                        break;
                    case 1:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                        helper.setText(R.id.tv_status, "状态：已通过");
                        break;
                    case 2:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                        helper.setText(R.id.tv_status, "状态：已驳回");
                        break;
                }
                helper.setPortraitURI(R.id.iv_avatar, bean.getApplicant_icon_url())
                        .setText(R.id.tv_content, bean.getApply_reason())
                        .setText(R.id.tv_name, bean.getApplicant_name())
                        .setTextColor(R.id.tv_status, color)
                        .setText(R.id.things_history_time, bean.getApply_time());
                break;
            // HANDLE_CLAIM and HISTORY_CLAIM share a layout and all binding below; only the inner
            // switch at the end tells them apart.
            case HANDLE_CLAIM:
            case HISTORY_CLAIM:
                textView = helper.getView(R.id.things_reply_time);
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
                switch (bean.getStatus()) {
                    case 0:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                        helper.setText(R.id.tv_status, "状态：待审核");
                        break;
                    case 1:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                        helper.setText(R.id.tv_status, "状态：已通过");
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(bean.getReply_time());
                        }
                        break;
                    case 2:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                        helper.setText(R.id.tv_status, "状态：已驳回");
                        break;
                }
                if (bean.getSearchName() == null) {
                    helper.setText(R.id.tv_name, bean.getApplicant_name());
                } else {
                    helper.setText(R.id.tv_name, bean.getSearchName());
                }
                // ck_things is set from bean.isChecked() on every bind, so a recycled row does not
                // keep another record's checked state. For a tap on cl_check to last across
                // rebinds, its handler has to change the bean's checked flag.
                helper.setPortraitURI(R.id.iv_avatar, bean.getApplicant_icon_url())
                        .setGone(R.id.tv_status, true)
                        .setTextColor(R.id.tv_status, color)
                        .setChecked(R.id.ck_things, bean.isChecked())
                        .setText(R.id.tv_content, String.format("%s|%s", bean.getName(), bean.getNumber()))
                        .setText(R.id.things_history_time, bean.getApply_time());
                // Splits the two merged cases. HANDLE_CLAIM registers cl_check and cl_detail for
                // child clicks and passes true for ck_things and false for tv_status to setGone.
                // HISTORY_CLAIM passes the reverse and registers no clicks. Because these calls
                // run after the setGone on tv_status above, they set its final state.
                switch (helper.getItemViewType()) {
                    case HANDLE_CLAIM:
                        helper.addOnClickListener(R.id.cl_check)
                                .addOnClickListener(R.id.cl_detail);
                        helper.setGone(R.id.ck_things, true).setGone(R.id.tv_status, false);
                        break;
                    case HISTORY_CLAIM:
                        helper.setGone(R.id.ck_things, false).setGone(R.id.tv_status, true);
                        break;
                }

                break;
            case HISTORY_APPLY:
                switch (bean.getStatus()) {
                    case 0:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                        helper.setText(R.id.tv_status, "状态：待审核");
                        break;
                    case 1:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                        helper.setText(R.id.tv_status, "状态：已通过");
                        break;
                    case 2:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                        helper.setText(R.id.tv_status, "状态：已驳回");
                        break;
                }

                // The title appends "申领" to the item name, e.g. "Pen" becomes "Pen申领".
                String title = bean.getName() + "申领";

                helper.setText(R.id.tv_title, title)
                        .setTextColor(R.id.tv_status, color)
                        .setText(R.id.things_history_time, bean.getApply_time());
                break;
            case CUSTOM_FLOW_APPROVE_HISTORY:
            case CUSTOM_FLOW_APPROVE:
                switch (bean.getStatus()) {
                    case 0:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                        helper.setText(R.id.tv_status, "状态：待审核");
                        break;
                    case 1:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                        helper.setText(R.id.tv_status, "状态：已通过");
                        break;
                    case 2:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                        helper.setText(R.id.tv_status, "状态：已驳回");
                        break;
                }
                // Custom-flow rows put the applicant name in tv_content and the procedure name in
                // tv_name, reversing how the other handling branches use tv_name for the person.
                helper.setPortraitURI(R.id.iv_avatar, bean.getApplicant_icon_url())
                        .setText(R.id.tv_content, bean.getApplicant_name())
                        .setText(R.id.tv_name, bean.getProcedure_name())
                        .setTextColor(R.id.tv_status, color)
                        .setText(R.id.things_history_time, bean.getApply_time());
                break;
        }
    }
}
