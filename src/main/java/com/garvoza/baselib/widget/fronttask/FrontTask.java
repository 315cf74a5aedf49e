/*
 * Runs an action behind a gate. doCallOrVerify asks the Checker and runs the Action when it
 * returns 0 or when no checker is set; otherwise it hands the code to doVerify. The caller keeps
 * the instance and calls onActivityResult when verification comes back. That re-check runs the
 * action on success but never starts verification again.
 */
package com.garvoza.baselib.widget.fronttask;

/**
 * 前置任务：先检查条件（如是否已登录），满足就执行动作，不满足就去做验证（如跳登录页），
 * 验证回来（onActivityResult）后再检查一次，满足时执行动作
 */
public class FrontTask {

    /**
     * 检查通过的结果
     */
    private static final int CHECK_PASS = 0;

    private Action mAction;
    private Checker mChecker;

    public static FrontTask newInstance() {
        return new FrontTask();
    }

    public FrontTask action(Action action) {
        mAction = action;
        return this;
    }

    public FrontTask checker(Checker checker) {
        mChecker = checker;
        return this;
    }

    /**
     * 检查通过（或没有检查器）就执行动作，否则把检查结果交给检查器去验证
     */
    public FrontTask doCallOrVerify() {
        int checkResult = mChecker == null ? CHECK_PASS : mChecker.check();
        if (checkResult == CHECK_PASS) {
            call();
        } else {
            mChecker.doVerify(checkResult);
        }
        return this;
    }

    /**
     * 验证页面返回成功后调用：再检查一次，通过才执行动作
     */
    public void onActivityResult() {
        if (mChecker == null || mChecker.check() == CHECK_PASS) {
            call();
        }
    }

    /**
     * A missing action makes both paths do nothing.
     */
    private void call() {
        if (mAction != null) {
            mAction.call();
        }
    }

    public interface Action {
        void call();
    }

    public interface Checker {
        /**
         * @return 0 通过，其他值为需要验证的原因
         */
        int check();

        /**
         * 按检查结果去验证（如跳登录页）
         */
        void doVerify(int checkResult);
    }
}
