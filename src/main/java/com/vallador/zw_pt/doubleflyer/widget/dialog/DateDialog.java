/*
 * Dialog that creates a date-type form field. getInstance can pass an existing FieldsBean, and
 * initData copies its required flag, name and type into the switch, the text box and the two
 * checkboxes. Tapping either row picks date or datetime and unchecks the other. On sure the input
 * is checked, a new FieldsBean is built and handed to the FormInterface set through setForm, and
 * then the keyboard is closed and the dialog dismissed. If setForm was never called, sure does
 * nothing and the dialog stays open.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.interf.FormInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.zw.baselibrary.util.ToastUtil;

import java.util.ArrayList;

public class DateDialog extends BaseDialog {

    @BindView(R.id.header)
    View mHeader;
    @BindView(R.id.sb_form_required)
    SwitchButton mSbFormRequired;
    @BindView(R.id.content)
    EditText mContent;
    @BindView(R.id.cb_form_type_datetime)
    CheckBox mCbFormTypeDatetime;
    @BindView(R.id.rl_date_one)
    RelativeLayout mRlDateOne;
    @BindView(R.id.cb_form_type_date)
    CheckBox mCbFormTypeDate;
    @BindView(R.id.rl_date_two)
    RelativeLayout mRlDateTwo;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.sure)
    TextView mSure;


    /**
     * Receiver of the finished field, set through setForm; it may be null.
     */
    private FormInterface form;

    Unbinder unbinder;

    private String type = "";
    /**
     * Existing field, read only to prefill the views; null opens an empty dialog.
     */
    private FormNew.FieldsBean mBean;

    public FormInterface getForm() {
        return form;
    }

    public void setForm(FormInterface form) {
        this.form = form;
    }

    /**
     * Assigns type and bean straight onto the new instance before it is shown, in place of
     * constructor arguments.
     */
    public static DateDialog getInstance(String type, FormNew.FieldsBean bean) {
        DateDialog dialog = new DateDialog();
        dialog.type = type;
        dialog.mBean = bean;
        return dialog;
    }

    /**
     * 245dp converted to pixels for the device's screen density.
     */
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 245F);
    }


    @Override
    protected void initData() {
        if (mBean != null) {
            mSbFormRequired.setChecked(mBean.isNot_null());
            mContent.setText(mBean.getName());
            // Any value other than "date" or "datetime" leaves both boxes unchecked, so the user
            // has to tap a row before sure will accept.
            switch (mBean.getField_type()) {
                case "date":
                    mCbFormTypeDate.setChecked(true);
                    break;
                case "datetime":
                    mCbFormTypeDatetime.setChecked(true);
                    break;
            }
        }
    }


    @OnClick({R.id.rl_date_one, R.id.rl_date_two, R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_date_one://日期
                mCbFormTypeDate.setChecked(true);
                mCbFormTypeDatetime.setChecked(false);
                break;
            case R.id.rl_date_two://日期时间
                mCbFormTypeDate.setChecked(false);
                mCbFormTypeDatetime.setChecked(true);
                break;
            case R.id.cancel:
                dismiss();
                break;
            // Without a form receiver the click is ignored and the dialog stays open.
            case R.id.sure:
                if (form != null) {
                    // The name is trimmed for this check, so a name of spaces only counts as
                    // empty. A toast asks for a name and the dialog stays open.
                    if (TextUtils.isEmpty(mContent.getText().toString().trim())) {
                        ToastUtil.showToast(getActivity(), "请输入名称");
                        break;
                    }
                    if (mCbFormTypeDatetime.isChecked() || mCbFormTypeDate.isChecked()) {
                        FormNew.FieldsBean bean = new FormNew.FieldsBean();
                        // The stored name is the untrimmed text, even though the check above
                        // trimmed it.
                        bean.setName(mContent.getText().toString());
                        bean.setNot_null(mSbFormRequired.isChecked());
                        // Date is tested first, so it wins if both boxes are checked. Example: a
                        // prefilled "date" bean where the user then taps row two gives date false
                        // and datetime true, so the field is saved as "datetime".
                        bean.setField_type(mCbFormTypeDate.isChecked() ? "date" : "datetime");
                        // Date fields get an empty options list rather than null.
                        bean.setOptions(new ArrayList<>());
                        form.callBack(bean);
                        CommonUtils.closeKeyboard(getActivity().getApplication(), mSure);
                        dismiss();
                        break;
                    } else {
                        // No type chosen: a toast asks for one and the dialog stays open.
                        ToastUtil.showToast(getActivity(), "请选择日期");
                        break;
                    }
                }
        }
    }

    protected int initGravity() {
        return Gravity.CENTER;
    }


    @Override
    protected int initView() {
        return R.layout.dialog_date;
    }
}
