/*
 * Inflates the activity_vocal_identify layout on creation and does nothing else: it has no
 * binding, presenter or listeners.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.vallador.zw_pt.doubleflyer.R;

public class VocalIdentifyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vocal_identify);
    }
}
