/*
 * Shows a centered remark editor with a title, a text field filled with the current remark, and a
 * flexbox list of preset remarks. Tapping a preset adds its content to the end of the field.
 * Confirm sends the field text to the StringListener given through setStringListener and closes
 * the dialog, and cancel only closes it. With check on, confirm refuses an empty field and shows a
 * toast. With end set, confirm is hidden and preset taps are ignored. The constructor values are
 * only applied in initData, while check and the listener are read when confirm is tapped.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog.medical;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.Remark;
import com.vallador.zw_pt.doubleflyer.interf.StringListener;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DayCheckRemarkAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.BaseDialog;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zw.baselibrary.util.ToastUtil;

import java.util.List;

public class DayCheckRemarkDialog extends BaseDialog {

    @BindView(R.id.day_check_remark_et)
    EditText et_remark;

    @BindView(R.id.day_check_remark_ry)
    RecyclerView ryRemark;

    @BindView(R.id.day_check_remark_name)
    TextView name;

    @BindView(R.id.tv_sure)
    TextView sure;

    @BindView(R.id.tv_cancel)
    TextView cancel;

    private List<Remark> remarks;
    private String curRemark;
    private String title;
    private StringListener itemSelectListener;
    private boolean check = false;//检查备注是否为空
    private boolean end = false;//只读：隐藏确认按钮，不响应备注点击

    public DayCheckRemarkDialog() {
    }

    /**
     * Leaves end false, so the dialog can be edited and confirmed.
     */
    public DayCheckRemarkDialog(String curRemark, String title, List<Remark> remarks) {
        this.curRemark = curRemark;
        this.title = title;
        this.remarks = remarks;
    }

    /**
     * Passing end as true gives a read-only view: the confirm button is gone and preset taps do
     * nothing.
     */
    public DayCheckRemarkDialog(String curRemark, String title, List<Remark> remarks, boolean end) {
        this.curRemark = curRemark;
        this.title = title;
        this.remarks = remarks;
        this.end = end;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    protected int initView() {
        return R.layout.diaog_day_check_remark;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(requireContext(), 290);
    }

    @Override
    protected void initData() {
        name.setText(title);

        // A null or empty current remark leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(curRemark)) {
            et_remark.setText(curRemark);
        }

        if (end)
            sure.setVisibility(View.GONE);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only tests for length zero, so a remark made only of spaces
                // passes the check.
                if (check) {
                    if (TextUtils.isEmpty(et_remark.getText().toString())) {
                        ToastUtil.showToast(requireContext(), "请输入备注");
                    } else {
                        // The dialog closes even when no listener was set, which drops the text.
                        if (itemSelectListener != null)
                            itemSelectListener.callback(et_remark.getText().toString());
                        dismiss();
                    }

                } else {
                    if (itemSelectListener != null)
                        itemSelectListener.callback(et_remark.getText().toString());
                    dismiss();
                }
            }
        });

        // The remarks list goes straight to the adapter, and FlexboxLayoutManager wraps the items
        // into rows.
        DayCheckRemarkAdapter remarkAdapter = new DayCheckRemarkAdapter(R.layout.item_day_check_remark, remarks);
        ryRemark.setLayoutManager(new FlexboxLayoutManager(requireContext()));
        ryRemark.setAdapter(remarkAdapter);
        remarkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In read-only mode the tap is ignored before any item is read.
                if (end)
                    return;
                Remark item = remarkAdapter.getItem(position);
                // Appends with no separator: a field holding "A" plus a preset "B" becomes "AB".
                et_remark.setText(et_remark.getText().toString() + item.getContent());
            }
        });
    }

    public interface ItemSelectListener {
        void onItemSelect(View view);
    }

    public void setStringListener(StringListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }
}
