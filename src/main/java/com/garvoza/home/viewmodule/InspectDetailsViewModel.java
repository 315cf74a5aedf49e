/*
 * Builds one multipart upload from a list of photo paths. Each path is compressed in turn and
 * wrapped as a "files" part; an "inspectResult" part goes in front, and all parts are gathered
 * into a list and handed to HomeRepository with the task id. The server reply lands in a LiveData
 * that the method returns at once, and errors go to handleException.
 */
package com.garvoza.home.viewmodule;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.baselib.utils.PictureUtils;
import com.garvoza.home.repository.HomeRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Submits one inspection: the photos are compressed and sent as image parts together with the
 * result text. Nothing is loaded here.
 */
public class InspectDetailsViewModel extends BaseViewModel {
    /**
     * One instance is shared across calls, and each reply replaces its value.
     */
    private MutableLiveData<String> mDealInspectLiveData = new MutableLiveData<>();

    /**
     * 处理巡检
     *
     * @param context    用于压缩图片
     * @param id         巡检任务id
     * @param inspectResult 巡检结果
     * @param imagePaths 图片路径，可以为空
     * @return
     */
    public MutableLiveData<String> dealWithInspect(Context context, String id, String inspectResult, List<String> imagePaths) {
        // Example: two paths give the parts [inspectResult, files a, files b], while an empty list
        // gives only the inspectResult part.
        addDisposable(Observable.fromIterable(imagePaths)
                .concatMap(new Function<String, ObservableSource<File>>() {
                    // Called once per path, in order; concatMap waits for each compression to
                    // finish before starting the next.
                    @Override
                    public ObservableSource<File> apply(String path) throws Exception {
                        return PictureUtils.luban(context, path);
                    }
                })
                .map(new Function<File, MultipartBody.Part>() {
                    // Every file is labelled image/jpeg whatever its actual format.
                    @Override
                    public MultipartBody.Part apply(File file) throws Exception {
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        // All images share the field name "files", with the compressed file's name
                        // as the file name.
                        return MultipartBody.Part.createFormData("files", file.getName(), requestBody);
                    }
                })
                // The result text also travels as a form field, so the multipart body is never
                // empty when no photo was added.
                .startWith(MultipartBody.Part.createFormData("inspectResult", inspectResult))
                .toList()
                .toObservable()
                .flatMap(new Function<List<MultipartBody.Part>, ObservableSource<String>>() {
                    // Reached only after toList has collected every part. A failed compression
                    // fails the whole chain, so nothing is sent.
                    @Override
                    public ObservableSource<String> apply(List<MultipartBody.Part> parts) throws Exception {
                        // inspectResult also travels as its own argument, next to the parts.
                        return HomeRepository.dealWithInspect(id, inspectResult, parts);
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        mDealInspectLiveData.setValue(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        // Returned before the upload finishes; observers get the reply when it arrives.
        return mDealInspectLiveData;
    }
}
