/*
 * Shows one announcement's title, publish date and HTML content for the id received under the "id"
 * extra. initData asks the view model for that id's details. On each delivered value it fills the
 * two text views, loads the content into the WebView and posts an IsReadEvent on RxBus, which
 * makes AnnouncementListActivity reload its list.
 */
package com.garvoza.home.ui.activity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.home.bean.AnnouncementDetailsBean;
import com.garvoza.home.event.IsReadEvent;
import com.garvoza.home.viewmodule.AnnouncementDetailsViewModel;
import com.garvoza.main.R;
import com.garvoza.main.databinding.ActivityAnnouncementDetailsBinding;

@Route(path = "/home/AnnouncementDetailsActivity")
public class AnnouncementDetailsActivity extends BaseActivity<AnnouncementDetailsViewModel, ActivityAnnouncementDetailsBinding> {

    /**
     * Set from the "id" extra that AnnouncementListActivity adds with withString; stays null if
     * the screen is opened without it.
     */
    @Autowired(name = "id")
    String mId;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement_details;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText(getString(R.string.announcement_details));

    }

    @Override
    protected void initData() {
        viewModel.getAnnouncementDetails(mId).observe(this, new Observer<AnnouncementDetailsBean>() {
            @Override
            public void onChanged(AnnouncementDetailsBean data) {
                dataBinding.tvTitle.setText(data.getTitle());
                dataBinding.tvTime.setText(data.getPublishDate());
                // A null base URL makes the WebView load content as text/html in UTF-8 with
                // about:blank as its base, so relative links in the content have no host to
                // resolve against.
                dataBinding.webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
                IsReadEvent isReadEvent = new IsReadEvent();
                RxBus.getInstance().post(isReadEvent);
            }
        });
    }

    @Override
    protected AnnouncementDetailsViewModel initViewModel() {
        return new ViewModelProvider(this).get(AnnouncementDetailsViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
    }
}
