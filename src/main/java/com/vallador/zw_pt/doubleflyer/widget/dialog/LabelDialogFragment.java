/*
 * Full-width dialog that lists the labels of one cloud disk as a checkable list and returns the
 * ids of the checked labels through CallbackJson. initData reads a serialized CloudDirectory from
 * the cache directory on an io thread, then on the main thread picks the disk whose id equals
 * diskId and builds the adapter from its labels. Tapping a row flips that label's checked flag;
 * confirm collects the checked ids and dismisses. The adapter is cleared on dismiss, so the next
 * showing rebuilds the list.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudDirectory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AddLabelAdapter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.List;

public class LabelDialogFragment extends BaseDialog {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.dialog_label_recycler)
    RecyclerView mLabelRecycler;
    Unbinder unbinder;

    private AddLabelAdapter adapter;
    private CallbackJson callbackJson;
    /**
     * Disk whose labels are listed; set by show() and compared with DisksBean ids when the adapter
     * is built.
     */
    private int diskId;

    @Override
    public void onStart() {
        super.onStart();
        // Applied after the base onStart: centered, full screen width and a transparent window
        // background, so only the layout's own drawing is visible.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected int initView() {
        return R.layout.label_dialog_fragment;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        // Reading and deserializing run on Schedulers.io(), and the result is delivered on the
        // main thread because onNext touches the RecyclerView; at most one item is ever emitted.
        Flowable.create(new FlowableOnSubscribe<CloudDirectory>() {
            @Override
            public void subscribe(FlowableEmitter<CloudDirectory> emitter) throws Exception {
                // If the file is missing or unreadable, or the stored class can't be loaded, the
                // catches only log, so nothing is emitted, neither onComplete nor onError fires,
                // and the list stays empty.
                File file = new File(getActivity().getCacheDir().getAbsolutePath(), "teacher_cloud_all_info");
                ObjectInputStream ois = null;
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(file);
                    ois = new ObjectInputStream(fileInputStream);
                    CloudDirectory cloudAll = (CloudDirectory) ois.readObject();
                    emitter.onNext(cloudAll);
                    emitter.onComplete();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // Closing the ObjectInputStream also closes the FileInputStream it wraps; the
                    // file stream is closed directly only when the object stream was never
                    // created.
                    if (ois != null) {
                        try {
                            ois.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableSubscriber<CloudDirectory>() {
                    @Override
                    public void onNext(CloudDirectory cloudDirectory) {
                        // The null check keeps an already built list from being replaced; dismiss
                        // and onDismiss reset adapter so the next showing rebuilds it.
                        if (adapter == null) {
                            // This inner flowable runs synchronously over an in-memory list, so
                            // filter, map and subscribe finish before dispose() is reached. If no
                            // disk matches diskId, no adapter is set; if two match, the adapter is
                            // built twice and the last one ends up on the RecyclerView.
                            Flowable.fromIterable(cloudDirectory.getDisks()).filter(new Predicate<CloudDirectory.DisksBean>() {
                                @Override
                                public boolean test(CloudDirectory.DisksBean disksBean) throws Exception {
                                    return disksBean.getId() == diskId;
                                }
                            }).map(new Function<CloudDirectory.DisksBean, List<CloudDirectory.DisksBean.LabelsBean>>() {
                                @Override
                                public List<CloudDirectory.DisksBean.LabelsBean> apply(CloudDirectory.DisksBean disksBean) throws Exception {
                                    return disksBean.getLabels();
                                }
                            }).subscribe(new Consumer<List<CloudDirectory.DisksBean.LabelsBean>>() {
                                @Override
                                public void accept(List<CloudDirectory.DisksBean.LabelsBean> labelsBeans) throws Exception {
                                    adapter = new AddLabelAdapter(R.layout.item_label_dialog_layout, labelsBeans);
                                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            // Flips the flag on the label object itself, so the
                                            // selection is held in the adapter's data list, where
                                            // the confirm handler reads it; notifyItemChanged
                                            // redraws only that row.
                                            LabelDialogFragment.this.adapter.getItem(position).setChecked(!LabelDialogFragment.this.adapter.getItem(position).isChecked());
                                            LabelDialogFragment.this.adapter.notifyItemChanged(position);
                                        }
                                    });
                                    mLabelRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    mLabelRecycler.setAdapter(adapter);
                                }
                            }).dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // With no callback, or no adapter because the cache load has not finished or has
                // failed, confirm does nothing and the dialog stays open.
                if (callbackJson != null && adapter != null) {
                    // Same synchronous pattern as in initData: checked labels are mapped to their
                    // ids and gathered in adapter order. For example, checked rows 0 and 2 with
                    // ids 7 and 9 give [7, 9]; with nothing checked, the callback receives an
                    // empty list.
                    Flowable.fromIterable(adapter.getData()).filter(new Predicate<CloudDirectory.DisksBean.LabelsBean>() {
                        @Override
                        public boolean test(CloudDirectory.DisksBean.LabelsBean labelsBean) throws Exception {
                            return labelsBean.isChecked();
                        }
                    }).map(new Function<CloudDirectory.DisksBean.LabelsBean, Integer>() {
                        @Override
                        public Integer apply(CloudDirectory.DisksBean.LabelsBean labelsBean) throws Exception {
                            return labelsBean.getId();
                        }
                    }).toList().subscribe(new Consumer<List<Integer>>() {
                        @Override
                        public void accept(List<Integer> integers) throws Exception {
                            callbackJson.callBack(integers);
                            dismiss();
                        }
                    }).dispose();
                }

                break;
        }
    }

    public void show(FragmentManager fragmentManager, String tag, int diskId) {
        super.show(fragmentManager, tag);
        this.diskId = diskId;
    }

    @Override
    public void dismiss() {
        // adapter is cleared both here and in onDismiss, so a dismiss from code and one from the
        // dialog itself, such as a back press, both let initData rebuild the list next time.
        adapter = null;
        super.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        adapter = null;
        super.onDismiss(dialog);
    }

    public interface CallbackJson {
        void callBack(List<Integer> labels);
    }

    public void setCallbackJson(CallbackJson callbackJson) {
        this.callbackJson = callbackJson;
    }
}
