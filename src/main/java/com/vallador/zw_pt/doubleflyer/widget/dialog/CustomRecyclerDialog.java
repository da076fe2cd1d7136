/*
 * Lets the user pick an album from a full-width list and reports the choice. A caller opens it
 * through show(album, ...), which stores the Album that initData later reads. When the album list
 * is non-empty, its entries go into an AlbumClassCategoryAdapter, and a tap passes the chosen
 * AlbumListBean to the ItemSelect callback and closes the dialog. The header row is hidden, and of
 * the two buttons only cancel has an effect.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Album;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AlbumClassCategoryAdapter;
import com.zw.baselibrary.util.ToastUtil;

public class CustomRecyclerDialog extends BaseDialog {


    @BindView(R.id.custom_dialog_title)
    TextView customDialogTitle;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.custom_title_recycler)
    RecyclerView customTitleRecycler;
    Unbinder unbinder;

    @BindView(R.id.custom_header)
    RelativeLayout customHeader;
    private ItemSelect itemSelect;
    private AlbumClassCategoryAdapter mAdapter;

    public interface ItemSelect {
        void onItemSelect(Album.AlbumListBean item);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        customHeader.setVisibility(View.GONE);
        super.onActivityCreated(savedInstanceState);
    }

    private Album mAlbum;

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initData() {
        // An empty album list shows a toast asking for a new album first and gives the list no
        // adapter, so the dialog opens empty.
        if (mAlbum.getAlbum_list().size() > 0) {
            mAdapter = new AlbumClassCategoryAdapter(R.layout.item_album_class_category_layout, mAlbum.getAlbum_list());
            customTitleRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            customTitleRecycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Album.AlbumListBean bean = (Album.AlbumListBean) adapter.getItem(position);
                // Without a callback, a tap neither reports the choice nor closes the dialog.
                if (itemSelect != null) {
                    itemSelect.onItemSelect(bean);
                    dismiss();
                }
            });
        } else {
            ToastUtil.showToast(getActivity(), "请先新建一个相册");
        }
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                this.dismiss();
                break;
            // Sure is bound but takes no action here; selection happens by tapping a row.
            case R.id.sure:
                break;
        }
    }


    public void show(Album album, @NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // super.show commits a fragment transaction that runs later, so mAlbum is set before
        // initData reads it. initData dereferences it, so album must not be null.
        mAlbum = album;
    }

    public void setOnItemSelect(ItemSelect select) {
        itemSelect = select;
    }

    @Override
    protected int initView() {
        return R.layout.custom_recycler_dialog;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }
}
