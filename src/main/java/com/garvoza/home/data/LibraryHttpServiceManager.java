/*
 * Exposes the digital library list through a singleton whose HomeHttpService proxy comes from
 * LibraryHttpServiceHelper rather than HttpServiceHelper, so the call uses that helper's client,
 * interceptors and converter.
 */
package com.garvoza.home.data;

import com.garvoza.baselib.bean.BaseResponse;
import com.garvoza.home.bean.DigitalLibraryListBean;

import io.reactivex.Flowable;

public class LibraryHttpServiceManager {

    private static LibraryHttpServiceManager mInstance;

    /**
     * Built during construction, so LibraryHttpServiceHelper.init must already have run when
     * getInstance is first called.
     */
    private HomeHttpService mHomePageHttpService = LibraryHttpServiceHelper.getInstance().create(HomeHttpService.class);

    public static LibraryHttpServiceManager getInstance() {
        synchronized (LibraryHttpServiceManager.class) {
            if (mInstance == null) {
                synchronized (LibraryHttpServiceManager.class) {
                    mInstance = new LibraryHttpServiceManager();
                }
            }
        }
        return mInstance;
    }



    /**
     * 获取数字图书馆首页列表
     * @return
     */
    public Flowable<BaseResponse<DigitalLibraryListBean>> getDigitalLibraryList(){ return mHomePageHttpService.getDigitalLibraryList();}
}
