/*
 * Lets the user pick one entry from a list of strings read from the app-private file
 * "ask_for_leave", and returns the tapped string to the caller. onCreate inflates the layout,
 * binds the views and sets up the status bar. It then calls initData, which reads the file off the
 * main thread. The single list that results is handed to the subscriber, which sets up the
 * RecyclerView and its adapter. A tap puts the item in a result Intent under "category" with
 * RESULT_OK, and every way out goes through the overridden finish so the close animation plays.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.BaseListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

public class VacateCategoryActivity extends AppCompatActivity {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_vacate)
    RecyclerView mRvVacate;

    /**
     * Assigned only inside onNext, so it stays null until the file read has delivered its list;
     * the click listener reads items from it.
     */
    private BaseListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.vallador.zw_pt.doubleflyer.R.layout.activity_vacate_category);
        // Binding must follow setContentView so the views exist, and initData must follow binding
        // because onNext touches mRvVacate.
        ButterKnife.bind(this);
        CommonUtils.initStatus(this);
        initData();
    }

    private void initData() {
        // The file is read on the io scheduler and the list is built on the main thread. On a
        // missing or unreadable file the exception is printed and an empty list is emitted, so
        // the empty view is shown.
        Flowable.create(new FlowableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(FlowableEmitter<List<String>> emitter) throws Exception {
                FileInputStream fileInputStream = null;
                ObjectInputStream objectInputStream = null;
                try {
                    // The file must hold a single serialized List<String>; a stored object of
                    // another type throws ClassCastException, which none of the catches below
                    // take, so Flowable.create routes it to onError instead of onNext.
                    File file = new File(VacateCategoryActivity.this.getFilesDir(), "ask_for_leave");
                    fileInputStream = new FileInputStream(file);
                    objectInputStream = new ObjectInputStream(fileInputStream);
                    List<String> bean = (List<String>) objectInputStream.readObject();
                    // Every handled path emits exactly one list and completes, so onNext runs once
                    // and the divider decoration is added only once.
                    emitter.onNext(bean);
                    emitter.onComplete();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    emitter.onNext(new ArrayList<String>());
                    emitter.onComplete();
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onNext(new ArrayList<String>());
                    emitter.onComplete();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    emitter.onNext(new ArrayList<String>());
                    emitter.onComplete();
                } finally {
                    // Closing the object stream also closes the file stream under it; the separate
                    // file-stream close matters when the ObjectInputStream constructor itself
                    // failed and left objectInputStream null.
                    try {
                        if (objectInputStream != null) {
                            objectInputStream.close();
                        }
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<List<String>>() {
                    @Override
                    public void onNext(List<String> list) {
                        // Layout manager, divider and adapter are built here rather than in
                        // onCreate because the item list only exists once the read finishes.
                        mRvVacate.setLayoutManager(new LinearLayoutManager(VacateCategoryActivity.this));
                        mRvVacate.addItemDecoration(CommonUtils.setDivideDecoration(VacateCategoryActivity.this, 0, 0));
                        mAdapter = new BaseListAdapter(com.vallador.zw_pt.doubleflyer.R.layout.item_base_list_dialog, list);
                        mAdapter.bindToRecyclerView(mRvVacate);
                        // A missing or unreadable file gives an empty list, which leaves this
                        // empty layout showing in place of rows.
                        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
                        mRvVacate.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // position comes from the adapter's own data, the list emitted
                                // above.
                                String item = mAdapter.getItem(position);


                                Intent intent = new Intent();
                                // The intent names no component; it only carries the chosen string
                                // back to an activity that started this one for a result.
                                intent.putExtra("category",item);
                                setResult(RESULT_OK,intent);

                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void finish() {
        // Overriding finish means both the back view and an item pick get the close transition,
        // which must be set after super.finish to apply to this exit.
        super.finish();
        overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim,
                com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
    }
}
