/*
 * Lists schools and marks the one whose id equals the stored school_id by giving it a highlight
 * color and a visible check mark; every other row gets the normal color and no mark.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Schools;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ChooseSchoolAdapter extends BaseQuickAdapter<Schools.SchoolListBean, BaseHolder> {

    /**
     * Id of the selected school; convert compares each row's id against it.
     */
    private int school_id;

    public ChooseSchoolAdapter(int layoutResId, List<Schools.SchoolListBean> data, int school_id) {
        super(layoutResId, data);
        this.school_id = school_id;
    }

    @Override
    protected void convert(BaseHolder helper, Schools.SchoolListBean item) {
        // The same comparison drives both the color and setGone, so the highlight and the check
        // mark always appear together.
        helper.setText(R.id.category_item_name, item.getName())
                .setTextColor(R.id.category_item_name, ResourceUtils.getColor(mContext, item.getId() == school_id ? R.color.text_color_457ffd : R.color.text_color_495263))
                .setGone(R.id.is_right, item.getId() == school_id);
    }

    public int getSchool_id() {
        return school_id;
    }

    /**
     * Only stores the id; rows show the new selection after they are bound again, for example
     * after notifyDataSetChanged.
     */
    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }
}
