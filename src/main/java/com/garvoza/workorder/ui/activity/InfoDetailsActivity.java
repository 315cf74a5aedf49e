/*
 * Shows one information article: a title, a creation time, a read count and HTML content. The
 * article id arrives as the "id" extra and is injected into mId. initData uses mId to request the
 * details and fills the views once they arrive. The HTML goes through webViewBreak before it is
 * loaded into the WebView.
 */
package com.garvoza.workorder.ui.activity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityInfoDetailsBinding;
import com.garvoza.workorder.bean.AnnouncementDetailsBean;
import com.garvoza.workorder.viewmodel.AnnouncementDetailsViewModel;

/**
 * @Description 资讯详情
 */
@Route(path = "/workorder/InfoDetailsActivity")
public class InfoDetailsActivity extends BaseActivity<AnnouncementDetailsViewModel, ActivityInfoDetailsBinding> {

    /**
     * Filled from the "id" extra by the ARouter injector and passed to the view model in initData;
     * it keeps its default of null if the extra is absent.
     */
    @Autowired(name = "id")
    String mId;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);//全透状态栏
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_details;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置默认回退按钮
            getSupportActionBar().setDisplayShowTitleEnabled(false);//不展示title
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("资讯详情");
    }

    @Override
    protected void initData() {
        viewModel.getInfoDetails(mId).observe(this, new Observer<AnnouncementDetailsBean>() {
            @Override
            public void onChanged(AnnouncementDetailsBean announcementDetailsBean) {
                //展示详情内容
                if (announcementDetailsBean != null) {
                    //标题
                    dataBinding.tvTitle.setText(announcementDetailsBean.getTitle());
                    //日期时间
                    dataBinding.tvTime.setText(announcementDetailsBean.getGmtCreate());
                    //阅读量
                    dataBinding.tvRead.setText("阅读量：" + announcementDetailsBean.getBrowse());
                    //富文本
                    dataBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    //允许加载网络图片
                    dataBinding.webView.getSettings().setBlockNetworkImage(false);
                    // File-scheme pages get no file or cross-origin access, which limits what the
                    // loaded HTML can reach.
                    dataBinding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
                    dataBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                    // A null content value becomes "", because webViewBreak calls length() on its
                    // argument. A null base URL makes relative links and images resolve against
                    // about:blank.
                    dataBinding.webView.loadDataWithBaseURL(null, webViewBreak(announcementDetailsBean.getContent() == null ? "" : announcementDetailsBean.getContent()), "text/html", "UTF-8", null);
                }
            }
        });
    }

    /**
     * 适配webview中单个字换行问题
     */
    public static String webViewBreak(String string) {
        // "<p></p>" is exactly 7 characters, the shortest string holding both tags. So a
        // 7-character input is returned unchanged, while "<p>a</p>" (8 characters) is rewritten.
        if (string.length() > 7) {
            if (string.contains("<p>") && string.contains("</p>")) {
                // Only bare "<p>" tags are matched. "<p>hi</p>" becomes "<p
                // style=\"word-break:break-all\">hi</p>", while "<p class=\"x\">" is left as it
                // is.
                string = string.replaceAll("<p>", "<p style=\"word-break:break-all\">");
            }
        }
        return string;
    }

    @Override
    protected AnnouncementDetailsViewModel initViewModel() {
        return new ViewModelProvider(this).get(AnnouncementDetailsViewModel.class);
    }

    @Override
    protected void showError(Object errorMessage) {

    }
}
