/*
 * Shows the app's version screen. Before the content view is set, doBeforeSetContentView makes the
 * status bar translucent with dark icons. initView then sets the toolbar as the action bar with an
 * up arrow and no built-in title, fills the title and version text, and loads the logo with
 * rounded corners. The check button only shows a fixed toast saying the app is current, and
 * nothing else runs on click. The view model comes from ViewModelProvider, so it is the instance
 * scoped to this activity.
 */
package com.garvoza.mine.ui.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.common.util.BusinessUtil;
import com.garvoza.mine.R;
import com.garvoza.mine.databinding.ActivityVersionInfoBinding;
import com.garvoza.mine.viewmodel.VersionInfoViewModel;

/**
 * <p>描述：版本信息</p>
 */
public class VersionInfoActivity extends BaseActivity<VersionInfoViewModel, ActivityVersionInfoBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_info;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("版本信息");
        // The label is the prefix text joined directly to the version name, with no space between
        // them.
        dataBinding.tvVersion.setText("版本" + BusinessUtil.getVersionName(this));

        dataBinding.btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShortToast("当前为最新版本！");
            }
        });

        // Glide's RoundedCorners takes a radius in pixels, so 20 gives the same pixel radius on
        // every screen density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        Glide.with(this)
                .load(R.mipmap.logo)
                .apply(options)
                .into(dataBinding.iv);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected VersionInfoViewModel initViewModel() {
        return new ViewModelProvider(this).get(VersionInfoViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }
}
