/*
 * Hosts the three main tabs together with the reactions tied to the top screen: tab switching, a
 * badge on the mine tab, the update prompt and the camera permission flow for the open-door scan.
 * initView builds the fragment map, shows the fragment picked by the routed tab value and wires
 * the tab bar to show and hide fragments. initData subscribes to RxBus events and asks
 * MainViewModel for update info. onNewIntent re-reads the route extras so a new tab value reaches
 * switchTab, and permission results are forwarded to MainActivityPermissionsDispatcher, which
 * calls the annotated camera methods.
 */
package com.garvoza.property;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.bean.CommonDialogInfo;
import com.garvoza.baselib.constant.CommonConstants;
import com.garvoza.baselib.ext.ShowHideExtKt;
import com.garvoza.baselib.utils.BusinessUtil;
import com.garvoza.baselib.utils.PermissionSettingUtil;
import com.garvoza.baselib.widget.FixCommonTabLayout;
import com.garvoza.common.event.ReportSuccessEvent;
import com.garvoza.common.fragment.CommonDialogFragment;
import com.garvoza.common.util.AppLinkUtil;
import com.garvoza.property.bean.event.HideDot;
import com.garvoza.property.bean.event.ShowDot;
import com.garvoza.property.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 主页面：首页、我的工单、我的三个tab
 */
@RuntimePermissions
@Route(path = "/app/MainActivity")
public class MainActivity extends BaseActivity<MainViewModel, ViewDataBinding> {

    /**
     * Request code shared by showCamera and onActivityResult, so the scan result is matched to the
     * open-door flow.
     */
    private static final int REQUEST_CODE_OPEN_DOOR = 1090;
    /**
     * Titles in tab order. Title i labels the tab whose selection shows mTabFragments[i].
     */
    private static final String[] TAB_TITLES = {"首页", "工单", "我的"};

    /**
     * Filled by ARouter injection from the route extra named tab. As an int field it is 0, the
     * first tab, until something is injected.
     */
    @Autowired(name = "tab")
    int tab;

    private Map<String, Fragment> mFragments;
    private Fragment[] mTabFragments;
    private FixCommonTabLayout mTabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainViewModel initViewModel() {
        return new ViewModelProvider(this).get(MainViewModel.class);
    }

    @Override
    protected void showError(Object error) {
    }

    @Override
    protected void initView() {
        mFragments = FragmentGeneraterKt.generateMainFragments();
        // The array takes the map's iteration order, so tab index i shows whichever fragment the
        // map yields i-th.
        mTabFragments = mFragments.values().toArray(new Fragment[0]);
        // Receives the same tab index that the tab bar selects below, so the first visible
        // fragment and the selected tab agree.
        ShowHideExtKt.loadMainFragments(this, R.id.fl_container, tab, mFragments);

        mTabLayout = findViewById(R.id.tab_layout);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // Both icon methods return 0, so each entry carries only its title.
        for (String title : TAB_TITLES) {
            tabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setCurrentTab(tab);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only onTabSelect swaps the visible fragment; reselecting the current tab does
                // nothing.
                ShowHideExtKt.showHideFragment(MainActivity.this, mTabFragments[position]);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    protected void initData() {
        // A ReportSuccessEvent moves to the tab it names and passes through the same range check
        // as onNewIntent.
        mRxManager.add(RxBus.getInstance().toObservable(ReportSuccessEvent.class)
                .subscribe(event -> switchTab(event.getCurrentTab())));
        // ShowDot shows a dot on the tab at CommonConstants.MAIN_PAGE_MINE, and HideDot clears it
        // there through hideMsg.
        mRxManager.add(RxBus.getInstance().toObservable(ShowDot.class)
                .subscribe(event -> mTabLayout.showDot(CommonConstants.MAIN_PAGE_MINE)));
        mRxManager.add(RxBus.getInstance().toObservable(HideDot.class)
                .subscribe(event -> mTabLayout.hideMsg(CommonConstants.MAIN_PAGE_MINE)));
        viewModel.appUpdate().observe(this, appUpdateBean -> {
            // The dialog appears only when getNeedUpdate is true, and isForce is passed on to
            // decide which buttons and dismissals the dialog allows.
            if (appUpdateBean.getNeedUpdate()) {
                showUpdateDialog(appUpdateBean.getVersionName(), appUpdateBean.getRemark(), appUpdateBean.getAppUrl(), appUpdateBean.isForce());
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject so the injected tab is read from the new intent's
        // extras and not from the one that started the activity.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        switchTab(tab);
    }

    private void switchTab(int position) {
        // Positions out of range are ignored. For example, 3 with three tabs leaves the current
        // tab unchanged.
        if (position >= 0 && position < mTabFragments.length) {
            mTabLayout.setCurrentTab(position);
            ShowHideExtKt.showHideFragment(this, mTabFragments[position]);
        }
    }

    /**
     * A forced update keeps the dialog open with no way to dismiss it.
     */
    private void showUpdateDialog(String versionName, String remark, String appUrl, boolean isForce) {
        // With isForce false, both buttons show and back or outside taps close the dialog. With
        // isForce true, the left button is hidden and all three ways of dismissing it are turned
        // off.
        CommonDialogInfo dialogInfo = new CommonDialogInfo.Builder()
                .setTitle(versionName)
                .setContent(remark)
                .setRightBtn("立即更新")
                .setLeftBtn("以后再说")
                .setShowLeftBtn(!isForce)
                .setCancelable(!isForce)
                .setOutSideCancelable(!isForce)
                .build();
        // The dialog fragment is obtained by route path and cast, and its content travels in the
        // common_dialog_info parcelable.
        CommonDialogFragment updateDialog = (CommonDialogFragment) ARouter.getInstance()
                .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                .withParcelable("common_dialog_info", dialogInfo)
                .navigation();
        // Cancelability is set on the fragment itself as well as in the dialog info.
        updateDialog.setCancelable(!isForce);
        updateDialog.setOnClickLeftListener(updateDialog::finish);
        // Opens appUrl in the system browser. Only an optional update closes the dialog
        // afterwards; a forced one stays on screen when the user returns.
        updateDialog.setOnClickRightListener(() -> {
            BusinessUtil.startSystemBrowser(this, appUrl);
            if (!isForce) {
                updateDialog.finish();
            }
        });
        updateDialog.show(getSupportFragmentManager(), updateDialog.getFragmentTag());
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void showCamera() {
        // Runs only after CAMERA is granted, when the dispatcher calls it. The scanner's result
        // comes back in onActivityResult under REQUEST_CODE_OPEN_DOOR.
        ARouter.getInstance().build("/common/ScanQRCodeActivity")
                .navigation(this, REQUEST_CODE_OPEN_DOOR);
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationaleForCamera(PermissionRequest request) {
        CommonDialogInfo dialogInfo = new CommonDialogInfo.Builder()
                .setTitle(getResources().getString(R.string.need_permission_tips))
                .setCancelable(false)
                .setOutSideCancelable(false)
                .build();
        CommonDialogFragment permissionDialog = (CommonDialogFragment) ARouter.getInstance()
                .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                .withParcelable("common_dialog_info", dialogInfo)
                .navigation();
        // These buttons settle the pending request: left cancels it and right proceeds to the
        // system permission prompt. Both close the dialog.
        permissionDialog.setOnClickLeftListener(() -> {
            request.cancel();
            permissionDialog.finish();
        });
        permissionDialog.setOnClickRightListener(() -> {
            request.proceed();
            permissionDialog.finish();
        });
        permissionDialog.show(getSupportFragmentManager(), permissionDialog.getFragmentTag());
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void showDeniedForCamera() {
        showShortToast(R.string.permission_denied_tips);
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void showNeverAskForCamera() {
        // The left button is hidden, and the right one opens the permission settings page through
        // PermissionSettingUtil.
        CommonDialogInfo dialogInfo = new CommonDialogInfo.Builder()
                .setTitle(getResources().getString(R.string.jump_to_permission_setting))
                .setShowLeftBtn(false)
                .build();
        CommonDialogFragment settingDialog = (CommonDialogFragment) ARouter.getInstance()
                .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                .withParcelable("common_dialog_info", dialogInfo)
                .navigation();
        settingDialog.setOnClickRightListener(() -> {
            PermissionSettingUtil.start(this, false);
            settingDialog.finish();
        });
        settingDialog.show(getSupportFragmentManager(), settingDialog.getFragmentTag());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher uses the results to call showCamera, showDeniedForCamera or
        // showNeverAskForCamera.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The open-door scan of the home tab comes back here; the scanned link is followed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled scan and a missing result intent are all ignored.
        if (requestCode == REQUEST_CODE_OPEN_DOOR && resultCode == RESULT_OK && data != null) {
            AppLinkUtil.jumpAppLink(data.getStringExtra(CommonConstants.SCAN_RESULT));
        }
    }
}
