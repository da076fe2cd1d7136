/*
 * Shows up to three top entries of a month's vitality ranking in a centered dialog of fixed width
 * that cannot be closed by touching outside it. A caller builds it through getInstance, which
 * packs the list and the month into the arguments Bundle. initData reads them back, picks the
 * title for the month and inflates one row per entry into mVitalityContainer. Both icons close the
 * dialog, and the more icon first opens MonthVitalityRankActivity.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MonthVitalityRankActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MonthVitalityRankDialog extends BaseDialog {
    @BindView(R.id.vitality_container)
    LinearLayout mVitalityContainer;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.month_vitality_title)
    TextView vitalityTitle;

    /**
     * The list is cast to ArrayList because putParcelableArrayList accepts only an ArrayList. The
     * keys "vitality" and "month" must match the ones read back in initData.
     */
    public static MonthVitalityRankDialog getInstance(List<Vitality> vitality, int month) {
        MonthVitalityRankDialog dialog = new MonthVitalityRankDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("vitality", (ArrayList<? extends Parcelable>) vitality);
        bundle.putInt("month", month);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int initWidth() {
        // The fixed width is 320, passed through CommonUtils.dip2px with the current activity.
        return CommonUtils.dip2px(getActivity(), 320);
    }

    @Override
    protected void initData() {
        getDialog().setCanceledOnTouchOutside(false);
        List<Vitality> vitalities = getArguments().getParcelableArrayList("vitality");
        // A missing month defaults to 1. Any value outside 1 to 12 matches no case below, so the
        // title stays an empty string.
        int month = getArguments().getInt("month", 1);
        String month_title = "";
        switch (month) {
            case 1:
                month_title = "一月班级圈活跃度";
                break;
            case 2:
                month_title = "二月班级圈活跃度";
                break;
            case 3:
                month_title = "三月班级圈活跃度";
                break;
            case 4:
                month_title = "四月班级圈活跃度";
                break;
            case 5:
                month_title = "五月班级圈活跃度";
                break;
            case 6:
                month_title = "六月班级圈活跃度";
                break;
            case 7:
                month_title = "七月班级圈活跃度";
                break;
            case 8:
                month_title = "八月班级圈活跃度";
                break;
            case 9:
                month_title = "九月班级圈活跃度";
                break;
            case 10:
                month_title = "十月班级圈活跃度";
                break;
            case 11:
                month_title = "十一月班级圈活跃度";
                break;
            case 12:
                month_title = "十二月班级圈活跃度";
                break;
        }
        vitalityTitle.setText(month_title);
        // At most three rows are shown. With five entries num is 3, with two entries it is 2, and
        // an empty list adds no rows.
        int num;
        if (vitalities.size() > 3) {
            num = 3;
        } else {
            num = vitalities.size();
        }
        // One params object is shared by every row, giving each row full width and a height of 60
        // through dip2px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(getActivity(), 60));
        for (int i = 0; i < num; i++) {
            Vitality vitality = vitalities.get(i);
            // Inflating with a null parent skips the row's own root layout params, so the params
            // passed to addView decide its size.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_vitality_rank, null);
            ImageView ivMedal = view.findViewById(R.id.iv_medal);
            TextView tvClassName = view.findViewById(R.id.tv_class_name);
            TextView tvScore = view.findViewById(R.id.tv_score);
            // The list order is taken as the rank order, and no sorting happens here: index 0 gets
            // the gold medal, 1 silver and 2 bronze.
            switch (i) {
                case 0:
                    ivMedal.setImageResource(R.drawable.zw_gold_medal_icon);
                    break;
                case 1:
                    ivMedal.setImageResource(R.drawable.zw_silver_medal_icon);
                    break;
                case 2:
                    ivMedal.setImageResource(R.drawable.zw_bronze_medal_icon);
                    break;
            }
            tvClassName.setText(vitality.getClass_name());
            // The score is followed by the 分 suffix, so a score of 87 is shown as "87分".
            tvScore.setText(vitality.getScore() + "分");
            mVitalityContainer.addView(view, params);
        }

    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    /**
     * Both icons end in dismiss(). iv_more first starts the full ranking activity, and iv_close
     * does nothing else.
     */
    @OnClick({R.id.iv_more, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                UiUtils.startActivity(new Intent(getActivity(), MonthVitalityRankActivity.class));
                break;
            case R.id.iv_close:
                break;
        }
        dismiss();
    }

    @Override
    protected int initView() {
        return R.layout.dialog_month_vitality_rank;
    }
}
