/*
 * Shows one property notice: the title comes from an intent extra, and the body is fetched by id
 * through the view model and written into the layout's text and image views. The fields mTitle,
 * mUrl, mUseWebLoadTitle and id are package-private so the injector class in this package can
 * assign them from intent extras. initView reads mTitle and initData reads id. The attached file
 * path is cut to its first entry and loaded with Glide, whose listener shows or hides the image
 * view depending on the outcome.
 */
package com.garvoza.mine.ui.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garvoza.baselib.GlideApp;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.mine.R;
import com.garvoza.mine.bean.PropertyNoticeDetailBean;
import com.garvoza.mine.databinding.ActivityPropertyNoticeDetailBinding;
import com.garvoza.mine.viewmodel.PropertyNoticeDetailViewModel;

public class PropertyNoticeDetailActivity extends BaseActivity<PropertyNoticeDetailViewModel, ActivityPropertyNoticeDetailBinding> {

    String mTitle;
    String mUrl;
    boolean mUseWebLoadTitle;
    String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_property_notice_detail;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        // An empty or absent title falls back to the fixed default heading.
        if (!TextUtils.isEmpty(mTitle)) {
            dataBinding.toolbarHeader.tvTitle.setText(mTitle);
        } else {
            dataBinding.toolbarHeader.tvTitle.setText("物业通知");
        }

    }

    @Override
    protected void initData() {
        // The request uses the injected id, and the observer rewrites every field on each
        // emission.
        viewModel.getPropertyDetailBean(id).observe(this, (PropertyNoticeDetailBean propertyDetail) -> {
            dataBinding.tvPublishName.setText("发布人员：" + propertyDetail.getPublisher());
            dataBinding.tvPublishTime.setText("发布时间：" + propertyDetail.getPublisherTime());
            dataBinding.tvTitle.setText(propertyDetail.getNoticeTitle());
            if (!TextUtils.isEmpty(propertyDetail.getNoticeContent()))
                dataBinding.tvContent.setText(propertyDetail.getNoticeContent().replaceAll("<[.[^<]]*>", ""));
            dataBinding.tvVillage.setText(propertyDetail.getVillage());
            dataBinding.tvPropertyPhone.setText(propertyDetail.getPropertyPhone());
            dataBinding.tvCreateTime.setText(propertyDetail.getGmtCreate());
            String filePath = propertyDetail.getFilePath();
            if (!TextUtils.isEmpty(filePath)) {
                // only the first of several comma-separated files is shown
                if (filePath.contains(",")) {
                    // Example: "a.jpg,b.jpg" becomes "a.jpg".
                    filePath = filePath.substring(0, filePath.indexOf(","));
                }
                // The placeholder is shown while loading; the listener hides the view on failure
                // and makes it visible on success.
                GlideApp.with(this).load(filePath).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        dataBinding.ivFile.setVisibility(View.GONE);
                        // Returning false lets Glide go on with its default handling of the target
                        // in both callbacks.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        dataBinding.ivFile.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).placeholder(R.drawable.iv_default).into(dataBinding.ivFile);
            } else {
                // With no file path, no load is started and the image view is hidden.
                dataBinding.ivFile.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void showError(Object errorMsg) {
    }

    @Override
    protected PropertyNoticeDetailViewModel initViewModel() {
        return new ViewModelProvider(this).get(PropertyNoticeDetailViewModel.class);
    }

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // The status bar is styled before the layout is set; initView then calls
        // compensateTranslucentStatuBar on the toolbar.
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }
}
