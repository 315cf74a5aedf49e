/*
 * Drives face-data operations. One call reads the stored face data. The other two compress a local
 * image, wrap it as a multipart JPEG part, and send it either as a new entry or as an update. Each
 * call subscribes once and hands the subscription to the base class through addDisposable. It then
 * returns a live-data object that the screen observes: results are set on success, and errors go
 * to handleException. Each operation owns its own live data, so calling the same method again
 * returns the same object and posts the new result to it.
 */
package com.garvoza.mine.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.baselib.utils.PictureUtils;
import com.garvoza.mine.repository.MineRepository;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FaceIDViewModel extends BaseViewModel {
    /**
     * Returned by getFaceData; holds the latest string the repository emitted.
     */
    private MutableLiveData<String> mGetFaceDataLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mAddFaceDataLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mUpdateFaceDataLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getFaceData() {
        addDisposable(MineRepository.getFaceData()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String userInfoBean) throws Exception {
                        // setValue only works on the main thread, so the repository stream has to
                        // emit there.
                        mGetFaceDataLiveData.setValue(userInfoBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mGetFaceDataLiveData;
    }

    public MutableLiveData<String> addFaceData(Context context, String imagePath) {
        addDisposable(PictureUtils.luban(context, imagePath)
                .map(new Function<File, MultipartBody.Part>() {
                    @Override
                    public MultipartBody.Part apply(File file) throws Exception {
                        // Every file is labeled image/jpeg, whatever its actual format. OkHttp
                        // reads the file contents when the request body is written, not at this
                        // point.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        // The form field is named file, and the filename sent is the compressed
                        // file's own name.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        return part;
                    }
                })
                .flatMap(new Function<MultipartBody.Part, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(MultipartBody.Part part) throws Exception {
                        // flatMap swaps the single part for the add request's stream, so the
                        // string that request emits becomes the live-data value.
                        return MineRepository.addFaceData(part);
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String userInfoBean) throws Exception {
                        mAddFaceDataLiveData.setValue(userInfoBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures from compression, part building or the upload all end up in
                        // this one handler.
                        handleException(throwable);
                    }
                }));

        return mAddFaceDataLiveData;
    }

    /**
     * The same compress, wrap and upload chain as addFaceData, except that it calls the update
     * request and fills its own live data.
     */
    public MutableLiveData<String> updateFaceData(Context context, String imagePath) {
        addDisposable(PictureUtils.luban(context, imagePath)
                .map(new Function<File, MultipartBody.Part>() {
                    @Override
                    public MultipartBody.Part apply(File file) throws Exception {
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        return part;
                    }
                })
                .flatMap(new Function<MultipartBody.Part, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(MultipartBody.Part part) throws Exception {
                        return MineRepository.updateFaceData(part);
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String userInfoBean) throws Exception {
                        mUpdateFaceDataLiveData.setValue(userInfoBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));

        return mUpdateFaceDataLiveData;
    }
}
