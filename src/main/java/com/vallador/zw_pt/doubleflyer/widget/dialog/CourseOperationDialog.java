/*
 * Offers schedule operations in a small centred box, 166 dp wide via CommonUtils.dip2px. Any of
 * the four options is passed as its view to the ViewInterface callback, after which the dialog
 * closes, and the caller tells the options apart by id.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

/**
 * 课程操作弹窗  调课
 */
public class CourseOperationDialog extends BaseDialog {
    @BindView(R.id.schedule_remark)
    TextView mRemark;
    @BindView(R.id.schedule_swap)
    TextView mSwap;
    @BindView(R.id.schedule_replace)
    TextView mReplace;
    @BindView(R.id.schedule_leave_stu)
    TextView mLeave;
    private ViewInterface mViewInterface;
    private boolean elective;

    /**
     * Must be called before initData runs, since the flag is read only once there.
     */
    public void setElective(boolean elective) {
        this.elective = elective;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 166);
    }

    @Override
    protected void initData() {
        // A tap outside closes the dialog without calling the callback.
        getDialog().setCanceledOnTouchOutside(true);
        elective();

    }

    private void elective() {
        // In elective mode, schedule_remark, schedule_swap and schedule_replace are hidden,
        // leaving only schedule_leave_stu.
        if (elective){
            mRemark.setVisibility(View.GONE);
            mSwap.setVisibility(View.GONE);
            mReplace.setVisibility(View.GONE);
        }

    }

    @Override
    protected int initView() {
        return R.layout.dialog_course_operation;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @OnClick({R.id.schedule_remark, R.id.schedule_replace, R.id.schedule_leave_stu, R.id.schedule_swap})
    public void onViewClicked(View view) {
        if (mViewInterface != null) {
            mViewInterface.callback(view);
        }
        this.dismiss();
    }


    public void setViewInterface(ViewInterface viewInterface) {
        mViewInterface = viewInterface;
    }
}
