/*
 * Centered dialog for naming a single form field and setting whether it is required, used both to
 * create a field and to edit one passed in. On sure it builds a new FieldsBean from the switch,
 * the text and the type given at creation. It hands that bean to the FormInterface callback. The
 * bean passed in for editing only pre-fills the inputs and is never changed.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.interf.FormInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.zw.baselibrary.util.ToastUtil;

import java.util.ArrayList;

public class SingleLineDialog extends BaseDialog {
    @BindView(R.id.header)
    View mHeader;
    @BindView(R.id.sb_form_required)
    SwitchButton mSbFormRequired;
    @BindView(R.id.content)
    EditText mContent;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.sure)
    TextView mSure;
    /**
     * Defaults to empty, so a missing type is sent as an empty string rather than null.
     */
    private String type = "";
    private FormNew.FieldsBean mBean;
    private FormInterface form;

    public static SingleLineDialog getInstance(String fieldType) {
        SingleLineDialog singleLineDialog = new SingleLineDialog();
        singleLineDialog.type = fieldType;
        return singleLineDialog;
    }

    /**
     * Editing variant: initData uses the bean to fill the switch and the name.
     */
    public static SingleLineDialog getInstance(String fieldType, FormNew.FieldsBean fieldsBean) {
        SingleLineDialog singleLineDialog = new SingleLineDialog();
        singleLineDialog.type = fieldType;
        singleLineDialog.mBean = fieldsBean;
        return singleLineDialog;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_single_line;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 245f);
    }

    @Override
    protected void initData() {
        if (mBean != null) {
            mSbFormRequired.setChecked(mBean.isNot_null());
            mContent.setText(mBean.getName());
        }
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // With no form set, sure does nothing at all and the dialog stays open.
                if (form != null) {
                    String s = mContent.getText().toString().trim();
                    // Emptiness is judged on trimmed text, but the untrimmed text is stored. So "
                    // Name " passes and is saved with its spaces, while "   " shows a toast and
                    // keeps the dialog open.
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.showToast(getActivity(), "请输入名称");
                    } else {
                        FormNew.FieldsBean fieldsBean = new FormNew.FieldsBean();
                        fieldsBean.setNot_null(mSbFormRequired.isChecked());
                        fieldsBean.setName(mContent.getText().toString());
                        fieldsBean.setField_type(type);
                        // Every returned field starts with an empty options list.
                        fieldsBean.setOptions(new ArrayList<>());
                        form.callBack(fieldsBean);
                        // Hides the keyboard, using mSure, before the dialog is dismissed.
                        CommonUtils.closeKeyboard(getActivity().getApplication(), mSure);
                        dismiss();
                    }
                }
                break;
        }
    }

    public FormInterface getForm() {
        return form;
    }

    public void setForm(FormInterface form) {
        this.form = form;
    }
}
