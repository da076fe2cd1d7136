/*
 * Shows up to three Vitality entries as rows with gold, silver and bronze medals. The list travels
 * through the fragment arguments: getInstance stores it, and initData reads it back and inflates
 * one row per entry into the container. Tapping outside does not close the dialog. Both bound
 * buttons dismiss it, and the "more" button first opens VitalityRankMoreActivity.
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
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VitalityRankMoreActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:活力值排行
 */
public class VitalityRankDialog extends BaseDialog {

    @BindView(R.id.vitality_container)
    LinearLayout mVitalityContainer;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.iv_close)
    ImageView mIvClose;

    /**
     * Callers must pass an ArrayList of Parcelable Vitality objects; any other List implementation
     * fails the cast here.
     */
    public static VitalityRankDialog getInstance(List<Vitality> vitalities) {
        VitalityRankDialog rankDialog = new VitalityRankDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("vitality", (ArrayList<? extends Parcelable>) vitalities);
        rankDialog.setArguments(bundle);
        return rankDialog;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_vitality_rank;
    }

    @Override
    protected int initWidth() {
        // The width is a fixed 320dp, converted to pixels for the current screen density.
        return CommonUtils.dip2px(getActivity(), 320);
    }

    @Override
    protected void initData() {
        // Only the close and more buttons can close the dialog; a tap outside it does nothing.
        getDialog().setCanceledOnTouchOutside(false);
        List<Vitality> vitalities = getArguments().getParcelableArrayList("vitality");
        // Caps the rows at three, e.g. five entries give three rows and two entries give two; an
        // empty list adds no rows.
        int length = vitalities.size() > 3 ? 3 : vitalities.size();
        // One params object is shared by every row: full width and 60dp high.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(getActivity(), 60));
        for (int i = 0; i < length; i++) {
            Vitality vitality = vitalities.get(i);
            // Inflated without a parent, so the row's size comes from params when it is added
            // below.
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_vitality_rank, null);
            ImageView ivMedal = itemView.findViewById(R.id.iv_medal);
            TextView tvClassName = itemView.findViewById(R.id.tv_class_name);
            TextView tvScore = itemView.findViewById(R.id.tv_score);
            // The row index picks the medal; with at most three rows, indexes 0 to 2 are the only
            // ones reached.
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
            // The score is shown with the unit character appended, e.g. 87 becomes "87分".
            tvScore.setText(vitality.getScore() + "分");
            mVitalityContainer.addView(itemView, params);
        }
    }

    @OnClick({R.id.iv_more, R.id.iv_close})
    public void onViewClicked(View view) {
        // Only iv_more starts the ranking activity, with extra "pos" set to 1; both buttons fall
        // through to dismiss.
        if (view.getId() == R.id.iv_more) {
            Intent intent = new Intent(getActivity(), VitalityRankMoreActivity.class);
            intent.putExtra("pos",1);
            UiUtils.startActivity(intent);
        }
        dismiss();
    }
}
