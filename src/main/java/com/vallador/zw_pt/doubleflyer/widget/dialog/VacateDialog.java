/*
 * Shows a centered, full-width list dialog whose entries are a serialized List<String> read from
 * the app-private file "ask_for_leave". It tells a listener which entry was tapped, then closes.
 * onActivityCreated sets up the RecyclerView before handing over to the base class. initData reads
 * the file on an IO thread and builds the adapter on the main thread once the list arrives. If the
 * file is missing or unreadable, nothing is emitted, so the RecyclerView never gets an adapter and
 * the dialog shows no rows.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.BaseListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.List;

/**
 * 描述: 请假对话框
 */
public class VacateDialog extends BaseDialog {

    /**
     * Filled in by VacateDialog_ViewBinding from the rv_vacate view of the inflated layout.
     */
    @BindView(R.id.rv_vacate)
    RecyclerView mRvVacate;

    /**
     * Receives the tapped entry; while it is null, taps neither report anything nor dismiss the
     * dialog.
     */
    private OnItemSelect onItemSelect;
    /**
     * Stays null until the file's list has been delivered on the main thread.
     */
    private BaseListAdapter mAdapter;

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.base_list_dialog;
    }

    @Override
    protected int initWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Layout manager and divider are configured before the base class continues, so the list
        // is ready whenever an adapter is attached.
        mRvVacate.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvVacate.addItemDecoration(CommonUtils.setDivideDecoration(getActivity(), 0));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Emits at most one list; BUFFER only matters for holding that single item until the
        // subscriber on the main thread takes it.
        Flowable.create((FlowableOnSubscribe<List<String>>) e -> {
            // This runs on the IO thread, so getActivity() is called off the main thread and must
            // still be attached here.
            File file = new File(getActivity().getFilesDir(), "ask_for_leave");
            List<String> vacateCate;
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            try {
                fis = new FileInputStream(file);
                ois = new ObjectInputStream(fis);
                // The cast checks only that the object is a List; an object of another type throws
                // ClassCastException, which none of these catches handle, so Flowable.create
                // routes it to onError.
                vacateCate = (List<String>) ois.readObject();
                // onNext and onComplete are reached only when deserialization succeeds.
                e.onNext(vacateCate);
                e.onComplete();
            } catch (FileNotFoundException e1) {
                // A missing file only prints a trace: neither onNext nor onError fires, so the
                // subscriber never hears anything.
                e1.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            } catch (ClassNotFoundException e1) {
                e1.printStackTrace();
            } finally {
                // Closing ois also closes the wrapped fis, so the second close has nothing left to
                // do.
                try {
                    if (ois != null) {
                        ois.close();
                    }
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<List<String>>() {

                    @Override
                    public void onNext(List<String> vacateCate) {
                        // A new adapter is built for the delivered list on the main thread.
                        mAdapter = new BaseListAdapter(R.layout.item_base_list_dialog, vacateCate);
                        mRvVacate.setAdapter(mAdapter);

                        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The tapped label is looked up by position in the adapter's data,
                                // e.g. position 0 gives the first string in the file.
                                String data = mAdapter.getItem(position);
                                if (onItemSelect != null) {
                                    onItemSelect.itemSelect(data);
                                    dismiss();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are only logged; the dialog stays open with no list.
                        Log.e("msg", t.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Must be set before a tap to have any effect; a later call replaces the earlier listener.
     */
    public void setOnItemSelectListener(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    public interface OnItemSelect {
        void itemSelect(String data);
    }
}
