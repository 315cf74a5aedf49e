// Stand-in for BGAQRCode-Android's ZXingView (cn.bingoogolapple.qrcode.zxing), which no registry
// serves: the ZXing-decoding scanner view over the camera (a device), see QRCodeView.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
