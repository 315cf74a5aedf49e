/*
 * Sets up the message center screen: a translucent status bar, a toolbar with an up arrow, and a
 * fixed title. initData and showError are empty, so this screen loads and shows no data.
 */
package com.garvoza.mine.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.mine.R;
import com.garvoza.mine.databinding.ActivityMessageCenterBinding;
import com.garvoza.mine.viewmodel.MessageCenterViewModel;

public class MessageCenterActivity extends BaseActivity<MessageCenterViewModel, ActivityMessageCenterBinding> {
    @Override
    protected int getLayoutId() {
        // The layout is bound to ActivityMessageCenterBinding, which provides the toolbar header
        // used in initView.
        return R.layout.activity_message_center;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Pairs with the translucent status bar set in doBeforeSetContentView.
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("消息中心");
    }

    @Override
    protected MessageCenterViewModel initViewModel() {
        // The view model is scoped to this activity.
        return new ViewModelProvider(this).get(MessageCenterViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void doBeforeSetContentView() {
        // Runs before the layout is set, so the status bar style applies from the first frame.
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
