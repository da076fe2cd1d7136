/*
 * Full-width centred dialog offering a local album and a network album. Either tap forwards the
 * tapped view to ItemSelectListener, which tells them apart by id. The dialog never dismisses
 * itself, so closing it is up to the listener or the user.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;

public class AlbumWayDialog extends BaseDialog{


    @BindView(R.id.local_album)
    TextView localAlbum;
    @BindView(R.id.net_album)
    TextView netAlbum;

    private ItemSelectListener itemSelectListener;
    Unbinder unbinder;

    /**
     * Needs no arguments, so there is nothing to load.
     */
    @Override
    protected void initData() {

    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public interface ItemSelectListener{
        void onItemSelect(View view);
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.album_dialog_layout;
    }

    /**
     * Without a listener, taps have no effect and the dialog stays open.
     */
    @OnClick({R.id.local_album, R.id.net_album})
    public void onViewClicked(View view) {
        if (itemSelectListener != null)
            itemSelectListener.onItemSelect(view);
    }
}
