/*
 * Binds a list of remarks in which an entry with id -1 stands for an "add" cell rather than real
 * text. Each bind toggles two root views in the row so only one of them is visible. Clicks on the
 * add cell and on the delete control go to the adapter's child-click listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.Remark;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class TeacherRemarkAdapter extends BaseQuickAdapter<Remark, BaseHolder> {

    public TeacherRemarkAdapter(int layoutResId, List<Remark> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Remark t) {
        // An id of -1 marks the add cell. Both roots are set in each branch because a recycled row
        // may last have shown the other kind.
        if (t.getId() == -1) {
            helper
                    .setVisible(R.id.remark_root, false)
                    .addOnClickListener(R.id.add_root)
                    .setVisible(R.id.add_root, true);

        } else {
            helper
                    .setVisible(R.id.remark_root, true)
                    .setVisible(R.id.add_root, false);
            helper.setText(R.id.remark, t.getContent())
                    .addOnClickListener(R.id.remark_delete);

        }
    }
}
