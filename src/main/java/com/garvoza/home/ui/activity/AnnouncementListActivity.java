/*
 * Lists announcements and opens the details screen for a tapped row. initView sets up the toolbar
 * and RecyclerView, then subscribes to IsReadEvent on RxBus so that every event reruns initData.
 * initData observes the view model's announcement list and replaces the adapter's data with each
 * delivered list. Tapping a row routes to "/home/AnnouncementDetailsActivity" with that row's id,
 * and that screen posts the IsReadEvent that triggers the reload here.
 */
package com.garvoza.home.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.baselib.widget.LineDividerItemDecoration;
import com.garvoza.home.adapter.AnnouncementAdapter;
import com.garvoza.home.bean.AnnouncementListBean;
import com.garvoza.home.event.IsReadEvent;
import com.garvoza.home.viewmodule.AnnouncementListViewModel;
import com.garvoza.main.R;
import com.garvoza.main.databinding.ActivityAnnouncementListBinding;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public class AnnouncementListActivity extends BaseActivity<AnnouncementListViewModel, ActivityAnnouncementListBinding> {
    private AnnouncementAdapter mAnnouncementAdapter;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement_list;
    }

    private List<AnnouncementListBean> mList;


    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("公告列表");
        initRecyclerView();
        // initRecyclerView runs first so mAnnouncementAdapter exists before any IsReadEvent can
        // reach initData. The subscription is kept in mRxManager, and each event calls initData
        // again, which attaches one more observer to whatever LiveData the view model returns.
        mRxManager.add(RxBus.getInstance().toObservable(IsReadEvent.class)
                .subscribe(new Consumer<IsReadEvent>() {
                    @Override
                    public void accept(IsReadEvent detailsEvent) throws Exception {
                        initData();
                    }
                }));
    }

    @Override
    protected void initData() {
        viewModel.getAnnouncementList().observe(this, new Observer<List<AnnouncementListBean>>() {
            @Override
            public void onChanged(List<AnnouncementListBean> data) {
                // setNewInstance swaps in the delivered list as the adapter's data rather than
                // appending to it, so a reload after an IsReadEvent shows only the latest list.
                mAnnouncementAdapter.setNewInstance(data);
            }
        });
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = dataBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        //分割线
        LineDividerItemDecoration itemDecoration = new LineDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        // requireNonNull throws here if the divider drawable cannot be loaded, instead of passing
        // null to the decoration.
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_divider_horizontal)));
        itemDecoration.setNeedLastItem(true);
        recyclerView.addItemDecoration(itemDecoration);
        mAnnouncementAdapter = new AnnouncementAdapter(R.layout.item_announcement);
        recyclerView.setAdapter(mAnnouncementAdapter);

        mAnnouncementAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current data, which is the last list given to
                // setNewInstance; a null entry is skipped and nothing opens.
                AnnouncementListBean bean = mAnnouncementAdapter.getData().get(position);
                if (bean != null) {
                    // The "id" key must match the @Autowired name on
                    // AnnouncementDetailsActivity.mId, or the details screen gets no id.
                    ARouter.getInstance()
                            .build("/home/AnnouncementDetailsActivity")
                            .withString("id", bean.getId())
                            .navigation();
                }
            }
        });
    }


    @Override
    protected AnnouncementListViewModel initViewModel() {
        return new ViewModelProvider(this).get(AnnouncementListViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
