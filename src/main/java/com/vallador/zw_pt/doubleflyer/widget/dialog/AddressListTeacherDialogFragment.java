/*
 * Full-width dialog for one teacher, built from an id, name and phone number passed through
 * arguments. Its label reads "呼叫" plus the name plus "老师". A tap on the info row, the contact row
 * or the close icon passes the tapped view to the OnItemSelect listener and then always dismisses.
 * The listener tells the actions apart by the view's id.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;

public class AddressListTeacherDialogFragment extends BaseDialog {

    /**
     * Not assigned anywhere in this class.
     */
    Unbinder unbinder;
    @BindView(R.id.teacher_info)
    LinearLayout teacherInfo;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.contact_parent)
    LinearLayout contactParent;
    @BindView(R.id.close)
    ImageView close;

    private String name, phone;
    private OnItemSelect onItemSelect;
    private int id;

    /**
     * Name, id and phone travel only in the arguments bundle; initData reads them back from there.
     */
    public static AddressListTeacherDialogFragment getDefault(int id, String name, String phone) {
        AddressListTeacherDialogFragment fragment = new AddressListTeacherDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("id",id);
        bundle.putString("phone", phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // This requires the fragment to be built through getDefault; with no arguments, the bundle
        // is null and the reads below throw.
        Bundle bundle = getArguments();
        name = bundle.getString("name");
        phone = bundle.getString("phone");
        // Falls back to -1 when no id was stored.
        id = bundle.getInt("id",-1);
        contact.setText("呼叫" + name + "老师");
    }

    @Override
    protected int initWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.address_list_teacher_dialog;
    }

    @OnClick({R.id.teacher_info, R.id.contact_parent, R.id.close})
    public void onViewClicked(View view) {
        // The listener runs before dismiss, so it still receives the live view. The close icon
        // goes through the same path.
        if (onItemSelect != null)
            onItemSelect.select(view);
        dismiss();
    }

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    public interface OnItemSelect {
        void select(View view);
    }
}
