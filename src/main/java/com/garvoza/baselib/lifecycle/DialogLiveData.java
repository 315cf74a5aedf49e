/*
 * LiveData that carries one reused DialogBean holding a show flag and a message.
 */
package com.garvoza.baselib.lifecycle;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.bean.DialogBean;

/**
 * LiveData 封装dialog显示隐藏，并且拥有传String参数功能
 */
public final class DialogLiveData<T> extends MutableLiveData<T> {

    /**
     * Both overloads mutate and resend this single instance, so a previously delivered value
     * changes too.
     */
    private DialogBean bean = new DialogBean();

    public void setValue(boolean isShow) {
        bean.setShow(isShow);
        bean.setMsg("");
        setValue((T) bean);
    }

    public void setValue(boolean isShow, String message) {
        bean.setShow(isShow);
        bean.setMsg(message);
        setValue((T) bean);
    }
}
