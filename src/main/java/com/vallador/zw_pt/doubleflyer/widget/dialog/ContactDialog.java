/*
 * Lists contacts in a centred box 280 dp wide and opens the phone dialer for the one tapped. The
 * title and the list of HeadTeacher entries are handed to the two-argument constructor and kept in
 * plain fields. initData puts them into the title view and a ContactDialogAdapter. Cancel
 * dismisses the dialog; tapping a contact does not.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.HeadTeacher;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ContactDialogAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

/**
 * 联系人弹窗，点击条目拨打电话
 */
public class ContactDialog extends BaseDialog {


    @BindView(R.id.delete_sure_title)
    TextView mTitle;
    @BindView(R.id.rv_contact)
    RecyclerView mContact;
    @BindView(R.id.cancel)
    TextView mCancel;
    /**
     * Held only in this field, not in the arguments; the no-argument constructor leaves both this
     * and title null.
     */
    private List<HeadTeacher> contacts;
    private String title;

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(requireContext(), 280);
    }

    public ContactDialog(String title, List<HeadTeacher> contacts) {
        this.title = title;
        this.contacts = contacts;
    }

    public ContactDialog() {
    }


    @Override
    protected void initData() {
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTitle.setText(title);
        ContactDialogAdapter contactDialogAdapter = new ContactDialogAdapter(R.layout.item_contact_dialog, contacts);
        mContact.setLayoutManager(new LinearLayoutManager(requireContext()));
        mContact.setAdapter(contactDialogAdapter);
        contactDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
                // call permission is involved. For example, a phone value of 123 becomes the URI
                // tel:123. The dialog stays open afterwards.
                HeadTeacher teacher = contactDialogAdapter.getItem(position);
                UiUtils.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + teacher.getPhone())));
            }
        });

    }

    @Override
    protected int initView() {
        return R.layout.dialog_contact;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }
}
