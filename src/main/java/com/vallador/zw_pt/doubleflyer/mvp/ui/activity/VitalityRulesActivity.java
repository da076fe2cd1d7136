/*
 * Shows the static rules layout under a translucent status bar; the back view closes it with a
 * custom close animation.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;

import qiu.niorgai.StatusBarCompat;

public class VitalityRulesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vitality_rules);
        // Binding must follow setContentView, because the views are searched in the inflated
        // layout.
        ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this, true);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
        // Called right after finish so these animations replace the default exit transition.
        overridePendingTransition(R.anim.activity_close_in_anim, R.anim.activity_close_out_anim);
    }
}
