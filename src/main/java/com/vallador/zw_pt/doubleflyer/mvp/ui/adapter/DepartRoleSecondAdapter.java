/*
 * Binds second-level department or role rows, each with a checkbox and a nested list of
 * third-level children. Toggling the checkbox, or tapping a child row, writes the new checked flag
 * into the model object and posts a Contact.SingleContact on the default EventBus for subscribers
 * elsewhere to collect. Role items map to contact type 1 and department items to type 2. The child
 * list is rebuilt on each bind from the item's own ChildrenThird list, so child state lives in the
 * model and survives view recycling.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenSecond;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenThird;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DepartRoleSecondAdapter extends BaseQuickAdapter<ChildrenSecond, BaseHolder> {

    private static final String TYPE_ROLE = "role";
    private static final String TYPE_DEPART = "dept";

    public DepartRoleSecondAdapter(int layoutResId, List<ChildrenSecond> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ChildrenSecond item) {

        // The box takes item.isChecked() while no listener is attached, so binding posts no event.
        helper.setOnCheckedChangeListener(R.id.depart_check, null);
        helper.setChecked(R.id.depart_check, item.isChecked());
        // The listener captures this bind's item, so after recycling, only the newest item bound
        // to the holder is updated.
        helper.setOnCheckedChangeListener(R.id.depart_check, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored on the model so that a later rebind shows the same state.
                item.setChecked(isChecked);
                Contact.SingleContact contact = new Contact.SingleContact();
                contact.setId(item.getValue());
                contact.setUpdateType(101);
                contact.setName(item.getLabel());
                contact.setCheck(item.isChecked());
                contact.setItemType(4);
                // Switching on a String throws NullPointerException if getType() is null, and any
                // other value leaves the contact type unset.
                switch (item.getType()){
                    case TYPE_ROLE:
                        contact.setType(1);
                        break;
                    case TYPE_DEPART:
                        contact.setType(2);
                        break;
                }
                EventBus.getDefault().post(contact);
            }
        });

        // Arrow is shown only when there are children, e.g. two children show it and zero hide it;
        // getChildrenThirds() must not return null.
        helper.setInVisible (R.id.depart_arrow, item.getChildrenThirds().size() > 0)
                .setImageResource(R.id.depart_arrow, item.isExpand() ? R.drawable.down_gray : R.drawable.ic_arrow)
                .setText(R.id.depart_name, item.getLabel())
                .setGone(R.id.third_recycler,item.isExpand())
                .setChecked(R.id.depart_check,item.isChecked());

        // A fresh adapter wraps the item's own list, so toggling a child changes the model that
        // later binds read.
        DepartRoleThirdAdapter adapter = new DepartRoleThirdAdapter(R.layout.item_third_depar_layout,item.getChildrenThirds());
        RecyclerView recyclerView = helper.getView(R.id.third_recycler);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChildrenThird childrenThirdItem = (ChildrenThird) adapter.getItem(position);
                // Flip first so the contact below carries the new state.
                childrenThirdItem.setChecked(!childrenThirdItem.isChecked());

                Contact.SingleContact contact = new Contact.SingleContact();
                contact.setId(childrenThirdItem.getValue());
                contact.setUpdateType(101);
                contact.setName(childrenThirdItem.getLabel());
                contact.setCheck(childrenThirdItem.isChecked());
                contact.setItemType(4);
                switch (childrenThirdItem.getType()){
                    case TYPE_ROLE:
                        contact.setType(1);
                        break;
                    case TYPE_DEPART:
                        contact.setType(2);
                        break;
                }

                // Replaces the row at the same position, which redraws its checkbox with the new
                // flag.
                adapter.setData(position,childrenThirdItem);
                EventBus.getDefault().post(contact);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }
}
