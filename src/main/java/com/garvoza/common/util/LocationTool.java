/*
 * Wraps an AMap location client so a caller gets a single high-accuracy fix with address, with the
 * result sorted by error code into callbacks on a SelfLocationListener. startLocation lazily
 * builds and starts the client. AMap then calls back onLocationChanged on this object, which
 * routes success, service closing, network error or any other error to the matching listener
 * method. stop tears the client down and clears the field so a later startLocation builds a fresh
 * one.
 */
package com.garvoza.common.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationTool implements AMapLocationListener {

    private Context mContext;

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private SelfLocationListener mSelfLocationListener;

    public LocationTool(Context context, SelfLocationListener listener){
        this.mContext = context;
        this.mSelfLocationListener = listener;
    }

    public void startLocation(){

        // The null check makes repeated calls do nothing while a client exists. A null context
        // skips setup entirely, so no callback will ever arrive.
        if(mLocationClient == null && mContext != null){
            //初始化client
            mLocationClient = new AMapLocationClient(mContext);
            //设置定位回调
            mLocationClient.setLocationListener(this);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            // 设置只定位一次
            mLocationOption.setOnceLocation(true);
            // 设置强制刷新WIFI
            mLocationOption.setWifiActiveScan(true);
            // 设置不允许模拟位置
            mLocationOption.setMockEnable(false);
            // 定位间隔，单位是毫秒
            mLocationOption.setInterval(3000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // 启动定位
            mLocationClient.startLocation();
        }

    }

    public void stop(){

        if(mLocationClient != null){
            // 停止定位
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Clearing the reference is what lets startLocation create a new client next time.
        mLocationClient = null;
    }


    public void release(){

        if(mLocationClient != null){
            // Unlike stop, this destroys the client without first stopping it, and it keeps the
            // reference.
            mLocationClient.onDestroy();
        }

    }

    @Override
    public void onLocationChanged(AMapLocation loc) {

        // Null results are ignored. Each listener call happens only when a listener was supplied,
        // so with a null listener every result is dropped.
        if (null != loc) {
            //解析定位结果
            if(loc.getErrorCode() == 0){//0为定位成功
                if(mSelfLocationListener != null){
                    mSelfLocationListener.onLocationChanged(loc);
                }

            }else {
                if(loc.getErrorCode() == 12){//定位服务正在关闭
                    if(mSelfLocationListener != null){
                        mSelfLocationListener.onLocServiceClosing();
                    }
                }else if(loc.getErrorCode() == 4 || loc.getErrorCode() == 5){//网络错误
                    if(mSelfLocationListener != null){
                        mSelfLocationListener.onLocNetError();
                    }
                }else {//其他错误
                    if(mSelfLocationListener != null){
                        mSelfLocationListener.otherError(loc);
                    }
                }
            }


        }

    }


    /**
     * Subclasses must implement onLocationChanged from AMapLocationListener, which here receives
     * only successful fixes. The three error hooks default to doing nothing.
     */
    public static abstract class SelfLocationListener implements AMapLocationListener{

        public void onLocServiceClosing(){}

        public void onLocNetError(){}

        public void otherError(AMapLocation loc){}

    }
}
