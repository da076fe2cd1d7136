/*
 * Asks for a quantity and a remark in a centered popup 245 dp wide. A text watcher on the quantity
 * field keeps its content to a whole number without leading zeros, which may be negative. The sure
 * button hands both strings as typed to the OnItemInput set through setOnItemSelect, and either
 * button closes the dialog.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class ThingsDetailAddStoreDialog extends BaseDialog {

    @BindView(R.id.cancel)
    TextView cancel;

    @BindView(R.id.sure)
    TextView sure;

    @BindView(R.id.et_num)
    EditText etNum;

    @BindView(R.id.et_remark)
    EditText etRemark;



    private OnItemInput onItemInput;

    public static ThingsDetailAddStoreDialog getInstance(){
        return new ThingsDetailAddStoreDialog();
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(),245);
    }

    @Override
    protected void initData() {
        etNum.addTextChangedListener(new TextWatcher() {
            /**
             * 编辑框的内容发生改变之前的回调方法
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field and a lone minus sign are let through, so the user can clear the
                // field or start typing a negative number.
                if (!TextUtils.isEmpty(s)) {
                    String str = s.toString();
                    if(str.equals("-")){
                        return;
                    }
                    // When the text does not match, the last character is dropped: "12a" becomes
                    // "12", "0" becomes empty and "-0" becomes "-". setText calls this watcher
                    // again, so pasted text is cut back one character per pass until it matches,
                    // is empty or is a lone minus.
                    if (!str.matches("^-?[1-9]\\d*$")) {
                        String trimmed = str.substring(0, str.length() - 1);
                        Log.e("msg","---  " + trimmed);
                        etNum.setText(trimmed);
                        etNum.setSelection(trimmed.length());
                    }
                }
            }
        });
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.add_store_pop;
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.sure){
            if (onItemInput != null) {
                // The strings are passed as typed, so the callback may receive an empty quantity
                // or a lone minus sign.
                onItemInput.select(etNum.getText().toString(),etRemark.getText().toString());
            }
        }
        dismiss();
    }

    public void  setOnItemSelect(OnItemInput onItemInput){
        this.onItemInput = onItemInput;
    }

    public interface OnItemInput{
        void select(String num,String remark);
    }
}
