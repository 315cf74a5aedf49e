/*
 * Supports a form-filling screen: getFormList loads form data for a FormRequest, and upload sends
 * one multipart file part with an upload type and returns the server's string result. Both methods
 * subscribe to WorkOrderRepository, register the subscription with addDisposable, push success
 * values into their own SingleLiveEvent field and return that field. Errors go to handleException.
 */
package com.garvoza.workorder.viewmodel;

import com.garvoza.baselib.baserx.SingleLiveEvent;
import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.FormBean;
import com.garvoza.workorder.bean.request.FormRequest;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

import okhttp3.MultipartBody;

/**
 * @desc 表单填写 viewModel
 */
public class FormBillInViewModel extends BaseViewModel {

    private SingleLiveEvent<FormBean> mLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<String> mLiveData2 = new SingleLiveEvent<>();

    public SingleLiveEvent<FormBean> getFormList(FormRequest formRequest) {
        addDisposable(WorkOrderRepository.getFormList(formRequest)
                .subscribe(new Consumer<FormBean>() {
                    @Override
                    public void accept(FormBean formBean) throws Exception {
                        mLiveData.setValue(formBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData;
    }

    /**
     * Each call starts a separate upload, but every result lands in mLiveData2, so several uploads
     * in a row deliver their strings to the same observer in the order they complete.
     */
    public SingleLiveEvent<String> upload(MultipartBody.Part multipartBody, String uploadType) {
        addDisposable(WorkOrderRepository.upload(multipartBody, uploadType)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        mLiveData2.setValue(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData2;
    }
}
