/*
 * Shows a full-width dialog of actions for one student, headed by a prompt to contact that
 * student's parents. getDefault puts the parents list and the student's name in the fragment
 * arguments. initData reads only the name, which it uses for the contact label. Clicks arrive
 * through onViewClicked: appraise opens EvaluationStudentActivity and close dismisses the dialog.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EvaluationStudentActivity;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MineClassStudentDialogFragment extends BaseDialog {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.contact_parent)
    LinearLayout contactParent;
    @BindView(R.id.appraise)
    LinearLayout appraise;
    @BindView(R.id.contact)
    TextView mContact;

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        // MATCH_PARENT makes the dialog span the available width instead of using a fixed dp
        // value.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initView() {
        return R.layout.mine_class_student_dialog;
    }

    public static MineClassStudentDialogFragment getDefault(List<MineClass.StudentListBean.ParentsListBean> parents,String name) {
        MineClassStudentDialogFragment fragment = new MineClassStudentDialogFragment();
        Bundle bundle = new Bundle();
        // The cast requires an ArrayList whose elements are Parcelable.
        bundle.putParcelableArrayList("parents", (ArrayList<? extends Parcelable>) parents);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        String name = getArguments().getString("name");
        // The label is "联系" followed by the name and then "家长". A null name puts the text "null"
        // between the two parts, because Java string concatenation renders null that way.
        mContact.setText("联系"+name+"家长");
    }

    @OnClick({R.id.contact_parent, R.id.appraise, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contact_parent:

                break;
            case R.id.appraise:
                UiUtils.startActivity(new Intent(getActivity(), EvaluationStudentActivity.class));

                break;
            case R.id.close:
                dismiss();
                break;
        }
    }
}
