/*
 * Reuses the student dialog layout to offer a call to a teacher. getDefault puts the teacher's
 * name and phone number in the arguments. initData reads both into fields, sets the contact label
 * and hides the appraise row, so only the contact and close actions remain visible. Tapping the
 * contact row opens the dialer with the stored number, and close dismisses the dialog.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.zw.baselibrary.util.UiUtils;

public class MineClassTeacherDialogFragment extends BaseDialog {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.contact_parent)
    LinearLayout contactParent;
    @BindView(R.id.appraise)
    LinearLayout appraise;
    @BindView(R.id.contact)
    TextView contact;
    Unbinder unbinder;
    private String name;
    private String phone;

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initView() {
        // This is the same layout the student dialog uses, so the bound ids match it; the appraise
        // row is hidden in initData.
        return R.layout.mine_class_student_dialog;
    }

    public static MineClassTeacherDialogFragment getDefault(String name,String phoneNumber) {
        MineClassTeacherDialogFragment fragment = new MineClassTeacherDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("phone",phoneNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        name = arguments.getString("name");
        // phone must be stored here, before any click, because onViewClicked reads this field to
        // build the dial intent.
        phone = arguments.getString("phone");
        // The label is "联系" followed by the name and then "老师".
        contact.setText("联系"+name+"老师");
        appraise.setVisibility(View.GONE);
    }

    @OnClick({R.id.contact_parent, R.id.appraise, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contact_parent:
                // The URI is "tel:" plus the stored string; a null phone produces "tel:null".
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                UiUtils.startActivity(intent);

                break;
            case R.id.appraise:

                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

}
