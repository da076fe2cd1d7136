/*
 * A centered, content-sized dialog with a text field. Its cancel and sure buttons both pass the
 * clicked view and the field's current text to an ItemSelect callback. Clicks never close the
 * dialog here, so the callback decides when to dismiss it.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;

public class DynamicAuditDialog extends BaseDialog {
    @BindView(R.id.repair_remark)
    EditText mRepairRemark;
    Unbinder unbinder;

    private ItemSelect mItemSelect;

    @Override
    protected int initView() {
        return R.layout.dialog_dynamic_audit;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        if (mItemSelect != null) {
            // The text is passed as entered, possibly empty, and the caller tells the two buttons
            // apart by the view's id.
            mItemSelect.onClick(view, mRepairRemark.getText().toString());
        }
    }

    public ItemSelect getItemSelect() {
        return mItemSelect;
    }

    public void setItemSelect(ItemSelect itemSelect) {
        mItemSelect = itemSelect;
    }

    public interface ItemSelect {
        void onClick(View view, String content);
    }
}
