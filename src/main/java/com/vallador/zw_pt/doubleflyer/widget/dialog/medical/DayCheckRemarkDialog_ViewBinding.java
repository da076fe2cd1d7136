/*
 * Finds the five views of DayCheckRemarkDialog in the inflated layout by id and stores them in its
 * package-private fields. The constructor fails at once if any id is absent or has the wrong view
 * type. unbind nulls the fields and may run only once per binding.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog.medical;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class DayCheckRemarkDialog_ViewBinding implements Unbinder {
    private DayCheckRemarkDialog target;

    public DayCheckRemarkDialog_ViewBinding(DayCheckRemarkDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and names the quoted field in the error.
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.day_check_remark_et, "field 'et_remark'", EditText.class);
        target.ryRemark = Utils.findRequiredViewAsType(source, R.id.day_check_remark_ry, "field 'ryRemark'", RecyclerView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.day_check_remark_name, "field 'name'", TextView.class);
        target.sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'sure'", TextView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancel'", TextView.class);
    }

    @Override
    public void unbind() {
        DayCheckRemarkDialog target = this.target;
        // A second unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail the check above.
        this.target = null;

        target.et_remark = null;
        target.ryRemark = null;
        target.name = null;
        target.sure = null;
        target.cancel = null;
    }
}
