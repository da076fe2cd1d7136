// Stand-in for BGAQRCode's QRCodeView: the camera scanner view; here without a camera, it reports nothing scanned.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    protected Delegate mDelegate;
    protected boolean mSpotAble;
    protected boolean mCameraOpen;
    protected boolean mShowRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Only sets a flag here; BGAQRCode opens the device camera at this point, so no preview
     * appears and nothing is ever scanned.
     */
    public void startCamera() {
        mCameraOpen = true;
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        mCameraOpen = false;
    }

    public void startSpot() {
        if (!mCameraOpen) {
            startCamera();
        }
        mSpotAble = true;
    }

    public void stopSpot() {
        mSpotAble = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void showScanRect() {
        mShowRect = true;
    }

    public void hiddenScanRect() {
        mShowRect = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Hands a decoded result to the delegate, as the camera would after reading a code. */
    protected void onScanResult(String result) {
        if (mSpotAble && mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
