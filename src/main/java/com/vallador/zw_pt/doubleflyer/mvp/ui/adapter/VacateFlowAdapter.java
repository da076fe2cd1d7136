/*
 * Renders a leave-request approval flow as a vertical timeline of mixed rows. The constructor maps
 * five view-type codes to layouts, and convert casts each item to the entry class that matches its
 * type code, so each item's getItemType must agree with its class. Step rows (body, phone, form)
 * share one status-to-icon mapping and the same divider rule. Phone and form rows also register
 * child views for the adapter's child-click callback. A static helper for raising the soft
 * keyboard is also kept here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.RepairBody;
import com.vallador.zw_pt.doubleflyer.entry.RepairCenter;
import com.vallador.zw_pt.doubleflyer.entry.RepairForm;
import com.vallador.zw_pt.doubleflyer.entry.RepairHead;
import com.vallador.zw_pt.doubleflyer.entry.RepairPhone;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * 请假流程适配器
 */

public class VacateFlowAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {
    /**
     * View-type codes returned by each item's getItemType; convert casts by these codes, so a code
     * paired with the wrong entry class throws ClassCastException.
     */
    public static final int MULTI_HEAD = 100;
    public static final int MULTI_BODY = 101;
    public static final int MULTI_CENTER = 102;
    public static final int MULTI_MAINTENANCE_PHONE = 103;
    public static final int MULTI_MAINTENANCE_FORM = 104;

    /**
     * Head and center rows reuse one layout and differ only in how convert fills it; every code
     * used by the data must be registered here before rows are bound.
     */
    public VacateFlowAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(MULTI_HEAD, R.layout.item_custom_flow_layout);
        addItemType(MULTI_BODY, R.layout.item_repair_flow_layout);
        addItemType(MULTI_CENTER, R.layout.item_custom_flow_layout);
        addItemType(MULTI_MAINTENANCE_PHONE, R.layout.item_maintenance_phone_layout);
        addItemType(MULTI_MAINTENANCE_FORM, R.layout.item_maintenance_form_layout);
    }


    

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity item) {
        // Dispatches on the item's own type code rather than the holder's view type; the two agree
        // because the base class picks the layout from that same code.
        switch (item.getItemType()) {
            case MULTI_HEAD:
                RepairHead head = (RepairHead) item;
                helper.setText(R.id.repair_start_end, head.getStatus());
                // Each branch hides one divider and shows the other: a header hides the lower
                // one, and any other head hides the upper one.
                if (head.isHeader()) {
                    helper.setInVisible(R.id.down_divider, !head.isHeader());
                    helper.setInVisible(R.id.up_divider, true);
                } else {
                    helper.setInVisible(R.id.up_divider, head.isHeader());
                    helper.setInVisible(R.id.down_divider, true);
                }
                break;
            // Center rows set only the status text and leave the dividers as the layout defines
            // them.
            case MULTI_CENTER:
                RepairCenter center = (RepairCenter) item;
                helper.setText(R.id.repair_start_end, center.getStatus());
                break;
            case MULTI_BODY:
                RepairBody body = (RepairBody) item;
                // Status 0, 1 and 2 each pick a matching icon and status-text color; any other
                // value sets neither, so the row keeps what the view already had.
                switch (body.getStatus()) {
                    case 0:
                        helper.setImageResource(R.id.repair_flow_image, R.drawable.ic_handling)
                                .setTextColor(R.id.repair_flow_handle_status, ResourceUtils.getColor(mContext, R.color.text_color_feb64d));
                        break;
                    case 1:
                        helper.setImageResource(R.id.repair_flow_image, R.drawable.ic_pass)
                                .setTextColor(R.id.repair_flow_handle_status, ResourceUtils.getColor(mContext, R.color.text_color_a8d269));
                        break;
                    case 2:
                        helper.setImageResource(R.id.repair_flow_image, R.drawable.ic_reject)
                                .setTextColor(R.id.repair_flow_handle_status, ResourceUtils.getColor(mContext, R.color.text_color_fb617f));
                        break;
                }
                // The second argument of setGone is the show flag, so the remark and handler-name
                // rows are kept only when their text is non-empty; the role text fills both the
                // role and handler-name views.
                helper
                        .setText(R.id.repair_flow_role, body.getRole())
                        .setText(R.id.repair_flow_name, subString(body.getLeftName()))
                        .setText(R.id.repair_flow_remark, body.getRemark())
                        .setText(R.id.repair_flow_time, CommonUtils.conversionTimeOptimize(body.getTime()))
                        .setGone(R.id.repair_flow_remark, !TextUtils.isEmpty(body.getRemark()))
                        .setText(R.id.repair_flow_handle_name, body.getRole())
                        .setGone(R.id.repair_flow_handle_name, !TextUtils.isEmpty(body.getRole()))
                        .setText(R.id.repair_flow_handle_status, body.getName()
                        );
                // The short name label is restyled on every bind, so a recycled view never keeps
                // another look.
                TextView leftName = helper.getView(R.id.repair_flow_name);
                // The flag is false only for the last row of mData; with 5 items, only the row at
                // layout position 4 passes false.
                helper.setInVisible(R.id.up_divider, helper.getLayoutPosition() != mData.size() - 1);
                leftName.setBackground(ResourceUtils.getDrawable(mContext, R.drawable.bg_circle_f6f7fb_shape));
                leftName.setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd));
                break;
            // Same icon and divider handling as a body row, but the remark goes into the phone
            // field and is not hidden when empty; the edit-phone button is registered so the
            // item-child click listener receives it.
            case MULTI_MAINTENANCE_PHONE:
                RepairPhone phone = (RepairPhone) item;
                switch (phone.getStatus()) {
                    case 0:
                        helper.setImageResource(R.id.repair_flow_image, R.drawable.ic_handling)
                                .setTextColor(R.id.repair_flow_handle_status, ResourceUtils.getColor(mContext, R.color.text_color_feb64d));
                        break;
                    case 1:
                        helper.setImageResource(R.id.repair_flow_image, R.drawable.ic_pass)
                                .setTextColor(R.id.repair_flow_handle_status, ResourceUtils.getColor(mContext, R.color.text_color_a8d269));
                        break;
                    case 2:
                        helper.setImageResource(R.id.repair_flow_image, R.drawable.ic_reject)
                                .setTextColor(R.id.repair_flow_handle_status, ResourceUtils.getColor(mContext, R.color.text_color_fb617f));
                        break;
                }
                helper
                        .setText(R.id.repair_flow_role, phone.getRole())
                        .setText(R.id.repair_flow_name, subString(phone.getLeftName()))
                        .setText(R.id.repair_flow_phone, phone.getRemark())
                        .setText(R.id.repair_flow_time, CommonUtils.conversionTimeOptimize(phone.getTime()))
                        .setText(R.id.repair_flow_handle_name, phone.getRole())
                        .addOnClickListener(R.id.maintenance_edit_phone)
                        .setGone(R.id.repair_flow_handle_name, !TextUtils.isEmpty(phone.getRole()))
                        .setText(R.id.repair_flow_handle_status, phone.getName());

                TextView phoneName = helper.getView(R.id.repair_flow_name);
                helper.setInVisible(R.id.up_divider, helper.getLayoutPosition() != mData.size() - 1);
                phoneName.setBackground(ResourceUtils.getDrawable(mContext, R.drawable.bg_circle_f6f7fb_shape));
                phoneName.setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd));
                break;
            // Form rows show no remark; the form view is registered as a clickable child so the
            // host can open the form through the item-child click listener.
            case MULTI_MAINTENANCE_FORM:
                RepairForm form = (RepairForm) item;
                switch (form.getStatus()) {
                    case 0:
                        helper.setImageResource(R.id.repair_flow_image, R.drawable.ic_handling)
                                .setTextColor(R.id.repair_flow_handle_status, ResourceUtils.getColor(mContext, R.color.text_color_feb64d));
                        break;
                    case 1:
                        helper.setImageResource(R.id.repair_flow_image, R.drawable.ic_pass)
                                .setTextColor(R.id.repair_flow_handle_status, ResourceUtils.getColor(mContext, R.color.text_color_a8d269));
                        break;
                    case 2:
                        helper.setImageResource(R.id.repair_flow_image, R.drawable.ic_reject)
                                .setTextColor(R.id.repair_flow_handle_status, ResourceUtils.getColor(mContext, R.color.text_color_fb617f));
                        break;
                }
                helper
                        .setText(R.id.repair_flow_role, form.getRole())
                        .setText(R.id.repair_flow_name, subString(form.getLeftName()))
                        .setText(R.id.repair_flow_time, CommonUtils.conversionTimeOptimize(form.getTime()))
                        .setText(R.id.repair_flow_handle_name, form.getRole())
                        .addOnClickListener(R.id.maintenance_form)
                        .setGone(R.id.repair_flow_handle_name, !TextUtils.isEmpty(form.getRole()))
                        .setText(R.id.repair_flow_handle_status, form.getName());

                TextView formName = helper.getView(R.id.repair_flow_name);
                helper.setInVisible(R.id.up_divider, helper.getLayoutPosition() != mData.size() - 1);
                formName.setBackground(ResourceUtils.getDrawable(mContext, R.drawable.bg_circle_f6f7fb_shape));
                formName.setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd));
                break;
        }
    }


    /**
     * 显示软键盘
     *
     * @param activity Activity
     * @param editText 编辑框
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Not tied to the adapter's data: makes the field focusable by touch and requests focus,
        // then asks the activity window to keep the soft keyboard always visible.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Keeps only the last two characters for the circular name badge, e.g. "Alexander" gives "er",
     * and two or fewer characters pass through unchanged; leftName must not be null or length()
     * throws.
     */
    private String subString(String leftName) {
        return leftName.length() > 2 ? leftName.substring(leftName.length() - 2) : leftName;
    }
}
