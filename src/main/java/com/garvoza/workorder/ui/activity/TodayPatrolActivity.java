/*
 * Shows today's patrol summary and checkpoint list for the user's community, and starts a patrol
 * report by scanning a code. initData registers the one observer that fills the three counters and
 * the list and ends pull-to-refresh. Pull-to-refresh and each PatrolReportEvent on the RxBus only
 * re-request the list through the view model. Tapping the scan icon goes through a camera and
 * storage permission check, opens the scan screen with request code 1001, and passes the scanned
 * text to the report screen. Both permission groups share one cached rationale dialog, one denial
 * toast and one cached settings dialog.
 */
package com.garvoza.workorder.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.GlideAppEngine;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.bean.CommonDialogInfo;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.PermissionSettingUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.common.common.bean.TodayPatrolBean;
import com.garvoza.common.event.PatrolReportEvent;
import com.garvoza.common.fragment.CommonDialogFragment;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityTodayPatrolBinding;
import com.garvoza.workorder.adapter.TodayPatrolAdapter;
import com.garvoza.workorder.viewmodel.TodayPatrolViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 今日巡更
 */
@RuntimePermissions
public class TodayPatrolActivity extends BaseActivity<TodayPatrolViewModel, ActivityTodayPatrolBinding>
        implements View.OnClickListener {
    private TodayPatrolAdapter mTodayPatrolAdapter;
    /**
     * Rationale dialog shared by the camera and storage permission requests, created on first use
     * and then reused.
     */
    private CommonDialogFragment mPermissionDenyDialog;
    /**
     * Dialog that points the user to permission settings, created on the first never-ask answer
     * and then reused.
     */
    private CommonDialogFragment mGoSettingPage;
    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_patrol;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbar, false);
        dataBinding.tvTitle.setText("今日巡更");

        dataBinding.tvSelectTime.setOnClickListener(this);
        dataBinding.ivScan.setOnClickListener(this);

        initRecyclerView();
        initSmartRefreshLayout();

        // Each PatrolReportEvent posted on the RxBus triggers a reload for the current community;
        // the returned value is ignored here, so the screen updates only through the observer
        // registered in initData.
        mRxManager.add(RxBus.getInstance()
                .toObservable(PatrolReportEvent.class)
                .subscribe(new Consumer<PatrolReportEvent>() {
                    @Override
                    public void accept(PatrolReportEvent patrolReportEvent) throws Exception {
                        // 有上报则刷新列表
                        viewModel.getTodayPatrolList("", UserConfig.getInstance().getUserBean().getCommunityId());
                    }
                }));
    }

    @Override
    protected void initData() {
        // Every call in this class passes an empty first argument; the community id is read fresh
        // from the user config each time.
        viewModel.getTodayPatrolList("", UserConfig.getInstance().getUserBean().getCommunityId())
                .observe(this, new Observer<TodayPatrolBean>() {
                    @Override
                    public void onChanged(TodayPatrolBean todayPatrolBean) {
                        dataBinding.tvTotalPatrol.setText(String.valueOf(todayPatrolBean.getTotal()));
                        dataBinding.tvHasPatrol.setText(String.valueOf(todayPatrolBean.getHasPatrol()));
                        dataBinding.tvNoPatrol.setText(String.valueOf(todayPatrolBean.getNoPatrol()));

                        // The adapter's data is replaced wholesale by this response's records.
                        mTodayPatrolAdapter.setNewInstance(todayPatrolBean.getRecordVOS());

                        // Called on every update, including the first load when no refresh is
                        // running, so the pull-to-refresh spinner stops once data arrives.
                        dataBinding.smartRefreshLayout.finishRefresh();
                    }
                });
    }

    private void initSmartRefreshLayout() {
        dataBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only requests a reload; finishRefresh is called solely in the observer from
                // initData, so the spinner stops only when that observer receives a value.
                viewModel.getTodayPatrolList("", UserConfig.getInstance().getUserBean().getCommunityId());
            }
        });
    }

    /**
     * 初始化巡更列表
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = dataBinding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        mTodayPatrolAdapter = new TodayPatrolAdapter(R.layout.item_today_patrol);
        recyclerView.setAdapter(mTodayPatrolAdapter);
    }

    @Override
    public void onClick(final View v) {
        // The time-select text opens the patrol record list; the scan icon reaches the camera only
        // through the permission check.
        if (v.getId() == R.id.tv_select_time) {
            ARouter.getInstance().build("/workorder/PatrolRecordActivity").navigation();
        } else if (v.getId() == R.id.iv_scan) {
            // Runs showCamera at once when camera and storage permissions are both granted,
            // otherwise asks for them and leaves the answer to the handlers below.
            TodayPatrolActivityPermissionsDispatcher.showCameraWithPermissionCheck(this);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the scan started with request code 1001 in showCamera is handled, and only when it
        // returned RESULT_OK with data; the "scan_result" text, possibly null, is passed on as
        // "result".
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            String result = data.getStringExtra("scan_result");
            ARouter.getInstance().build("/workorder/PatrolReportActivity")
                    .withString("result", result)
                    .navigation();
        }
    }

    @Override
    protected TodayPatrolViewModel initViewModel() {
        return new ViewModelProvider(this).get(TodayPatrolViewModel.class);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showCamera(){
        // The route is resolved to its destination class with LogisticsCenter.completion so a
        // plain Intent can be built and started with startActivityForResult under request code
        // 1001.
        final Postcard postcard = ARouter.getInstance().build("/common/ScanQRCodeActivity");
        LogisticsCenter.completion(postcard);
        Class destination = postcard.getDestination();

        final Intent intent = new Intent(context, destination);
        startActivityForResult(intent, 1001);
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the answer to the dispatcher, which then calls showCamera or the rationale,
        // denied or never-ask handler; without this the scan never starts after a permission
        // prompt.
        TodayPatrolActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The camera handlers delegate to the storage ones, so both permission sets show the same
     * dialog, toast and settings prompt.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForCamera(final PermissionRequest request) {
        showRationaleForStorage(request);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForCamera() {
        showDeniedForStorage();
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        showNeverAskForStorage();
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showAlbum() {
        // Lets the user pick up to five images, with Glide thumbnails at 0.85 scale, and returns
        // them under request code 1000.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .theme(R.style.AlbumStyle)
                .maxSelectable(5)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideAppEngine())
                .forResult(1000);
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForStorage(final PermissionRequest request) {
        // The dialog is built once and cached; the listeners are set again on every call, so they
        // act on the current PermissionRequest.
        if (mPermissionDenyDialog == null) {
            // Neither a back press nor an outside touch closes this dialog, so the user must pick
            // one of its two buttons.
            CommonDialogInfo dialogInfo = new CommonDialogInfo.Builder()
                    .setTitle(getResources().getString(R.string.need_permission_tips))
                    .setCancelable(false)
                    .setOutSideCancelable(false)
                    .build();
            mPermissionDenyDialog =
                    (CommonDialogFragment) ARouter.getInstance()
                            .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                            .withParcelable("common_dialog_info", dialogInfo)
                            .navigation();
        }
        // The left button cancels the permission request and the right one proceeds to the system
        // prompt; both close the dialog.
        mPermissionDenyDialog.setOnClickLeftListener(() -> {
            request.cancel();
            mPermissionDenyDialog.finish();
        });

        mPermissionDenyDialog.setOnClickRightListener(() -> {
            request.proceed();
            mPermissionDenyDialog.finish();
        });

        mPermissionDenyDialog.show(getSupportFragmentManager(), mPermissionDenyDialog.getFragmentTag());
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForStorage() {
        showShortToast(R.string.permission_denied_tips);
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForStorage() {
        // Unlike the rationale dialog, this one and its button listener are set up only once,
        // since the listener does not depend on any per-call request.
        if (mGoSettingPage == null) {
            // Only the right button is shown, so going to settings is the one action offered.
            CommonDialogInfo goSettingInfo = new CommonDialogInfo.Builder()
                    .setTitle(getResources().getString(R.string.jump_to_permission_setting))
                    .setShowLeftBtn(false)
                    .build();
            mGoSettingPage =
                    (CommonDialogFragment) ARouter.getInstance()
                            .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                            .withParcelable("common_dialog_info", goSettingInfo)
                            .navigation();

            mGoSettingPage.setOnClickRightListener(() -> {
                // Calls PermissionSettingUtil.start, then closes both the dialog and this
                // activity, so the patrol screen is not kept behind it.
                PermissionSettingUtil.start(this,false);
                mGoSettingPage.finish();
                finish();
            });
        }
        mGoSettingPage.show(getSupportFragmentManager(), mGoSettingPage.getFragmentTag());
    }

    @Override
    protected void showError(final Object error) {

    }
}
