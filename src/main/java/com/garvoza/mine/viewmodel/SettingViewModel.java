/*
 * Backs settings actions with two operations: adding a user from a request object, and uploading a
 * new head image. Each subscribes once, hands the subscription to the base class for disposal,
 * sets its own live data on success, and sends errors to handleException. The upload compresses
 * the picture, wraps it as a multipart JPEG part, and posts it through the HTTP service manager
 * rather than the repository.
 */
package com.garvoza.mine.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.baserx.RxSchedulers;
import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.baselib.utils.PictureUtils;
import com.garvoza.mine.bean.request.AddUserRequest;
import com.garvoza.mine.data.MineHttpServiceManager;
import com.garvoza.mine.repository.MineRepository;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingViewModel extends BaseViewModel {
    private MutableLiveData<String> mAddUserLiveData = new MutableLiveData<>();

    private MutableLiveData<String> mUploadImageLiveData = new MutableLiveData<>();

    /**
     * Returns the live data at once; the server's string reply is set on it when it arrives.
     */
    public MutableLiveData<String> addUser(AddUserRequest addUserRequest) {
        addDisposable(MineRepository.addUser(addUserRequest)
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Exception {
                                   mAddUserLiveData.setValue(s);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                handleException(throwable);
                            }
                        }));
        return mAddUserLiveData;
    }

    public MutableLiveData<String> uploadHeadImage(Context mContext, String imagePath) {
        addDisposable(PictureUtils.luban(mContext, imagePath)
                .map(new Function<File, MultipartBody.Part>() {
                    @Override
                    public MultipartBody.Part apply(File file) throws Exception {
                        // The part is always labeled image/jpeg, regardless of the source format.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        return part;
                    }
                })
                .flatMap(new Function<MultipartBody.Part, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(MultipartBody.Part part) throws Exception {
                        // This call bypasses the repository, so the RxSchedulers.io_main1
                        // transformer is composed onto it here before its result reaches setValue.
                        return MineHttpServiceManager.getInstance().uploadHeadImage(part)
                                .compose(RxSchedulers.io_main1());
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String url) throws Exception {
                        // The emitted string, called url here, is what observers of this live data
                        // receive.
                        mUploadImageLiveData.setValue(url);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));

        return mUploadImageLiveData;
    }
}
