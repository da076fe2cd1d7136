/*
 * Lets the user pick contacts department by department: a removable chip list of chosen contacts
 * sits above department tabs whose pages come from the presenter. Chips and the pages stay in step
 * through Contact.SingleContact events on EventBus. Tapping a chip marks the item with update type
 * 102, posts it and removes the chip. updateContact receives checked and unchecked contacts from
 * elsewhere and adds or drops chips, skipping anything tagged 102. The "complete" button returns
 * the final list as an activity result.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DepartmentContactContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DepartmentContactPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AllContactAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.SpacingItemDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.zhihu.matisse.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepartmentContactActivity extends WEActivity<DepartmentContactPresenter> implements DepartmentContactContract.View {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.depart_tab)
    TabLayout departTab;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.contacts)
    RecyclerView contacts;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.expand_contacts)
    ImageView mExpand;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.depart_pager)
    ViewPager departPager;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.complete)
    TextView complete;

    /**
     * Flexbox manager that lays the chips out in rows and wraps them onto new lines.
     */
    private FlexboxLayoutManager manager;
    /**
     * Selected contacts, taken from the "contact" extra and handed to the adapter.
     */
    private List<Contact.SingleContact> contactList;
    private AllContactAdapter adapter;
    /**
     * Read from the "type" extra (default "") and passed to the presenter to choose which
     * department list to load.
     */
    private String type;
    private LoadingDialog dialog;

    @Override
    protected boolean useEventBus() {
        // Returning true opts this activity into event-bus delivery, which updateContact relies
        // on.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read into contactList and type before super.onCreate runs.
        Bundle bundle = getIntent().getExtras();
        contactList = bundle.getParcelableArrayList("contact");
        type = bundle.getString("type", "");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Covers a missing "contact" extra, so later code can treat the list as non-null and of
        // type ArrayList.
        if (contactList == null) {
            contactList = new ArrayList<>();
        }

        adapter = new AllContactAdapter(com.vallador.zw_pt.doubleflyer.R.layout.item_all_select_contact_layout, contactList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tagging the item with 102 before posting makes this activity's own updateContact
            // return early for it. Other subscribers still see the contact being removed.
            Contact.SingleContact item = this.adapter.getItem(position);
            item.setUpdateType(102);
            EventBus.getDefault().post(item);
            this.adapter.remove(position); });
        manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        contacts.setLayoutManager(manager);
        // 12dp horizontal and vertical spacing between chips.
        contacts.addItemDecoration(new SpacingItemDecoration(CommonUtils.dip2px(this,12),
                CommonUtils.dip2px(this,12)));
        contacts.setAdapter(adapter);
        // The presenter builds the department pages and hands back a pager adapter through
        // setAdapter.
        mPresenter.getDepartList(getSupportFragmentManager(), type);
        // Links the tabs to the pager so tab titles follow the pager's adapter once it is set.
        departTab.setupWithViewPager(departPager);
    }

    @Override
    public int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_department_contact;
    }

    @Override
    public void showLoading(String content) {
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.show(content);
    }

    @Override
    public void hideLoading() {
        dialog.dismiss();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.complete, com.vallador.zw_pt.doubleflyer.R.id.expand_contacts})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.complete:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                Contact contact = new Contact();
                contact.setList(contactList);
                // The cast works because contactList is either the ArrayList from
                // getParcelableArrayList or the one created in initData.
                bundle.putParcelableArrayList("contact", (ArrayList<? extends Parcelable>) contactList);
                // Returned along with the list under the "teacher" key.
                bundle.putBoolean("teacher", true);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finished();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateContact(Contact.SingleContact contact) {
        // Events tagged 102 are this activity's own chip removals, so they are ignored here.
        if (contact.getUpdateType() == 102) {
            return;
        }
        // A checked contact is added at most once. contains depends on how SingleContact defines
        // equality.
        if (contact.isCheck()) {
            if (!adapter.getData().contains(contact)) {
                adapter.addData(contact);
                // Scrolls toward the end of the list so the new chip comes into view.
                contacts.smoothScrollToPosition(adapter.getItemCount());
            }
        } else {
            if (adapter.getData().contains(contact)) {
                // Removes from the adapter's backing list and redraws everything, because the
                // index of the removed chip isn't known.
                adapter.getData().remove(contact);
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void setAdapter(FragmentPagerAdapter adapter) {
        departPager.setAdapter(adapter);
        // Posted so the indicator is set after the tab layout has processed the new pages.
        departTab.post(() -> CommonUtils.setIndicator(departTab));
    }

    public List<Contact.SingleContact> getContactList() {
        return contactList;
    }
}
