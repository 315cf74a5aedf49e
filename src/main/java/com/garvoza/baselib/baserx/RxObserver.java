/*
 * Base observer for RxJava streams that starts loading on subscribe, finishes it once, and routes
 * results to the abstract _onNext and _onError(String). onStart resets the finish flag and calls
 * showLoad. Whichever of onNext, onComplete or onError arrives first calls stopLoad through
 * onFinish. Errors are split: a ServerException goes to onServerError and then
 * _onError(ServerException); any other throwable goes to onNetError and a fixed message. The
 * needXxx flags and empty hooks are defaults for subclasses to override.
 */
package com.garvoza.baselib.baserx;

import io.reactivex.CompletableObserver;
import io.reactivex.observers.DisposableObserver;

public abstract class RxObserver<T> extends DisposableObserver<T> implements CompletableObserver {

    // 是否展示等待
    protected boolean needLoadingView() {
        return false;
    }

    // 是否需要错误页面"重新加载"
    protected boolean needErrorView() {
        return false;
    }

    // 是否需要遮罩方式的对话框
    protected boolean needDialogMask() {
        return false;
    }

    // 是否开启拦截检查
    public boolean needInterceptor() {
        return true;
    }

    // 错误提示
    private String msg;

    /**
     * Set by the first onFinish and cleared in onStart, so stopLoad runs only once per
     * subscription.
     */
    private boolean mHaveFinish = false;
    private boolean showDialog = true;


    @Override
    protected void onStart() {
        super.onStart();
        mHaveFinish = false;
        showLoad();
    }

    protected void showLoad() {
        needLoadingView();
    }

    @Override
    public void onComplete() {
        onFinish(true);
    }

    @Override
    public void onNext(T t) {
        // Finishing before delivery stops loading on the first item. Later items, or a following
        // onComplete, find mHaveFinish true and skip stopLoad.
        onFinish(true);
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        onFinish(false);//错误回调
        e.printStackTrace();
        // Server errors reach subclasses whole; any other exception gets this fixed message.
        if (e instanceof ServerException) {
            onServerError(e);
            _onError((ServerException) e);
        } else {
            onNetError(e);
            _onError("网络错误");//错误描述---> 要显示的错误
        }
    }

    /**
     * By default only the server message reaches the String overload. Override this to use
     * getCode().
     */
    public void _onError(ServerException e) {
        _onError(e.getMessage());
    }

    //网络问题
    protected void onNetError(Throwable e) {
    }

    protected void onDataLoadError(Throwable e) {
    }

    //服务器返回的错误
    protected void onServerError(Throwable e) {
    }

    protected void onFinish(boolean success) {
        // Example: onNext followed by onComplete calls stopLoad(true) only once. An error after an
        // item does not call stopLoad(false), because the flag is already set.
        if (!mHaveFinish) {
            stopLoad(success);
            mHaveFinish = true;
        }
    }

    /**
     * 对话框消失回调
     *
     * @param success
     */
    protected void stopLoad(boolean success) {
        needLoadingView();
    }

    /**
     * 错误回调
     *
     * @param msg
     */
    protected abstract void _onError(String msg);


    /**
     * 服务器返回错误的数据
     *
     * @param jsonError
     */
    public void _onErrorData(String jsonError) {

    }

    protected abstract void _onNext(T t);
}
