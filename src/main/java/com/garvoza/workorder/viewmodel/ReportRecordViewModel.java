/*
 * Loads report records for a ReportRecordRequest: getReportRecordList subscribes to the
 * repository, registers the subscription through addDisposable, and posts each result into one
 * holder that is returned before any data arrives. Errors go to handleException without touching
 * the holder.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.ReportRecordBean;
import com.garvoza.workorder.bean.request.ReportRecordRequest;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

public class ReportRecordViewModel extends BaseViewModel {
    /**
     * Shared by all calls, so a new request replaces the previous result for existing observers.
     */
    private MutableLiveData<ReportRecordBean> mLiveData = new MutableLiveData<>();

    public MutableLiveData<ReportRecordBean> getReportRecordList(ReportRecordRequest request) {
        addDisposable(WorkOrderRepository.getReportRecordList(request)
                .subscribe(new Consumer<ReportRecordBean>() {
                    @Override
                    public void accept(ReportRecordBean reportRecordBean) throws Exception {
                        mLiveData.setValue(reportRecordBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData;
    }
}
