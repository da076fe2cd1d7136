/*
 * Centered attendance result dialog whose icon, title, subtitle and remark field depend on a type
 * code set through getInstance. initData applies the look for that type, then an optional
 * subtitle. Both buttons report to OnItemSelect, confirm with the remark text, and then dismiss.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class LocationAttendanceDialog extends BaseDialog {
    @BindView(R.id.attendance_dialog_iv)
    ImageView mIv;
    @BindView(R.id.attendance_dialog_title)
    TextView mTitle;
    @BindView(R.id.attendance_dialog_subtitle)
    TextView mSubTitle;
    @BindView(R.id.attendance_dialog_remark)
    TextView mRemark;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Display type codes read by initData; a value outside 1 to 7 matches no case and leaves the
     * layout's defaults in place.
     */
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_FAIL = 2;
    public static final int TYPE_ZAOTUI = 3;
    public static final int TYPE_OFF_SUCCESS = 4;
    public static final int TYPE_CHIDAO = 5;
    /**
     * Selection codes passed to OnItemSelect.select. The numbers 5 and 6 also occur among the
     * display types, so a listener must read this argument as a selection code only.
     */
    public static final int SELECT_SURE = 5;
    public static final int SELECT_CANCLE = 6;
    public static final int AUTO_TYPE_SUCCESS = 6;
    public static final int AUTO_TYPE_OFF_SUCCESS = 7;

    /**
     * A dialog created without getInstance falls back to TYPE_SUCCESS, and getInstance(int) keeps
     * the empty subtitle.
     */
    private int type = 1;
    private String subTitle = "";

    private OnItemSelect onItemSelect;

    public static LocationAttendanceDialog getInstance(int type) {
        LocationAttendanceDialog dialog = new LocationAttendanceDialog();
        dialog.type = type;
        return dialog;
    }

    public static LocationAttendanceDialog getInstance(int type, String subTitle) {
        LocationAttendanceDialog dialog = new LocationAttendanceDialog();
        dialog.type = type;
        dialog.subTitle = subTitle;
        return dialog;
    }

    public interface OnItemSelect {
        void select(int type, String remark);
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 245);
    }

    @Override
    protected int initView() {
        return R.layout.layout_location_attendance_dialog;
    }

    @Override
    protected void initData() {
        switch (type) {
            case TYPE_SUCCESS:
                mIv.setBackgroundResource(R.drawable.icon_lt_attendance_dialog_success);
                mTitle.setText("签到成功");
                mRemark.setVisibility(View.GONE);
                break;
            case TYPE_FAIL:
                mIv.setBackgroundResource(R.drawable.icon_lt_attendance_dialog_alter);
                mTitle.setText("签到失败");
                // The subtitle is cleared here, but the check after the switch writes subTitle
                // again, so a subtitle passed to getInstance still appears for this type.
                mSubTitle.setText("");
                mRemark.setVisibility(View.GONE);
                break;
            case TYPE_ZAOTUI:
                mIv.setBackgroundResource(R.drawable.icon_lt_attendance_dialog_zaotui);
                mSubTitle.setText("现在是早退时间，你确定早退吗？");
                mTitle.setText("早退");
                mRemark.setVisibility(View.VISIBLE);
                break;
            case TYPE_OFF_SUCCESS:
                mIv.setBackgroundResource(R.drawable.icon_lt_attendance_dialog_success);
                mTitle.setText("签退成功");
                mRemark.setVisibility(View.GONE);
                break;

            case TYPE_CHIDAO:
                mIv.setBackgroundResource(R.drawable.icon_lt_attendance_dialog_zaotui);
                mSubTitle.setText("现在已迟到，确定签到吗？");
                mTitle.setText("迟到");
                mRemark.setVisibility(View.VISIBLE);
                break;
            case AUTO_TYPE_SUCCESS:
                mIv.setBackgroundResource(R.drawable.icon_lt_attendance_dialog_success);
                mTitle.setText("自动签到成功");
                mRemark.setVisibility(View.GONE);
                break;
            case AUTO_TYPE_OFF_SUCCESS:
                mIv.setBackgroundResource(R.drawable.icon_lt_attendance_dialog_success);
                mTitle.setText("自动签退成功");
                mRemark.setVisibility(View.GONE);
                break;
        }
        // The stored subtitle replaces the preset text unless it is empty and the type is
        // TYPE_ZAOTUI or TYPE_CHIDAO, which keep their built-in prompt. For example, TYPE_CHIDAO
        // with "" keeps the preset, TYPE_SUCCESS with "" sets an empty subtitle, and any type with
        // a non-empty subtitle shows it.
        if (!"".equals(subTitle) || (type != TYPE_ZAOTUI && type != TYPE_CHIDAO)) {
            mSubTitle.setText(subTitle);
        }
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (onItemSelect != null) {
                    onItemSelect.select(SELECT_CANCLE, "");
                }
                break;
            case R.id.sure:
                if (onItemSelect != null) {
                    // The remark text is sent even when initData hid the field; for those types
                    // the listener gets whatever text the hidden view holds.
                    onItemSelect.select(SELECT_SURE, mRemark.getText().toString());
                }
                break;
        }
        // Both buttons dismiss the dialog, whether or not a listener is set.
        dismiss();
    }

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }
}
