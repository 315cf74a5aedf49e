package com.garvoza.baselib.base;

import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.baselib.utils.BusinessUtil;

/**
 * Screen with a ViewModel: its errors go to showError, its toasts, loading dialog and token
 * failures (back to login) are handled here.
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    protected VM viewModel;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // The ViewModel is created and observed before setContentView runs, so it already exists
        // when the subclass's initView and initData run.
        viewModel = initViewModel();
        viewModel.getError(this, this::showError);
        viewModel.toast.observe(this, this::showShortToast);
        viewModel.getShowDialog(this, bean -> {
            if (bean.isShow()) {
                showDialog(bean.getMsg());
            } else {
                dismissDialog();
            }
        });
        // Every token error, whatever its code, sends the user back to login.
        viewModel.getTokenError(this, code -> BusinessUtil.reLogin());
    }

    /**
     * Called once, before the layout is set. The result must not be null.
     */
    protected abstract VM initViewModel();

    protected abstract void showError(Object error);
}
