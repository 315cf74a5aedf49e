/*
 * Drives a QRCodeView scanner through the activity lifecycle: the camera and detection start in
 * onStart, stop in onStop, and the view is released in onDestroy. The activity is the view's
 * delegate, so decoded text arrives in onScanQRCodeSuccess. That method vibrates, sets the text as
 * the RESULT_OK result and finishes. The lamp icon toggles both the torch and its own picture.
 */
package com.garvoza.common.activity;

import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.baselib.base.BaseNoModelActivity;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.common.R;
import com.garvoza.common.databinding.ActivityNewScanBinding;

/**
 * The scan screen on the activity_new_scan layout: the scanned text goes back to the caller as
 * "scan_result"; the lamp button toggles the torch.
 */
@Route(path = "/common/NewScanQRCodeActivity")
public class NewScanQRCodeActivity extends BaseNoModelActivity<ActivityNewScanBinding> implements QRCodeView.Delegate, View.OnClickListener {

    /**
     * Tracks the torch state for the toggle. It starts false, so the torch begins off with the
     * unlit icon.
     */
    private boolean mIsLight = false;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_scan;
    }

    @Override
    public void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("扫一扫");

        dataBinding.zxingview.setDelegate(this);

        dataBinding.ivLight.setOnClickListener(this);
        if (mIsLight) {
            dataBinding.ivLight.setBackgroundResource(R.drawable.ic_light);
        } else {
            dataBinding.ivLight.setBackgroundResource(R.drawable.ic_unlight);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starting here rather than once at creation restarts preview and recognition each time
        // the screen comes back to the foreground.
        dataBinding.zxingview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        // 显示扫描框，并开始识别
        dataBinding.zxingview.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // Stopped before super.onStop, so the camera is free while the screen is hidden.
        dataBinding.zxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        dataBinding.zxingview.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // A 200 ms buzz as feedback for a successful scan; vibrating needs the VIBRATE permission.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // 回传扫描结果
        Intent intent = new Intent();
        intent.putExtra("scan_result", result);
        // Set before finish so the text reaches the caller through onActivityResult.
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera failure is only logged, with an empty tag, and the screen stays open.
        Log.e("", "打开相机出错");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onClick(View v) {
        // The icon and the torch switch together, and mIsLight mirrors the new state. Only ivLight
        // is registered with this listener, so every click here is a lamp tap.
        if (mIsLight) {
            dataBinding.zxingview.closeFlashlight();
            dataBinding.ivLight.setBackgroundResource(R.drawable.ic_unlight);
            mIsLight = false;
        } else {
            dataBinding.ivLight.setBackgroundResource(R.drawable.ic_light);
            mIsLight = true;
            dataBinding.zxingview.openFlashlight();
        }
    }

    @Override
    protected void initData() {

    }
}
