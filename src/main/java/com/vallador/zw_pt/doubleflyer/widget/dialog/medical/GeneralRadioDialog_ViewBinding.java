/*
 * Connects GeneralRadioDialog's generaRadioRv and cancel fields to the views with those ids under
 * source. A lookup throws if either view is missing or of the wrong type. unbind nulls both fields
 * and clears its own target, so calling unbind a second time throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog.medical;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class GeneralRadioDialog_ViewBinding implements Unbinder {

    private GeneralRadioDialog target;

    public GeneralRadioDialog_ViewBinding(GeneralRadioDialog target, View source) {
        this.target = target;

        target.generaRadioRv = Utils.findRequiredViewAsType(source, R.id.genera_radio_rv, "field 'generaRadioRv'", RecyclerView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    }

    @Override
    public void unbind() {
        GeneralRadioDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.generaRadioRv = null;
        target.cancel = null;
    }
}
