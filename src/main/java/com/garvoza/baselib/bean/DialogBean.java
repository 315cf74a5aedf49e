package com.garvoza.baselib.bean;

/**
 * Whether the loading dialog shows, and its message.
 */
public class DialogBean {

    private boolean isShow;
    private String msg;

    /**
     * When false, observers dismiss the dialog. The message is read only when true.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
