/*
 * Binds each parent entry of a class to a list row. The row title joins the student name with the
 * relationship in parentheses, and the portrait is loaded with Glide into a circular image view.
 * BaseQuickAdapter calls convert once per bound item with a reused holder, so every view in the
 * row is set again each time.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AddressListParentInnerAdapter extends BaseQuickAdapter<AddressListParent.ClassListBean.ParentListBean, BaseHolder> {

    public AddressListParentInnerAdapter(int layoutResId, List<AddressListParent.ClassListBean.ParentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, AddressListParent.ClassListBean.ParentListBean item) {
        // A student "Ann" with relationship "Mother" gives "Ann(Mother)"; a null part is printed
        // as the text null.
        helper.setText(R.id.address_list_name, item.getStu_name() + "(" + item.getRelationship() + ")");
        CircleImageView iv = helper.getView(R.id.address_list_portrait);
        // The load is tied to the view's context, and centerCrop fills the circle. If loading the
        // icon fails, the default child portrait is shown, which also replaces the image left
        // behind by a recycled row.
        Glide
                .with(iv.getContext())
                .load(item.getIcon())
                .apply(new RequestOptions().centerCrop().error(R.drawable.default_portrait_child))
                .into(iv);
    }
}
