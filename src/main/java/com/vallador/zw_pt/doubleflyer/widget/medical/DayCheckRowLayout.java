/*
 * Builds a white vertical stack of rows, each a horizontal line with a fixed-width title on the
 * left and either a chooser text or an input box filling the rest. Subclasses create their rows in
 * their constructors with chooseRow and inputRow, in the order the rows should appear, and keep
 * the returned content views. Each content view's tag points back to its row, so showRow and
 * setRowTitle can later hide, show or retitle the row from that view alone.
 */
package com.vallador.zw_pt.doubleflyer.widget.medical;

import android.content.Context;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 因病缺课录入各行的公共部分：标题 + 右侧内容（选择或输入）
 */
class DayCheckRowLayout extends LinearLayout {

    /**
     * Text color for titles and for chosen or typed values.
     */
    static final int COLOR_TITLE = 0xFF2D2F35;
    /**
     * Color of hint text and of the arrow marker on chooser rows.
     */
    static final int COLOR_HINT = 0xFFB2B6BD;

    DayCheckRowLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
    }

    /**
     * Converts dp to pixels, rounding half up: at density 2.75, dp(15) = 41.25 + 0.5 = 41.75,
     * which the cast turns into 41.
     */
    int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Appends a new row to this layout and returns it so the caller can add content after the
     * title. The title is added first, so it is always child 0, which setRowTitle relies on.
     */
    private LinearLayout line(String title) {
        LinearLayout line = new LinearLayout(getContext());
        line.setOrientation(HORIZONTAL);
        line.setGravity(Gravity.CENTER_VERTICAL);
        line.setPadding(dp(15), dp(14), dp(15), dp(14));
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextColor(COLOR_TITLE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The fixed 90dp width makes the content of every row start at the same x position.
        line.addView(titleView, new LayoutParams(dp(90), LayoutParams.WRAP_CONTENT));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return line;
    }

    /**
     * 选择行：右侧显示所选内容（未选时为提示），点击整行回调
     */
    TextView chooseRow(String title, String hint, final ClickHolder holder) {
        LinearLayout line = line(title);
        TextView value = new TextView(getContext());
        value.setHint(hint);
        value.setHintTextColor(COLOR_HINT);
        value.setTextColor(COLOR_TITLE);
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        value.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 lets the value take all the space between the title and the
        // arrow.
        line.addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView arrow = new TextView(getContext());
        arrow.setText(" >");
        arrow.setTextColor(COLOR_HINT);
        line.addView(arrow);
        // The lambda captures the holder rather than its callback, so a callback set or replaced
        // after construction is the one that runs.
        line.setOnClickListener(v -> holder.invoke());
        // The row is kept in the tag so showRow and setRowTitle can reach it from the returned
        // view.
        value.setTag(line);
        return value;
    }

    EditText inputRow(String title, String hint, boolean number) {
        LinearLayout line = line(title);
        EditText edit = new EditText(getContext());
        // A null background and zero padding remove the EditText's default frame and inset.
        edit.setBackground(null);
        edit.setHint(hint);
        edit.setHintTextColor(COLOR_HINT);
        edit.setTextColor(COLOR_TITLE);
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        edit.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        edit.setPadding(0, 0, 0, 0);
        if (number) {
            // Digits with a decimal point; the signed flag is not set.
            edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        line.addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        edit.setTag(line);
        return edit;
    }

    /**
     * 显示或隐藏某个内容所在的整行
     */
    static void showRow(View content, boolean show) {
        ((View) content.getTag()).setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Content must come from chooseRow or inputRow, or the tag cast fails; child 0 is the title
     * because line() adds it first.
     */
    static void setRowTitle(View content, String title) {
        LinearLayout line = (LinearLayout) content.getTag();
        ((TextView) line.getChildAt(0)).setText(title);
    }

    /**
     * Returns an empty string instead of null when the view has no text object.
     */
    static String text(TextView view) {
        return view.getText() == null ? "" : view.getText().toString();
    }

    /**
     * 可替换的点击回调
     */
    static class ClickHolder {
        /**
         * Null until a setter assigns it; invoke() then does nothing, so a click before wiring has
         * no effect.
         */
        Function0<Unit> callback;

        void invoke() {
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
