/*
 * Shows a vertical list of announcement records for the current user's community and opens a
 * detail screen when a record is tapped. doBeforeSetContentView styles the status bar, getLayoutId
 * supplies the layout, initView sets up the toolbar and the list, and initData asks the view model
 * for the first page and puts its records into the adapter. The adapter must exist before the list
 * result arrives, because the observer writes straight into mAnnouncementAdapter.
 */
package com.garvoza.workorder.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.CollectionsUtils;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.baselib.widget.LineDividerItemDecoration;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityInfoListBinding;
import com.garvoza.workorder.adapter.AnnouncementAdapter;
import com.garvoza.workorder.bean.AnnouncementBean;
import com.garvoza.workorder.bean.request.InfoRequest;
import com.garvoza.workorder.viewmodel.AnnouncementListViewModel;

import java.util.Objects;

public class InfoListActivity extends BaseActivity<AnnouncementListViewModel, ActivityInfoListBinding> {

    /**
     * Read from the stored user profile in initData; it scopes the announcement request to one
     * community.
     */
    private String mCommunityId;

    /**
     * Created in initRecyclerView; both the item click listener and the data observer read it.
     */
    private AnnouncementAdapter mAnnouncementAdapter;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // Makes the status bar translucent with dark icons; initView then calls
        // compensateTranslucentStatuBar on the toolbar to go with this.
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_list;
    }

    @Override
    protected void initView() {
        //toolbar
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        // getSupportActionBar can return null, so the up arrow and the hidden default title are
        // only set when an action bar is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            //去掉默认的标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        // The visible title comes from the text view in the toolbar header, since the default
        // action bar title is turned off above.
        dataBinding.toolbarHeader.tvTitle.setText("城服资讯");

        initRecyclerView();
    }

    private void initRecyclerView() {
        RecyclerView rvAnnouncement = dataBinding.rvAnnouncement;
        rvAnnouncement.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        LineDividerItemDecoration lineDividerItemDecoration = new LineDividerItemDecoration(this, RecyclerView.VERTICAL);
        // requireNonNull makes a missing divider drawable fail here with a NullPointerException
        // rather than later inside the decoration.
        lineDividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_divider_horizontal)));
        rvAnnouncement.addItemDecoration(lineDividerItemDecoration);
        mAnnouncementAdapter = new AnnouncementAdapter(R.layout.item_info);
        rvAnnouncement.setAdapter(mAnnouncementAdapter);
        mAnnouncementAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data list, so the record comes from the
                // same list the row was bound from.
                AnnouncementBean.RecordsBean item = mAnnouncementAdapter.getData().get(position);
                // A null record is skipped rather than opening the detail screen without an id.
                if (item != null) {
                    // Opens the detail route, passing the record id under the key "id".
                    ARouter.getInstance().build("/workorder/InfoDetailsActivity")
                            .withString("id", item.getId())
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void initData() {
        mCommunityId = UserConfig.getInstance().getUserBean().getCommunityId();
        // Asks for page 1 with up to 10 records; this activity makes no request for later pages.
        InfoRequest request = new InfoRequest(mCommunityId, 1, 10);
        viewModel.getInfoList(request).observe(this, new Observer<AnnouncementBean>() {
            @Override
            public void onChanged(AnnouncementBean bean) {
                // An empty record list leaves the adapter's current rows in place.
                if (CollectionsUtils.isNotEmpty(bean.getRecords())) {
                    // setNewInstance replaces the adapter's whole data list with these records.
                    mAnnouncementAdapter.setNewInstance(bean.getRecords());
                }
            }
        });
    }

    @Override
    protected AnnouncementListViewModel initViewModel() {
        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes.
        return new ViewModelProvider(this).get(AnnouncementListViewModel.class);
    }

    @Override
    protected void showError(Object msg) {

    }
}
