/*
 * Shows a full-width list of OptionPicker entries anchored at the bottom of the screen and reports
 * the one the user taps. initData turns off cancel-on-outside-touch, builds the list from the
 * options given to the constructor, and makes cancel dismiss the dialog. A tap on an item passes
 * that item to the listener from setListener, if one is set, and then dismisses. Cancel dismisses
 * without any callback.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog.medical;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.OptionPickerInterface;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GeneralRadioAdapter;
import com.vallador.zw_pt.doubleflyer.widget.dialog.BaseDialog;

import java.util.List;

public class GeneralRadioDialog extends BaseDialog {
    @BindView(R.id.genera_radio_rv)
    RecyclerView generaRadioRv;
    @BindView(R.id.cancel)
    TextView cancel;
    private List<OptionPicker> mOptionPickers;

    /**
     * This constructor leaves mOptionPickers null, so setAdapter hands null to the adapter; use
     * the list-taking constructor to show any options.
     */
    public GeneralRadioDialog() {

    }

    public GeneralRadioDialog(List<OptionPicker> optionPickers) {
        mOptionPickers = optionPickers;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_general_radio;
    }

    @Override
    protected int initHeight() {
        // Defers to BaseDialog's height unchanged.
        return super.initHeight();
    }

    @Override
    protected void initData() {
        // getDialog can return null, so the outside-touch setting is applied only when a dialog
        // exists.
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(false);
        setAdapter();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Optional; if it is not set before the user taps, a tap only dismisses and the choice is
     * lost.
     */
    private OptionPickerInterface mListener;

    public void setListener(OptionPickerInterface listener) {
        this.mListener = listener;
    }

    private void setAdapter() {
        GeneralRadioAdapter mAdapter = new GeneralRadioAdapter(R.layout.item_genra_radio, mOptionPickers);
        generaRadioRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        generaRadioRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, which was built from mOptionPickers.
                OptionPicker item = mAdapter.getItem(position);
                if (mListener != null)
                    mListener.callback(item);
                // dismiss runs after the callback, so the listener gets the choice before the
                // dialog closes; it also runs when no listener is set.
                dismiss();
            }
        });

    }

    @Override
    protected int initGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
