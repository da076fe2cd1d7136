/*
 * A bare activity that only inflates the activity_things_input_history layout when it is created,
 * with no data loading or view binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.vallador.zw_pt.doubleflyer.R;

public class ThingsInputHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_things_input_history);


    }

}
