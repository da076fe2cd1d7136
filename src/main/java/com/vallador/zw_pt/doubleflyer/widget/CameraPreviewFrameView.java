/*
 * A plain FrameLayout with only the two standard constructors, adding no behaviour of its own.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 直播推流的相机预览区域，交给推流管理器显示画面
 */
public class CameraPreviewFrameView extends FrameLayout {

    public CameraPreviewFrameView(Context context) {
        super(context);
    }

    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
