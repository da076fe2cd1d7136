/*
 * Finds the three views of DayCheckStuHistoryDialog by id and stores them in its fields, throwing
 * if any id is absent or has the wrong type. unbind nulls the fields and may run only once.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog.medical;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class DayCheckStuHistoryDialog_ViewBinding implements Unbinder {
    private DayCheckStuHistoryDialog target;

    public DayCheckStuHistoryDialog_ViewBinding(DayCheckStuHistoryDialog target, View source) {
        this.target = target;

        // Throws, naming the quoted field, if the id is absent or the view is not of the given
        // class.
        target.name = Utils.findRequiredViewAsType(source, R.id.day_check_stu_history_name, "field 'name'", TextView.class);
        target.absent = Utils.findRequiredViewAsType(source, R.id.day_check_stu_history_absent, "field 'absent'", TextView.class);
        target.rv_history = Utils.findRequiredViewAsType(source, R.id.day_check_stu_history_rv, "field 'rv_history'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DayCheckStuHistoryDialog target = this.target;
        // A repeated unbind throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.absent = null;
        target.rv_history = null;
    }
}
