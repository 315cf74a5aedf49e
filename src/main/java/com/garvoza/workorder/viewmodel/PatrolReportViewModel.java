/*
 * Submits a patrol report with photos. reportPatrol compresses the given image paths through
 * PictureUtils.luban and turns the resulting files into multipart parts. It then flat-maps into
 * WorkOrderRepository.reportPatrol with the order id, feedback and status. The response is posted
 * into a single holder returned to the caller; a NullPointerException is treated as a successful
 * upload, and any other error goes to handleException.
 */
package com.garvoza.workorder.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.baselib.utils.PictureUtils;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PatrolReportViewModel extends BaseViewModel {
    private MutableLiveData<EmptyDataBean> mReportPatrolLiveData = new MutableLiveData<>();

    public MutableLiveData<EmptyDataBean> reportPatrol(Context context, String orderId, String feedBack, int orderStatus, List<String> paths) {
        addDisposable(PictureUtils.luban(context, paths)
                .map(new Function<List<File>, List<MultipartBody.Part>>() {
                    @Override
                    public List<MultipartBody.Part> apply(List<File> files) throws Exception {
                        List<MultipartBody.Part> parts = new ArrayList<>();
                        // Every file becomes a part under the same form name orderFiles with its
                        // own file name, so three compressed images give three orderFiles parts.
                        for (int i = 0; i < files.size(); i++) {
                            File file = files.get(i);
                            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("orderFiles", file.getName(), body);
                            parts.add(part);
                        }
                        // With no images the list would be empty, so one placeholder part with an
                        // empty name and value is sent instead; the request therefore always
                        // carries at least one part.
                        if (parts.size() <= 0) {
                            // 上传空数据指定key
                            parts.add(MultipartBody.Part.createFormData("", ""));
                        }
                        return parts;
                    }
                })
                .flatMap(new Function<List<MultipartBody.Part>, ObservableSource<EmptyDataBean>>() {
                    @Override
                    public ObservableSource<EmptyDataBean> apply(List<MultipartBody.Part> orderFiles) throws Exception {
                        // Runs only after compression and part building have finished, so the
                        // upload never starts with an incomplete file list.
                        return WorkOrderRepository.reportPatrol(orderId, feedBack, orderStatus, orderFiles);
                    }
                })
                .subscribe(new Consumer<EmptyDataBean>() {
                    @Override
                    public void accept(EmptyDataBean emptyDataBean) {
                        mReportPatrolLiveData.setValue(emptyDataBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // response 返回上传成功data数据 可能是null 会走到这个throwable,一律按照上传成功逻辑处理
                        if (throwable instanceof NullPointerException) {
                            // A fresh EmptyDataBean stands in for the missing body, so observers
                            // react the same way as for a normal success.
                            mReportPatrolLiveData.setValue(new EmptyDataBean());
                        } else {
                            handleException(throwable);
                        }
                    }
                }));
        return mReportPatrolLiveData;
    }
}
