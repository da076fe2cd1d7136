/*
 * A centered dialog that shows a fixed star rating and a matching status line for a score passed
 * to getInstance. Its only action is the cancel button, which closes it. getInstance sets the
 * score on the instance directly, not through the fragment arguments.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.RatingStars;

public class EvaluateDialog extends BaseDialog {
    @BindView(R.id.rs_evaluate)
    RatingStars mRsEvaluate;
    @BindView(R.id.tv_score_status)
    TextView mTvScoreStatus;
    Unbinder unbinder;

    /**
     * A score of 5 is used when the dialog is built without getInstance.
     */
    private int score = 5;

    public EvaluateDialog() {
    }

    public static EvaluateDialog getInstance(int score) {
        EvaluateDialog dialog = new EvaluateDialog();
        dialog.score = score;
        return dialog;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_evaluate;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 320);
    }

    @Override
    protected void initData() {
        // A tap outside the dialog does not close it; only the cancel button does.
        getDialog().setCanceledOnTouchOutside(false);
        mRsEvaluate.setStar(score);
        // Only the scores 1 to 5 have a status text. Any other value leaves the text view as the
        // layout defines it, while setStar still receives that value.
        switch (score) {
            case 1:
                mTvScoreStatus.setText("完全没有解答我的疑问");
                break;
            case 2:
                mTvScoreStatus.setText("基本没有解答我的疑问");
                break;
            case 3:
                mTvScoreStatus.setText("部分解答了我的疑问");
                break;
            case 4:
                mTvScoreStatus.setText("基本解答了我的疑问");
                break;
            case 5:
                mTvScoreStatus.setText("完全解答了我的疑问");
                break;
        }
    }

    @OnClick(R.id.cancel)
    public void onViewClicked() {
        dismiss();
    }
}
