/*
 * Shows a list of id-to-name pairs passed in by the launching Intent, and when a row is tapped it
 * opens another activity, also named in that Intent, passing it the chosen key. The caller must
 * put a Class under "activity" and a Map<Integer, String> under "data". initData reads both extras
 * in onCreate, after the views are bound. Because finish is overridden, the back button and every
 * other way of finishing play the closing animation.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.IdNameSelectAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class IdNameSelectActivity extends AppCompatActivity {

    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.class_recycler)
    RecyclerView classRecycler;
    /**
     * Holds the pairs to list, keyed by id; it is read from the "data" extra.
     */
    Map<Integer, String> mData;
    /**
     * The activity to open with the chosen id; it is read from the "activity" extra.
     */
    Class cls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.vallador.zw_pt.doubleflyer.R.layout.activity_id_name_select);
        ButterKnife.bind(this);
        CommonUtils.initStatus(this);
        // This call has to come after ButterKnife.bind, because initData uses classRecycler.
        initData();
    }

    private void initData() {
        cls = (Class) getIntent().getSerializableExtra("activity");
        mData = (Map<Integer, String>) getIntent().getSerializableExtra("data");
        // The map's entries are copied into a list, so rows appear in the map's own iteration
        // order.
        IdNameSelectAdapter idNameSelectAdapter = new IdNameSelectAdapter(com.vallador.zw_pt.doubleflyer.R.layout.item_salary, new ArrayList(mData.entrySet()));
        classRecycler.setLayoutManager(new LinearLayoutManager(this));
        classRecycler.setAdapter(idNameSelectAdapter);
        classRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 15, 15));
        idNameSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map.Entry item = (Map.Entry) adapter.getItem(position);
                // This screen stays open underneath the new one, which receives only the key under
                // "id"; for example, tapping the entry 7 sends the Integer 7.
                Intent message = new Intent(IdNameSelectActivity.this, cls);
                message.putExtra("id", (Serializable) item.getKey());
                UiUtils.startActivity(message);
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // The closing animation is set here rather than in onViewClicked, so that every path that
        // ends this activity uses it.
        overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim, com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
    }
}
