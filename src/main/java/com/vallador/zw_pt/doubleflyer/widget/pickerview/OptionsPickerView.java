/*
 * Provides a wheel picker for up to three linked levels of options. The Builder gathers text,
 * colors, labels and initial indices, and the constructor adds three equally weighted, initially
 * hidden WheelViews to wheelContainer after initViews. setPicker supplies the data: level two is
 * one list per level-one item, and level three one list per level-two item. Each wheel is shown,
 * left as blank space, or removed, depending on whether data exists for its current parents.
 * Scrolling a higher wheel refills the lower ones from their first entry, and returnData hands the
 * three current indices to the listener.
 */
package com.vallador.zw_pt.doubleflyer.widget.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallador.zw_pt.doubleflyer.widget.pickerview.lib.WheelView;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.listener.CustomListener;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件选择器，最多三级联动
 */
public class OptionsPickerView extends BasePickerView {

    /**
     * Index 0 to 2 matches the option level.
     */
    private final WheelView[] wheels = new WheelView[3];
    private final OnOptionsSelectListener optionsSelectListener;
    private List<?> options1Items;
    /**
     * options2Items.get(i) holds the level-two items under level-one item i.
     */
    private List<? extends List<?>> options2Items;
    /**
     * options3Items.get(i).get(j) holds the level-three items under level-two item j of level-one
     * item i.
     */
    private List<? extends List<? extends List<?>>> options3Items;
    /**
     * Requested initial indices, applied on each setPicker call.
     */
    private int[] selectOptions = {0, 0, 0};

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        this.optionsSelectListener = builder.optionsSelectListener;
        // The view shares the builder's array, but neither side ever writes into it; both only
        // replace it, so neither affects the other.
        this.selectOptions = builder.selectOptions;
        initViews(builder.layoutRes, builder.customListener, builder.titleText, builder.submitText, builder.cancelText,
                builder.titleBgColor, builder.bgColor, builder.isDialog, builder.outSideCancelable);
        for (int i = 0; i < 3; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setTextSize(builder.contentTextSize);
            wheel.setCyclic(builder.cyclic);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            // Null labels, the builder default, are skipped.
            if (builder.labels[i] != null) wheel.setLabel(builder.labels[i]);
            wheel.isCenterLabel(builder.isCenterLabel);
            // Zero means unset in the builder, so these colors keep the WheelView defaults; a
            // color whose int value is exactly 0 cannot be requested.
            if (builder.dividerColor != 0) wheel.setDividerColor(builder.dividerColor);
            if (builder.textColorCenter != 0) wheel.setTextColorCenter(builder.textColorCenter);
            if (builder.textColorOut != 0) wheel.setTextColorOut(builder.textColorOut);
            // Hidden until setPicker decides which levels have data.
            wheel.setVisibility(View.GONE);
            // Zero width with weight 1 splits the width evenly among wheels that are not GONE;
            // INVISIBLE wheels still keep their share.
            wheelContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        // A new level-one item refills level two from its first entry, and fillSecond in turn
        // resets level three to its first entry.
        wheels[0].setOnItemSelectedListener(index -> {
            fillSecond(index, 0);
        });
        wheels[1].setOnItemSelectedListener(index -> {
            // Level three follows the current level-one item and the new level-two index,
            // restarting at 0.
            fillThird(wheels[0].getCurrentItem(), index, 0);
        });
    }

    public void setPicker(List<?> optionsItems) {
        // Null for the missing levels makes fillSecond and fillThird set those wheels to GONE.
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        // Level one is always shown once data is supplied.
        wheels[0].setVisibility(View.VISIBLE);
        wheels[0].setAdapter(options1Items);
        // Example: selectOptions {5, 1, 2} with three level-one items gives first = 2.
        int first = clamp(selectOptions[0], options1Items);
        wheels[0].setCurrentItem(first);
        // fillSecond also fills level three, but only from index 0.
        fillSecond(first, selectOptions[1]);
        // Level three is therefore filled again here with the requested index. Continuing the
        // example: if level two under item 2 has four entries, second = 1, and level three starts
        // at min(2, its size − 1).
        if (wheels[1].getVisibility() == View.VISIBLE) {
            fillThird(first, wheels[1].getCurrentItem(), selectOptions[2]);
        }
    }

    private void fillSecond(int first, int select) {
        // Without any level-two data the lower wheels become GONE. If data exists but is too short
        // for this parent, they become INVISIBLE and keep their space. An INVISIBLE wheel keeps
        // its old adapter and current index.
        if (options2Items == null || first >= options2Items.size()) {
            wheels[1].setVisibility(options2Items == null ? View.GONE : View.INVISIBLE);
            wheels[2].setVisibility(options3Items == null ? View.GONE : View.INVISIBLE);
            return;
        }
        List<?> items = options2Items.get(first);
        wheels[1].setVisibility(View.VISIBLE);
        wheels[1].setAdapter(items);
        int second = clamp(select, items);
        wheels[1].setCurrentItem(second);
        // A new level-two position always starts level three at its first entry.
        fillThird(first, second, 0);
    }

    private void fillThird(int first, int second, int select) {
        // Level three is left out when there is no level-three data at all, or no list exists at
        // this parent pair's position.
        if (options3Items == null || first >= options3Items.size() || second >= options3Items.get(first).size()) {
            wheels[2].setVisibility(options3Items == null ? View.GONE : View.INVISIBLE);
            return;
        }
        List<?> items = options3Items.get(first).get(second);
        wheels[2].setVisibility(View.VISIBLE);
        // A null inner list shows as an empty wheel, and clamp then yields 0.
        wheels[2].setAdapter(items == null ? new ArrayList<>() : items);
        wheels[2].setCurrentItem(clamp(select, items));
    }

    /**
     * Keeps an index inside the list's bounds: 7 on three items gives 2, −1 gives 0, and a null or
     * empty list gives 0.
     */
    private static int clamp(int index, List<?> items) {
        if (items == null || items.isEmpty()) return 0;
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        // Before data exists, the indices are only stored for the first setPicker call; after
        // that, the wheels are rebuilt at once with them.
        selectOptions = new int[]{option1, option2, option3};
        if (options1Items != null) {
            setPicker(options1Items, options2Items, options3Items);
        }
    }

    public void setSelectOptions(int option1) {
        // Levels two and three go back to their first entries.
        setSelectOptions(option1, 0, 0);
    }

    @Override
    public void returnData() {
        // Without a listener the selection is dropped.
        if (optionsSelectListener != null) {
            // All three indices are read, including those of hidden wheels, so only the levels
            // that were supplied carry meaning.
            optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                    wheels[2].getCurrentItem(), clickView);
        }
    }

    /**
     * Receives the index chosen at each level and the view held in clickView.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * Collects settings for a picker; each call to build() creates a separate picker from the
     * current values.
     */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private String titleText;
        private String submitText;
        private String cancelText;
        /**
         * One optional unit label per level; null entries are not applied.
         */
        private String[] labels = new String[3];
        private int[] selectOptions = {0, 0, 0};
        private int titleBgColor = 0xFFF5F5F5;
        private int bgColor = 0xFFFFFFFF;
        /**
         * Zero keeps the wheel's own divider and text colors.
         */
        private int dividerColor;
        private int textColorCenter;
        private int textColorOut;
        /**
         * Text size and line spacing applied to every wheel.
         */
        private int contentTextSize = 18;
        private float lineSpacingMultiplier = 1.6F;
        private boolean cyclic;
        private boolean isCenterLabel = true;
        private boolean isDialog;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        /**
         * 自定义标题栏布局，按钮在 listener 中处理；滚轮加在布局下方
         */
        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * Replaces all three labels at once; pass null for a level that needs none.
         */
        public Builder setLabels(String label1, String label2, String label3) {
            this.labels = new String[]{label1, label2, label3};
            return this;
        }

        public Builder setSelectOptions(int option1) {
            // Levels two and three start at their first entries.
            this.selectOptions = new int[]{option1, 0, 0};
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            this.selectOptions = new int[]{option1, option2, option3};
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            this.isCenterLabel = isCenterLabel;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
