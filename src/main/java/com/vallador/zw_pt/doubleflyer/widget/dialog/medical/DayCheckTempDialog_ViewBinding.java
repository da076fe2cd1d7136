/*
 * Connects a DayCheckTempDialog to its inflated view tree. The constructor looks up four views by
 * id and stores them in the dialog's fields, then finds eighteen clickable views and sends each
 * one's clicks to the dialog's single onViewClicked handler. The clickable views are also kept in
 * this object's own fields so that unbind can later detach the listeners it installed. The layout
 * must already exist under source when this is built, and unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog.medical;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class DayCheckTempDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound; unbind sets this to null, and that null is how a repeated unbind is
     * detected.
     */
    private DayCheckTempDialog target;

    /**
     * References to each clickable view, kept only so unbind can remove the listener set on it;
     * the dialog has no fields for these views.
     */
    private View temp0View;
    private View temp1View;
    private View temp2View;
    private View temp3View;
    private View temp4View;
    private View temp5View;
    private View temp6View;
    private View temp7View;
    private View temp8View;
    private View temp9View;
    private View temp33View;
    private View temp34View;
    private View temp35View;
    private View temp36View;
    private View temp37View;
    private View temp38View;
    private View temp39View;
    private View temp40View;

    /**
     * Every lookup below is required: if an id is missing under source, the lookup throws
     * IllegalStateException whose message includes the description string, e.g. "field 'name'".
     * Construction then stops partway, leaving any earlier assignments in place.
     */
    public DayCheckTempDialog_ViewBinding(final DayCheckTempDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType also casts the found view, throwing rather than returning null
        // when the view is not of the given class, so after a successful bind these four dialog
        // fields are non-null.
        target.name = Utils.findRequiredViewAsType(source, R.id.day_check_stu_temp_name, "field 'name'", TextView.class);
        target.decimal_1 = Utils.findRequiredViewAsType(source, R.id.day_check_stu_temp_decimal_1, "field 'decimal_1'", LinearLayout.class);
        target.decimal_2 = Utils.findRequiredViewAsType(source, R.id.day_check_stu_temp_decimal_2, "field 'decimal_2'", LinearLayout.class);
        target.integerRoot = Utils.findRequiredViewAsType(source, R.id.day_check_integer_root, "field 'integerRoot'", LinearLayout.class);

        // The description "method 'onViewClicked'" is used only in the exception message when
        // R.id.temp_0 is absent.
        View temp0View = Utils.findRequiredView(source, R.id.temp_0, "method 'onViewClicked'");
        this.temp0View = temp0View;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still pending, so a quick double tap reaches onViewClicked once. The clicked view p0
        // is passed through, and that is the only way onViewClicked can tell the eighteen views
        // apart, e.g. by p0.getId().
        temp0View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp1View = Utils.findRequiredView(source, R.id.temp_1, "method 'onViewClicked'");
        this.temp1View = temp1View;
        temp1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp2View = Utils.findRequiredView(source, R.id.temp_2, "method 'onViewClicked'");
        this.temp2View = temp2View;
        temp2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp3View = Utils.findRequiredView(source, R.id.temp_3, "method 'onViewClicked'");
        this.temp3View = temp3View;
        temp3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp4View = Utils.findRequiredView(source, R.id.temp_4, "method 'onViewClicked'");
        this.temp4View = temp4View;
        temp4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp5View = Utils.findRequiredView(source, R.id.temp_5, "method 'onViewClicked'");
        this.temp5View = temp5View;
        temp5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp6View = Utils.findRequiredView(source, R.id.temp_6, "method 'onViewClicked'");
        this.temp6View = temp6View;
        temp6View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp7View = Utils.findRequiredView(source, R.id.temp_7, "method 'onViewClicked'");
        this.temp7View = temp7View;
        temp7View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp8View = Utils.findRequiredView(source, R.id.temp_8, "method 'onViewClicked'");
        this.temp8View = temp8View;
        temp8View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp9View = Utils.findRequiredView(source, R.id.temp_9, "method 'onViewClicked'");
        this.temp9View = temp9View;
        temp9View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The ids jump from temp_9 to temp_33, but the pattern is unchanged: adding another view
        // means adding a field, a lookup with a listener here, and a matching release in unbind.
        View temp33View = Utils.findRequiredView(source, R.id.temp_33, "method 'onViewClicked'");
        this.temp33View = temp33View;
        temp33View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp34View = Utils.findRequiredView(source, R.id.temp_34, "method 'onViewClicked'");
        this.temp34View = temp34View;
        temp34View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp35View = Utils.findRequiredView(source, R.id.temp_35, "method 'onViewClicked'");
        this.temp35View = temp35View;
        temp35View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp36View = Utils.findRequiredView(source, R.id.temp_36, "method 'onViewClicked'");
        this.temp36View = temp36View;
        temp36View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp37View = Utils.findRequiredView(source, R.id.temp_37, "method 'onViewClicked'");
        this.temp37View = temp37View;
        temp37View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp38View = Utils.findRequiredView(source, R.id.temp_38, "method 'onViewClicked'");
        this.temp38View = temp38View;
        temp38View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp39View = Utils.findRequiredView(source, R.id.temp_39, "method 'onViewClicked'");
        this.temp39View = temp39View;
        temp39View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View temp40View = Utils.findRequiredView(source, R.id.temp_40, "method 'onViewClicked'");
        this.temp40View = temp40View;
        temp40View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * The order matters: target is read and cleared before anything else, so a second call fails
     * at the null check instead of running the releases again.
     */
    @Override
    public void unbind() {
        DayCheckTempDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's view fields lets the views be collected if the dialog object
        // outlives its view tree; any dialog code that reads these fields after unbind will see
        // null.
        target.name = null;
        target.decimal_1 = null;
        target.decimal_2 = null;
        target.integerRoot = null;

        // Removing the listener drops the anonymous listener, which captures target, so the view
        // no longer keeps the dialog reachable. The field is non-null here only because the
        // constructor completed.
        temp0View.setOnClickListener(null);
        this.temp0View = null;

        temp1View.setOnClickListener(null);
        this.temp1View = null;

        temp2View.setOnClickListener(null);
        this.temp2View = null;

        temp3View.setOnClickListener(null);
        this.temp3View = null;

        temp4View.setOnClickListener(null);
        this.temp4View = null;

        temp5View.setOnClickListener(null);
        this.temp5View = null;

        temp6View.setOnClickListener(null);
        this.temp6View = null;

        temp7View.setOnClickListener(null);
        this.temp7View = null;

        temp8View.setOnClickListener(null);
        this.temp8View = null;

        temp9View.setOnClickListener(null);
        this.temp9View = null;

        temp33View.setOnClickListener(null);
        this.temp33View = null;

        temp34View.setOnClickListener(null);
        this.temp34View = null;

        temp35View.setOnClickListener(null);
        this.temp35View = null;

        temp36View.setOnClickListener(null);
        this.temp36View = null;

        temp37View.setOnClickListener(null);
        this.temp37View = null;

        temp38View.setOnClickListener(null);
        this.temp38View = null;

        temp39View.setOnClickListener(null);
        this.temp39View = null;

        // After this last release, every field the constructor set on either object is null.
        temp40View.setOnClickListener(null);
        this.temp40View = null;
    }
}
