/*
 * Unchecked exception that carries a server error message and a numeric code. RxObserver.onError
 * handles it separately from all other failures.
 */
package com.garvoza.baselib.baserx;

public class ServerException extends RuntimeException {
    private int mCode;

    public ServerException(String message, int code) {
        super(message);
        this.mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int mCode) {
        this.mCode = mCode;
    }
}
