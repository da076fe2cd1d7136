/*
 * Hosts a single WebView from the bundled SDK that is inflated from the layout and then pointed at
 * a fixed remote page, with no other state or callbacks.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vallador.zw_pt.doubleflyer.R
import com.tencent.smtt.sdk.WebView

class X5TestActivity:AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_x5_test)

        // JavaScript is switched on before loadUrl so that scripts on the page run from the first
        // load.
        findViewById<WebView>(R.id.web_x5).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web_x5).loadUrl("https://z.hx168.com.cn/h5/m/open/views/account/index.html?cooperate_flag=HXZQ&app_origin=zyjk&app_market=h5")
    }
}
