/*
 * Shows the details of one supplies item and the amount about to be received, and asks the user to
 * confirm. The item and the amount come through the constructor, and initData writes them into the
 * bound text views and wires the buttons. Cancel just closes the dialog. Sure hands its view to
 * the ViewInterface from setItemClick, if one is set, and then closes.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesDetail;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class SuppliesReceiveDialog extends BaseDialog {
    private SuppliesDetail.DetailBean supplies;
    private int num;

    @BindView(R.id.supplies_name)
    TextView name;

    @BindView(R.id.supplies_serial)
    TextView serial;

    @BindView(R.id.supplies_mode)
    TextView category;

    @BindView(R.id.supplies_size)
    TextView size;

    @BindView(R.id.receive_num)
    TextView receiveNum;

    @BindView(R.id.have_num)
    TextView haveNum;

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;

    private ViewInterface itemClick;

    /**
     * supplies must be non-null by the time initData runs, because every field that initData reads
     * dereferences it.
     */
    public SuppliesReceiveDialog(SuppliesDetail.DetailBean supplies, int num) {
        this.supplies = supplies;
        this.num = num;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(requireContext(), 253);
    }

    @Override
    protected void initData() {
        // The name, specification and category are written only when they are non-empty; otherwise
        // the view keeps the text from the layout.
        if (!TextUtils.isEmpty(supplies.getName())) {
            name.setText(supplies.getName());
        }
        // The prefix and serial number are joined, and each missing part counts as nothing. Prefix
        // "A-" with number "007" gives "A-007", and a missing prefix gives "007".
        String ser = (TextUtils.isEmpty(supplies.getCategory_prefix_serial_number()) ? "" : supplies.getCategory_prefix_serial_number())
                + (TextUtils.isEmpty(supplies.getSerial_number()) ? "" : supplies.getSerial_number());
        serial.setText(ser);
        if (!TextUtils.isEmpty(supplies.getSpecification())) {
            size.setText(supplies.getSpecification());
        }
        if (!TextUtils.isEmpty(supplies.getCategory_name())) {
            category.setText(supplies.getCategory_name());
        }

        // The occupied count gets the unit in brackets when there is one: 5 with unit "box" shows
        // "5(box)", and 5 with no unit shows just "5".
        String num1 = supplies.getOccupy_num() + (TextUtils.isEmpty(supplies.getUnit())?"" : "(" + supplies.getUnit() + ")");
        haveNum.setText(num1);
        // The requested amount from the constructor follows the same rule, so num 3 with unit
        // "box" gives "3(box)".
        String num2 = num + (!TextUtils.isEmpty(supplies.getUnit())?"(" + supplies.getUnit() + ")" :"");
        receiveNum.setText(num2);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.callback(view);
                }
                dismiss();
            }
        });

    }

    public void setItemClick(ViewInterface itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_supplies_receive;
    }

}
