/*
 * Shows classes as expandable group rows, each with a count, and the class members as child rows
 * with a portrait, the student name plus any relationship, and an optional class name. A tap on a
 * group row expands or collapses its sub items and flips its expanded flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AddressListParent;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * 班级列表
 */
public class AddressListParentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {

    /**
     * Each entity's getItemType must return one of these values; addItemType maps each value to
     * its layout, and convert casts the item by it.
     */
    public static final int CLASS_TYPE = 101;
    public static final int PEOPLE_TYPE = 102;

    public AddressListParentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(CLASS_TYPE, R.layout.item_address_list_layout);
        addItemType(PEOPLE_TYPE, R.layout.item_address_list_teacher);
    }

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case CLASS_TYPE:
                AddressListParent.ClassListBean classList = (AddressListParent.ClassListBean) item;
                // The count shown is the size of parent_list.
                helper.setText(R.id.address_list_parent_name, classList.getName())
                        .setImageResource(R.id.address_list_arrow, classList.isExpand() ? R.drawable.down_gray : R.drawable.ic_arrow)
                        .setText(R.id.address_list_parent_num, (classList.getParent_list().size()) + "");
                // The listener is replaced on every bind, so it always captures this row's bean.
                helper.itemView.setOnClickListener(v -> {
                    // The position is read at tap time because rows shift as other groups expand
                    // or collapse.
                    int pos = helper.getAdapterPosition();
                    if (classList.getSubItems() == null || classList.getSubItems().size() == 0) {
                        helper.setImageResource(R.id.address_list_arrow, !classList.isExpand() ? R.drawable.down_gray : R.drawable.ic_arrow);
                    } else {
                        if (classList.isExpand()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                    // Toggled in both branches, after expand or collapse has run.
                    classList.setExpand(!classList.isExpand());
                });
                break;
            case PEOPLE_TYPE:
                // The relationship is appended in parentheses only when non-empty; for example a
                // relationship "mother" yields "Name(mother)".
                AddressListParent.ClassListBean.ParentListBean parentList = (AddressListParent.ClassListBean.ParentListBean) item;
                helper.setChildPortraitURI(R.id.address_list_portrait, parentList.getIcon())
                        .setText(R.id.address_list_name, parentList.getStu_name() + (!TextUtils.isEmpty(parentList.getRelationship()) ? String.format("(%s)", parentList.getRelationship()) : ""))
                        .setText(R.id.class_name, parentList.getClass_name())
                        .setGone(R.id.class_name, parentList.isShowClass());
                break;
        }
    }
}
