// Stand-in for BGAQRCode-Android's QRCodeView (cn.bingoogolapple.qrcode.core), which no registry
// serves. It wraps the camera, a device: this plain stand-in shows an empty dark preview and keeps
// the camera/spot/torch state; a scanned text reaches the screen through its Delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    protected Delegate mDelegate;
    protected boolean mCameraOpen;
    protected boolean mSpotting;
    protected boolean mFlashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Opens the back camera and shows its preview, without recognising yet.
     */
    public void startCamera() {
        // Only sets a flag; the library's QRCodeView opens the camera and starts its preview.
        mCameraOpen = true;
    }

    /**
     * Shows the scan box and starts recognising.
     */
    public void startSpotAndShowRect() {
        if (!mCameraOpen) {
            startCamera();
        }
        mSpotting = true;
    }

    /**
     * Closes the camera preview and hides the scan box.
     */
    public void stopCamera() {
        mSpotting = false;
        closeFlashlight();
        mCameraOpen = false;
    }

    public void openFlashlight() {
        if (mCameraOpen) {
            mFlashlightOn = true;
        }
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public interface Delegate {
        /**
         * A code was recognised; result is its text.
         */
        void onScanQRCodeSuccess(String result);

        /**
         * The light around the camera changed; isDark is true when it is too dark to scan well.
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
