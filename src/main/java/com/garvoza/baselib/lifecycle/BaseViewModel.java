/*
 * Base for view models that turns failed requests into LiveData signals for the screen. Subclasses
 * register Rx subscriptions through addDisposable and pass errors to handleException or
 * handleException2. Those methods sort each error by connectivity, type and code into a toast, a
 * token error, a parsed error body or the plain error. Views attach observers through the getter
 * methods. onCleared disposes the subscriptions and nulls three of the LiveData fields.
 */
package com.garvoza.baselib.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.Utils;
import com.garvoza.baselib.baserx.ServerException;
import com.garvoza.baselib.baserx.SingleLiveEvent;
import com.garvoza.baselib.bean.BaseResponse;
import com.garvoza.baselib.bean.DialogBean;
import com.garvoza.baselib.utils.NetWorkUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseViewModel extends ViewModel {
    /**
     * Created lazily by addDisposable and released in onCleared; it stays null until the first
     * subscription is added.
     */
    private CompositeDisposable compositeDisposable;

    //弹窗是否显示
    public DialogLiveData<DialogBean> showDialog = new DialogLiveData<>();

    //请求错误信息
    private MutableLiveData<Object> error = new MutableLiveData<>();
    //token验证失败，需要重新登录提示
    public MutableLiveData<Object> tokenERROR = new MutableLiveData<>();
    //请求错误信息
    public MutableLiveData<BaseResponse> errorData = new MutableLiveData<>();

    //toast提示
    public SingleLiveEvent<String> toast = new SingleLiveEvent<>();

    protected void addDisposable(Disposable subscription) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh
        // container is made in that case as well as on first use.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(subscription);
    }

    /**
     * 绑定生命周期
     */
    public void getShowDialog(LifecycleOwner lifecycleOwner, Observer<DialogBean> observer) {
        // Observers are bound to the owner's lifecycle, so they stop receiving values once that
        // owner is destroyed.
        showDialog.observe(lifecycleOwner, observer);
    }

    public void getError(LifecycleOwner lifecycleOwner, Observer<Object> observer) {
        error.observe(lifecycleOwner, observer);
    }

    public void getTokenError(LifecycleOwner lifecycleOwner, Observer<Object> observer) {
        tokenERROR.observe(lifecycleOwner, observer);
    }


    private Gson mGson = new Gson();

    /**
     * Uses setValue throughout, so it must run on the main thread, as LiveData requires.
     * Connectivity is checked first: while offline, every throwable gets only the network toast
     * and is then posted to error, whatever its type.
     */
    protected void handleException(Throwable e) {
        if (!NetWorkUtils.isNetConnected(Utils.getApp())) {
            toast.setValue("网络不可用");
        } else if (e instanceof ServerException) {
            // Codes 60002, 104, 105 and 106 return early, so error or tokenERROR receives the
            // integer code instead of the throwable; every other branch falls through to
            // error.setValue(e).
            if (((ServerException) e).getCode() == 60002) {
                error.setValue(((ServerException) e).getCode());
                return;
            } else if (((ServerException) e).getCode() == 104 || ((ServerException) e).getCode() == 105 || ((ServerException) e).getCode() == 106) {
                tokenERROR.setValue(((ServerException) e).getCode());
                return;
            } else {
                toast.setValue(((ServerException) e).getMessage());
            }
        } else if (e instanceof JsonSyntaxException) {
            toast.setValue("json解析异常");
        } else if (e instanceof HttpException) {
            try {
                // Either requireNonNull throws when the HTTP response or its error body is absent.
                // That, and any read or parse failure, lands in the catch below, which only prints
                // the trace, so no toast is shown but error is still set.
                String str = Objects.requireNonNull(Objects.requireNonNull(((HttpException) e).response())
                        .errorBody())
                        .string();
                Gson gson = new Gson();
                // For an empty body Gson returns null, so errorData receives null and reading msg
                // throws into the catch.
                BaseResponse response = gson.fromJson(str, BaseResponse.class);
                errorData.setValue(response);
                toast.setValue(response.msg);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } else {
            toast.setValue("服务器发生了异常");
        }
        error.setValue(e);
    }

    /**
     * 没有弹窗
     */
    protected void handleException2(Throwable e) {
        // Same routing as handleException except in the HTTP branch, which posts the parsed body
        // to errorData without showing its msg as a toast.
        if (!NetWorkUtils.isNetConnected(Utils.getApp())) {
            toast.setValue("网络不可用");
        } else if (e instanceof ServerException) {
            if (((ServerException) e).getCode() == 60002) {
                error.setValue(((ServerException) e).getCode());
                return;
            } else if (((ServerException) e).getCode() == 104 || ((ServerException) e).getCode() == 105 || ((ServerException) e).getCode() == 106) {
                tokenERROR.setValue(((ServerException) e).getCode());
                return;
            } else {
                toast.setValue(((ServerException) e).getMessage());
            }
        } else if (e instanceof JsonSyntaxException) {
            toast.setValue("json解析异常");
        } else if (e instanceof HttpException) {
            try {
                String str = Objects.requireNonNull(Objects.requireNonNull(((HttpException) e).response())
                        .errorBody())
                        .string();
                Gson gson = new Gson();
                BaseResponse response = gson.fromJson(str, BaseResponse.class);
                errorData.setValue(response);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } else {
            toast.setValue("服务器发生了异常");
        }
        error.setValue(e);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The observe getters and both handleException variants must not be called after this,
        // since they dereference showDialog, error or tokenERROR, which are nulled here; toast and
        // errorData are left in place.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        showDialog = null;
        error = null;
        tokenERROR = null;
    }
}
