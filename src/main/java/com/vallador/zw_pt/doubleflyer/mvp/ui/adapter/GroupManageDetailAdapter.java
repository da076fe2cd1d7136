/*
 * Shows a group's members using one layout for two item types. Body rows show a member's name and
 * portrait, and footer rows show only a footer icon. Each item reports its own type, which convert
 * switches on.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.GroupManagePeople;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class GroupManageDetailAdapter extends BaseMultiItemQuickAdapter<GroupManagePeople.TeacherListBean, BaseHolder> {

    private boolean teacher;

    public GroupManageDetailAdapter(List<GroupManagePeople.TeacherListBean> data,boolean teacher) {
        super(data);
        // Both types share one layout, so the footer case must clear the name a recycled body row
        // may have left in it.
        addItemType(CODE_GROUP_BODY, R.layout.item_group_manage_detail);
        addItemType(CODE_GROUP_FOOTER, R.layout.item_group_manage_detail);
        this.teacher = teacher;
    }

    /**
     * Item type codes returned by the entries; any other type matches no case and binds nothing.
     */
    public static final int CODE_GROUP_BODY = 987;
    public static final int CODE_GROUP_FOOTER = 988;
    @Override
    protected void convert(BaseHolder helper, GroupManagePeople.TeacherListBean item) {
        switch (helper.getItemViewType()) {
            case CODE_GROUP_BODY:
                helper
                        .setText(R.id.name,item.getName());

                // Only body portraits depend on the teacher flag; footers always use
                // setPortraitURI.
                if (teacher) {
                    helper
                            .setPortraitURI(R.id.portrait_img, item.getIcon_url())
                    ;
                } else {
                    helper
                            .setChildPortraitURI(R.id.portrait_img, item.getIcon_url())
                    ;
                }

                break;
            case CODE_GROUP_FOOTER:
                helper
                        .setPortraitURI(R.id.portrait_img, item.getFooter_icon())
                        .setText(R.id.name,"");

                break;
        }
    }
}
