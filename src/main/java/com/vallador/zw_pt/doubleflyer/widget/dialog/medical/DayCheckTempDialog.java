/*
 * Lets the user pick a temperature from two groups of buttons. One group sets the whole part, 33
 * to 40. The other sets the digit after the point, 0 to 9, split across two rows. Each tap clears
 * the highlights in its own group, stores the value in integer or decimal, highlights the tapped
 * button and calls checkResult. Once both values are set, the listener gets "integer.decimal" and
 * the dialog closes. initData reads curTemp to highlight the current value and preset integer, so
 * only the decimal still has to be picked.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog.medical;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.StringListener;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.BaseDialog;

public class DayCheckTempDialog extends BaseDialog {

    @BindView(R.id.day_check_stu_temp_name)
    TextView name;

    @BindView(R.id.day_check_integer_root)
    LinearLayout integerRoot;

    @BindView(R.id.day_check_stu_temp_decimal_1)
    LinearLayout decimal_1;

    @BindView(R.id.day_check_stu_temp_decimal_2)
    LinearLayout decimal_2;
    /**
     * An empty string means there is no current value, so initData highlights nothing.
     */
    private String curTemp = "";
    private String title;
    /**
     * Both stay empty until picked, and checkResult waits until neither is empty.
     */
    private String decimal = "";
    private String integer = "";
    private StringListener itemSelectListener;

    public DayCheckTempDialog() {
    }

    public DayCheckTempDialog(String title, String curTemp) {
        this.title = title;
        this.curTemp = curTemp;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_day_check_temp;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(requireContext(), 325);
    }

    @Override
    protected void initData() {
        name.setText(title);
        if (!TextUtils.isEmpty(curTemp)) {
            // The dot is escaped because split takes a regex and "." alone matches any character.
            String[] integerAndDecimal = curTemp.split("\\.");
            String integerPart = "";
            String decimalPart = "";
            // only the integer part is preselected; a decimal still has to be picked
            if (integerAndDecimal.length == 1) {
                integer = integerAndDecimal[0];
                integerPart = integer;
                decimalPart = "0";
            } else if (integerAndDecimal.length == 2) {
                integerPart = integerAndDecimal[0];
                decimalPart = integerAndDecimal[1];
                integer = integerPart;
            }
            String i;
            // Builds the text that the decimal button should show: "0" for a zero part, otherwise
            // "0." plus the digit, so "5" gives "0.5".
            if (decimalPart.equals("0"))
                i = "0";
            else
                i = "0." + decimalPart;
            // Only highlights the decimal button; the decimal field stays empty until a decimal is
            // tapped.
            setDecimalState(i);
            setIntegerState(integerPart);
        }

    }

    public interface ItemSelectListener {
        void onItemSelect(View view);
    }

    public void setStringListener(StringListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    private void setIntegerState(String integer) {
        // Highlights every TextView child whose text equals the given string and skips other
        // children. Earlier highlights are not cleared here.
        for (int i = 0; i < integerRoot.getChildCount(); i++) {
            View childAt = integerRoot.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (textView.getText().equals(integer)) {
                    childAt.setBackgroundColor(getResources().getColor(R.color.background_457ffd));
                    textView.setTextColor(getResources().getColor(R.color.text_color_ffffff));
                }
            }
        }
    }

    private void setDecimalState(String decimal) {
        // Searches both rows, because the decimal buttons are split between decimal_1 and
        // decimal_2.
        for (int i = 0; i < decimal_1.getChildCount(); i++) {
            View childAt = decimal_1.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (textView.getText().equals(decimal)) {
                    childAt.setBackgroundColor(getResources().getColor(R.color.background_457ffd));
                    textView.setTextColor(getResources().getColor(R.color.text_color_ffffff));
                }
            }
        }

        for (int i = 0; i < decimal_2.getChildCount(); i++) {
            View childAt = decimal_2.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (textView.getText().equals(decimal)) {
                    childAt.setBackgroundColor(getResources().getColor(R.color.background_457ffd));
                    textView.setTextColor(getResources().getColor(R.color.text_color_ffffff));
                }
            }
        }
    }

    private void resetIntegerState() {
        // Sets every integer button back to a white background and grey text before the new pick
        // is highlighted.
        for (int i = 0; i < integerRoot.getChildCount(); i++) {
            View childAt = integerRoot.getChildAt(i);
            if (childAt instanceof TextView) {
                childAt.setBackgroundColor(requireContext().getResources().getColor(R.color.background_ffffff));
                ((TextView) childAt).setTextColor(getResources().getColor(R.color.text_color_b2b6bd));
            }
        }
    }

    private void resetDecimalState() {
        for (int i = 0; i < decimal_1.getChildCount(); i++) {
            View childAt = decimal_1.getChildAt(i);
            if (childAt instanceof TextView) {
                childAt.setBackgroundColor(requireContext().getResources().getColor(R.color.background_ffffff));
                ((TextView) childAt).setTextColor(getResources().getColor(R.color.text_color_b2b6bd));
            }
        }

        for (int i = 0; i < decimal_2.getChildCount(); i++) {
            View childAt = decimal_2.getChildAt(i);
            if (childAt instanceof TextView) {
                childAt.setBackgroundColor(requireContext().getResources().getColor(R.color.background_ffffff));
                ((TextView) childAt).setTextColor(getResources().getColor(R.color.text_color_b2b6bd));
            }

        }
    }

    @OnClick({R.id.temp_33,
            R.id.temp_34, R.id.temp_35, R.id.temp_36, R.id.temp_37,
            R.id.temp_38, R.id.temp_39, R.id.temp_40,
            R.id.temp_0, R.id.temp_1, R.id.temp_2, R.id.temp_3, R.id.temp_4,
            R.id.temp_5, R.id.temp_6, R.id.temp_7, R.id.temp_8, R.id.temp_9})
    public void onViewClicked(View view) {
        // Integer cases reset only the integer group and decimal cases only the decimal group, so
        // the pick in the other group stays highlighted. Inside a case, the reset and the
        // assignment can come in either order, because the reset only changes views.
        switch (view.getId()) {
            case R.id.temp_33:
                resetIntegerState();
                integer = "33";
                break;
            case R.id.temp_34:
                resetIntegerState();
                integer = "34";
                break;
            case R.id.temp_35:
                resetIntegerState();
                integer = "35";
                break;
            case R.id.temp_36:
                resetIntegerState();
                integer = "36";
                break;
            case R.id.temp_37:
                integer = "37";
                resetIntegerState();
                break;
            case R.id.temp_38:
                integer = "38";
                resetIntegerState();
                break;
            case R.id.temp_39:
                resetIntegerState();
                integer = "39";
                break;
            case R.id.temp_40:
                integer = "40";
                resetIntegerState();
                break;
            case R.id.temp_0:
                resetDecimalState();
                decimal = "0";
                break;
            case R.id.temp_1:
                resetDecimalState();
                decimal = "1";
                break;
            case R.id.temp_2:
                resetDecimalState();
                decimal = "2";
                break;
            case R.id.temp_3:
                resetDecimalState();
                decimal = "3";
                break;
            case R.id.temp_4:
                resetDecimalState();
                decimal = "4";
                break;
            case R.id.temp_5:
                resetDecimalState();
                decimal = "5";
                break;
            case R.id.temp_6:
                resetDecimalState();
                decimal = "6";
                break;
            case R.id.temp_7:
                resetDecimalState();
                decimal = "7";
                break;
            case R.id.temp_8:
                resetDecimalState();
                decimal = "8";
                break;
            case R.id.temp_9:
                resetDecimalState();
                decimal = "9";
                break;
        }
        // Runs after the group reset, so the tapped button ends up as the only highlighted one in
        // its group.
        view.setBackgroundColor(getResources().getColor(R.color.background_457ffd));
        if (view instanceof TextView)
            ((TextView) view).setTextColor(getResources().getColor(R.color.text_color_ffffff));
        // Each tap checks for completion. Tapping 36 and then 5 sends "36.5" on the second tap.
        // With an integer preset from curTemp, a single decimal tap is enough.
        checkResult();
    }

    private void checkResult() {
        // Returns while either part is still missing, keeping the dialog open.
        if (integer.isEmpty() || decimal.isEmpty())
            return;
        if (itemSelectListener != null)
            itemSelectListener.callback(integer + "." + decimal);
        // Closes even if no listener is set.
        dismiss();
    }
}
