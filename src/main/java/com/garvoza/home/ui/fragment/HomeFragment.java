/*
 * Drives the home workbench screen. On lazy init it reads the logged-in user's communities from
 * UserConfig and sets up the community label. It then starts a one-image banner, and loads three
 * view-model streams as LiveData observed for this fragment's lifecycle: the server community
 * list, today's patrol counts and property notices. The user bean's community id is shared state:
 * the patrol and notice requests read it, and the two community pickers write it. Pull-to-refresh
 * calls the same view-model methods again without adding observers. Clicks route to other screens
 * by ARouter path, and the open-door scan goes through HomeFragmentPermissionsDispatcher for the
 * camera permission.
 */
package com.garvoza.home.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.garvoza.baselib.base.BaseFragment;
import com.garvoza.baselib.bean.CommonDialogInfo;
import com.garvoza.baselib.bean.LoginBean;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.CollectionsUtils;
import com.garvoza.baselib.utils.PermissionSettingUtil;
import com.garvoza.common.bean.HomeCommunityListBean;
import com.garvoza.common.bean.PickerBean;
import com.garvoza.common.bean.PropertNoticeBean;
import com.garvoza.common.bean.request.PropertNoticeRequest;
import com.garvoza.common.common.bean.TodayPatrolBean;
import com.garvoza.common.dialog.pickerview.builder.OptionsPickerBuilder;
import com.garvoza.common.dialog.pickerview.configure.PickerOptions;
import com.garvoza.common.dialog.pickerview.listener.OnOptionsSelectListener;
import com.garvoza.common.dialog.pickerview.picker.OptionsPickerDialogFragment;
import com.garvoza.common.fragment.CommonDialogFragment;
import com.garvoza.common.widget.BannerScroller;
import com.garvoza.home.adapter.home.HomeBannerAdapter;
import com.garvoza.home.bean.request.home.HomeServiceBean;
import com.garvoza.home.viewmodule.NewHomeFragmentViewModel;
import com.garvoza.main.R;
import com.garvoza.main.databinding.FragmentHomeBinding;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * 工作台首页
 */
public
class HomeFragment extends BaseFragment<NewHomeFragmentViewModel, FragmentHomeBinding>
        implements View.OnClickListener {
    /**
     * Takes no arguments; everything the screen shows comes from UserConfig and the view model
     * once lazyInit runs.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * The server community chosen last in showCommunityDialog; written only by that picker's
     * select callback.
     */
    private HomeCommunityListBean mCommunityListBean;
    /**
     * Latest non-empty server community list; picker row i in showCommunityDialog resolves to
     * element i here.
     */
    private List<HomeCommunityListBean> mHomeCommunityListBeans;
    private HomeBannerAdapter mHomeBannerAdapter;
    /**
     * Row preselected when showCommunityDialog opens, so reopening starts on the last pick; starts
     * at 0.
     */
    private int currentoptions1;
    /**
     * Same role as currentoptions1, but for showCommunityInfoListWindow and its login-community
     * rows.
     */
    private int currentoptions2;
    /**
     * Serialises the whole user bean after a showCommunityDialog pick so UserConfig can store it.
     */
    Gson        gson = new Gson();
    /**
     * Communities from the login bean; filled in lazyInit and indexed by
     * showCommunityInfoListWindow's callback.
     */
    List<LoginBean.CommunityInfoBean> communityInfoBeans;
    private List<HomeServiceBean>     homeServiceBeans = new ArrayList<>();

    @Override
    protected
    NewHomeFragmentViewModel initViewModel() {
        // Scoped to this fragment, so every observer registered here reads from the same view
        // model instance.
        return new ViewModelProvider(this).get(NewHomeFragmentViewModel.class);
    }

    @Override
    protected
    void showError(Object o) {
        // Closes the loading dialog opened by getNoticeData, whichever request failed.
        dismissDialog();
        // Retries the community list at most once per fragment instance. The flag is set before
        // the call and never reset, so later errors with an empty list do not request again.
        if (CollectionUtils.isEmpty(mHomeCommunityListBeans) && !mCommunityListRetried) {
            mCommunityListRetried = true;
            mViewModel.getHomeCommunityList(null, false);
        }
    }

    private boolean mCommunityListRetried;

    /**
     * Both picker row lists exist before lazyInit and before any observer adds to them.
     */
    public HomeFragment() {
        pickerBeans = new ArrayList<>();
        communityPickerBeans = new ArrayList<>();
    }

    @Override
    protected
    void lazyInit() {
        // Dropdown arrow, attached to the label only when the user can choose between several
        // communities.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_sel_down);
        // 必须加，否则图标将不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // The login-time community list decides whether the label works as a picker.
        communityInfoBeans = UserConfig.getInstance().getUserBean().getCommunityInfo();
        if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(communityInfoBeans)) {
            // With several communities, e.g. 3, the label reads "请选择社区", shows the arrow, becomes
            // clickable and gets 3 picker rows. The stored community id is cleared, so the patrol
            // and notice requests built later in this method read the cleared id until a pick is
            // made.
            if (communityInfoBeans.size() > 1) {
                mDataBinding.tvComminutyName.setText("请选择社区");
                UserConfig.getInstance().getUserBean().setCommunityId(null);
                mDataBinding.tvComminutyName.setCompoundDrawables(null, null, drawable, null);
                mDataBinding.tvComminutyName.setEnabled(true);

                // Rows are added in list order, so picker index i maps back to
                // communityInfoBeans.get(i) in showCommunityInfoListWindow.
                for (LoginBean.CommunityInfoBean communityInfoBean : communityInfoBeans) {
                    communityPickerBeans.add(new PickerBean(communityInfoBean.getName(),
                                                            communityInfoBean.getId()));
                }
            } else {
                // With exactly one community it is selected automatically and the label is
                // disabled. The text comes from the stored community name, not from this entry's
                // name.
                UserConfig.getInstance().getUserBean().setCommunityId(communityInfoBeans.get(0).getId());
                mDataBinding.tvComminutyName.setCompoundDrawables(null, null, null, null);
                mDataBinding.tvComminutyName.setEnabled(false);
                mDataBinding.tvComminutyName.setText(UserConfig.getInstance().getUserBean().getCommunityName());
            }

        } else {
            // With no login communities the label is disabled and shows whatever name the user
            // bean already holds.
            mDataBinding.tvComminutyName.setCompoundDrawables(null, null, null, null);
            mDataBinding.tvComminutyName.setEnabled(false);
            mDataBinding.tvComminutyName.setText(UserConfig.getInstance().getUserBean().getCommunityName());
        }

        mDataBinding.marque.setOnItemClickListener(new MarqueeView.OnItemClickListener() {

            @Override
            public
            void onItemClick(int position, TextView view) {
                // Opens that notice's detail screen. The id is concatenated onto "" to pass it as
                // a string, the notice title becomes the web title, and the share button is
                // hidden.
                PropertNoticeBean.RecordsBean recordsBean = mRecordsBeans.get(position);

                ARouter.getInstance()
                       .build("/mine/PropertyNoticeDetailActivity")
                       .withString("id",
                                   "" + recordsBean.getId())
                       .withString("web_title",
                                   recordsBean.getNoticeTitle())
                       .withBoolean("web_show_share_btn",
                                    false)
                       .navigation();
            }
        });

        homeServiceBeans.add(new HomeServiceBean());

        // The notice request is built with the community id current at this moment (page 1, 5
        // rows); a refresh builds it again with the community picked since.
        request = new PropertNoticeRequest(UserConfig.getInstance().getUserBean().communityId, 1, 5);

        initBanner();
        initSmartRefreshLayout();
        initRecyclerView();
        // Must run after request is assigned, because initData reaches getNoticeData, which sends
        // request.
        initData();
        initClick();
        initEvent();

        // The checkout button, which opens showCommunityDialog, shows only when the first role's
        // id is "1". With an empty role list its layout visibility is left unchanged.
        if (CollectionUtils.isNotEmpty(UserConfig.getInstance().getUserBean()
                                                 .getRoleSourceList())) {
            if (UserConfig.getInstance().getUserBean()
                          .getRoleSourceList().get(0).getRoleId().equals("1")) {
                mDataBinding.tvCheckout.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.tvCheckout.setVisibility(View.GONE);
            }

        }
    }

    //刷新控件
    private
    void initSmartRefreshLayout() {
        // A pull reloads the community list, the patrol counts for the current community id and a
        // fresh page-1 notice request. finishRefresh runs right after the calls are issued, so the
        // spinner closes without waiting for responses.
        mDataBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public
            void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.getHomeCommunityList(null, false);
                mViewModel.getTodayPatrolList("",
                                              UserConfig.getInstance()
                                                        .getUserBean()
                                                        .getCommunityId());
                request = new PropertNoticeRequest(UserConfig.getInstance().getUserBean().getCommunityId(), 1, 5);
                mViewModel.getPropertyNoticeBean(request);
                refreshLayout.finishRefresh();
            }
        });
    }

    private
    void initBanner() {
        // The banner holds drawable resource ids; here it has a single local image.
        mDataList.add(R.drawable.ic_home_banner);
        // The slower scroller is installed before the adapter is attached, so every page change
        // uses it.
        initViewPagerScroll();
        mHomeBannerAdapter = new HomeBannerAdapter(getContext());
        mHomeBannerAdapter.setData(mDataList);
        mDataBinding.lvBanner.setAdapter(mHomeBannerAdapter);
        // Auto-advances every 3000 ms; each slide animates over the 1000 ms set in
        // initViewPagerScroll.
        mDataBinding.lvBanner.setDelayTime(3000L);
        mDataBinding.linePageIndicator.setViewPager(mDataBinding.lvBanner);

        mHomeBannerAdapter.setOnClickItemListener(new HomeBannerAdapter.onClickItemListener() {
            @Override
            public
            void onClick(int position) {


            }
        });
    }

    private
    void initViewPagerScroll() {
        try {
            // Replaces ViewPager's private mScroller field by reflection with a BannerScroller
            // lasting 1000 ms. If the field cannot be found or set, the error is logged and the
            // default scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            BannerScroller mScrollerT = new BannerScroller(getContext());
            mScrollerT.setDuration(1000);
            mScroller.set(mDataBinding.lvBanner, mScrollerT);
        }
        catch (Exception e) {
            Log.e("Tag", e.getMessage());
        }
    }

    private
    void initData() {
        // Each loader registers its own LiveData observer bound to this fragment, in this order:
        // community list, patrol counts, notices.
        getHomeCommunityList();
        getTodayPatrolList();
        getNoticeData();
    }

    /**
     * Notice request shared by lazyInit, getNoticeData and refresh; refresh replaces it rather
     * than mutating it.
     */
    PropertNoticeRequest                request;
    private List<Integer>               mDataList      = new ArrayList<>();
    /**
     * Marquee titles, kept in step with mRecordsBeans by the notice observer.
     */
    List<String>                        messages       = new ArrayList<>();
    List<PropertNoticeBean.RecordsBean> mRecordsBeans  = new ArrayList<>();
    private void getNoticeData() {
        // The loading dialog closes in this observer on any response, or in showError on failure.
        showDialog("");
        mViewModel.getPropertyNoticeBean(request)
                  .observe(HomeFragment.this, new Observer<PropertNoticeBean>() {
                      @Override
                      public
                      void onChanged(PropertNoticeBean data) {
                          List<PropertNoticeBean.RecordsBean> recordsBeans = data.getRecords();
                          // An empty page leaves the previous records and marquee untouched.
                          // Otherwise both lists are replaced, so a marquee position indexes
                          // mRecordsBeans.
                          if (CollectionUtils.isNotEmpty(recordsBeans)) {
                              mRecordsBeans = recordsBeans;
                              messages.clear();
                              for (int i = 0; i < mRecordsBeans.size(); i++) {
                                  PropertNoticeBean.RecordsBean recordsBean = mRecordsBeans.get( i );
                                  messages.add(recordsBean.getNoticeTitle());
                              }
                              // Restarts the marquee with the new titles, e.g. 5 records give 5
                              // scrolling lines.
                              mDataBinding.marque.startWithList(messages);
                          }

                          // Runs even when the page is empty, so the dialog never stays up after a
                          // response.
                          dismissDialog();
                      }
                  });
    }

    private
    void initRecyclerView() {


    }

    /**
     * Rows for showCommunityDialog, built from the server community list.
     */
    List<PickerBean> pickerBeans;
    /**
     * Rows for showCommunityInfoListWindow, built from login communities and only when there are
     * more than one.
     */
    List<PickerBean> communityPickerBeans;

    /**
     * Stores the full list for index lookup in showCommunityDialog, and rebuilds the picker rows
     * from it, so picker index i stands for mHomeCommunityListBeans.get(i).
     */
    private
    void getHomeCommunityList() {
        mViewModel.getHomeCommunityList(null, false)
                  .observe(this, new Observer<List<HomeCommunityListBean>>() {
                      @Override
                      public
                      void onChanged(List<HomeCommunityListBean> homeCommunityListBeans) {
                          // A null or empty response keeps the previous list and rows, so an empty
                          // reload leaves the picker as it was.
                          if (CollectionUtils.isNotEmpty(homeCommunityListBeans)) {
                              mHomeCommunityListBeans = homeCommunityListBeans;
                              pickerBeans.clear();
                              for (int i = 0; i < homeCommunityListBeans.size(); i++) {
                                  HomeCommunityListBean homeCommunityListBean = mHomeCommunityListBeans.get( i );
                                  pickerBeans.add(new PickerBean(homeCommunityListBean.getName(), homeCommunityListBean.getId()));
                              }
                          }
                      }
                  });
    }


    private
    void getTodayPatrolList() {
        // Requests counts for the community id current at call time, with an empty string as the
        // first argument.
        mViewModel.getTodayPatrolList("",
                                      UserConfig.getInstance()
                                                .getUserBean()
                                                .getCommunityId())
                  .observe(this, new Observer<TodayPatrolBean>() {
                      @Override
                      public
                      void onChanged(TodayPatrolBean todayPatrolBean) {
                          // Each count is shown as plain decimal text, e.g. total 12, patrolled 7,
                          // not patrolled 5 shows "12", "7" and "5".
                          mDataBinding.tvTotal.setText(String.valueOf(todayPatrolBean.getTotal()));
                          mDataBinding.tvHasPatrol.setText(String.valueOf(todayPatrolBean.getHasPatrol()));
                          mDataBinding.tvNoPatrol.setText(String.valueOf(todayPatrolBean.getNoPatrol()));
                      }
                  });
    }

    private
    void showCommunityDialog() {

        // Single-column picker: only the first level gets rows, from the server community list.
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder().setNPicker(pickerBeans,
                                                                                          null,
                                                                                          null);
        PickerOptions options = optionsPickerBuilder.setMainTitle("选择楼号")
                                                    .setTextColorOut(0xff999999)
                                                    .setTextColorCenter(0xff333333)
                                                    .setDividerColor(0xffffff)
                                                    .setSelectOptions(currentoptions1)
                                                    .setRightText("确定")
                                                    .setTextCenterBold(true)
                                                    .setLineSpacingMultiplier(2)
                                                    .setContentTextSize(16)
                                                    .build();
        // The picker dialog comes from the router with the options as a parcelable; the cast
        // relies on that route resolving to OptionsPickerDialogFragment.
        OptionsPickerDialogFragment optionsPickerDialogFragment = (OptionsPickerDialogFragment)ARouter.getInstance()
                                       .build("/common/OptionsPickerDialogFragment")
                                       .withParcelable("picker_options",
                                                       options)
                                       .navigation();
        optionsPickerDialogFragment.setOnOptionsSelectListener(new OnOptionsSelectListener() {
                                        @Override
                                        public
                                        void onOptionsSelect(int options1, int options2, int options3) {
                                            currentoptions1 = options1;
                                            // The row index doubles as an index into
                                            // mHomeCommunityListBeans, because pickerBeans is
                                            // rebuilt from that list in the same order.
                                            mCommunityListBean = mHomeCommunityListBeans.get( options1 );
                                            mDataBinding.tvComminutyName.setText(mCommunityListBean.getName());

                                            // Unlike showCommunityInfoListWindow, this pick is
                                            // written back to storage as JSON of the whole user
                                            // bean. It does not reload patrol counts or notices.
                                            UserConfig.getInstance().getUserBean().setCommunityId(mCommunityListBean.getId());
                                            UserConfig.getInstance().getUserBean().setCommunityName(mCommunityListBean.getName());
                                            String json = gson.toJson(UserConfig.getInstance().getUserBean());
                                            UserConfig.getInstance().storeUserBean(json);
                                            optionsPickerDialogFragment.dismiss();
                                        }

                                        @Override
                                        public
                                        void onDissmiss() {

                                        }
                                    }
        );
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        optionsPickerDialogFragment.show(getChildFragmentManager(), optionsPickerDialogFragment.getFragmentTag());

    }

    private
    void initEvent() {


    }

    //点击事件
    private
    void initClick() {

        mDataBinding.tvCheckout.setOnClickListener(this);
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.rlOrder.setOnClickListener(this);
        mDataBinding.rlReport.setOnClickListener(this);
        mDataBinding.rlHouseholdManagement.setOnClickListener(this);
        mDataBinding.rlOpenDoor.setOnClickListener(this);
        mDataBinding.llPatrol.setOnClickListener(this);
        mDataBinding.tvComminutyName.setOnClickListener(this);
        mDataBinding.tvWorkPoint.setOnClickListener(this);
        mDataBinding.rlForm.setOnClickListener(this);
        mDataBinding.rlInfo.setOnClickListener(this);
        mDataBinding.rlApproval.setOnClickListener(this);

    }

    @Override
    public
    void onClick(View view) {
        String communityId = UserConfig.getInstance().getUserBean().getCommunityId();
        // The checks are separate ifs rather than a chain; the household-management branch is the
        // only one that can return early.
        if (view.getId() == R.id.tv_checkout) {
            showCommunityDialog();
        }

        if (view.getId() == R.id.iv_search) {


        }

        //工单大厅
        if (view.getId() == R.id.rl_order) {
            ARouter.getInstance().build("/workorder/WorkOrderHallActivity").navigation();
        }

        //反馈汇报
        if (view.getId() == R.id.rl_report) {
            ARouter.getInstance().build("/workorder/WorkOrderReportActivity").navigation();
        }

        //住户管理跳转
        if (view.getId() == R.id.rl_household_management) {
            // Access is refused only when the user has exactly one role and its level is "03". For
            // example, roles with levels "03" and "02" still navigate, and a null or empty role
            // list navigates too.
            List<LoginBean.RoleSourceListBean> roleSourceBeans = UserConfig.getInstance().getUserBean().getRoleSourceList();

            if (CollectionsUtils.isNotEmpty(roleSourceBeans)) {

                if (roleSourceBeans.size() == 1 && TextUtils.equals("03", roleSourceBeans.get( 0 ).getLevel())) {
                    showShortToast("无此权限");
                    return;
                }
            }
            ARouter.getInstance()
                   .build("/workorder/HouseholdManagementActivity").navigation();

        }
        //开门
        if (view.getId() == R.id.rl_open_door) {
            // The scanner opens only after the dispatcher confirms camera permission or gets it
            // granted.
            HomeFragmentPermissionsDispatcher.showCameraWithPermissionCheck(this);
        }
        //表单
        if (view.getId() == R.id.rl_form) {
            ARouter.getInstance()
                   .build("/workorder/FormFillInActivity").navigation();
        }
        //信息
        if (view.getId() == R.id.rl_info) {
            ARouter.getInstance()
                   .build("/workorder/InfoListActivity").navigation();
        }
        //审批
        if (view.getId() == R.id.rl_approval) {

            ARouter.getInstance()
                   .build("/workorder/ApprovalListActivity").navigation();
        }

        //巡更
        if (view.getId() == R.id.ll_patrol) {
            ARouter.getInstance()
                   .build("/workorder/TodayPatrolActivity").navigation();
        }
        if (view.getId() == R.id.tv_comminuty_name) {
            // Reachable only when lazyInit enabled the label, which happens just for users with
            // several communities; a disabled view does not deliver clicks.
            showCommunityInfoListWindow();
        }

        if (view.getId() == R.id.tv_work_point) {

            ARouter.getInstance()
                   .build("/workorder/MyWorkPointActivity").navigation();
        }

    }

    private
    void showCommunityInfoListWindow() {

        // Rows come from communityPickerBeans, which lazyInit fills only in the
        // several-communities case.
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder().setNPicker(communityPickerBeans, null, null);
        PickerOptions options = optionsPickerBuilder.setMainTitle("选择社区")
                                                    .setTextColorOut(0xff999999)
                                                    .setTextColorCenter(0xff333333)
                                                    .setDividerColor(0xffffff)
                                                    .setSelectOptions(currentoptions2)
                                                    .setRightText("确定")
                                                    .setTextCenterBold(true)
                                                    .setLineSpacingMultiplier(2)
                                                    .setContentTextSize(16)
                                                    .build();
        OptionsPickerDialogFragment optionsPickerDialogFragment =
                (OptionsPickerDialogFragment)ARouter.getInstance()
                         .build("/common/OptionsPickerDialogFragment")
                         .withParcelable("picker_options", options)
                         .navigation();
        optionsPickerDialogFragment.setOnOptionsSelectListener(new OnOptionsSelectListener() {
                                        @Override
                                        public
                                        void onOptionsSelect(int options1, int options2, int options3) {
                                            currentoptions2 = options1;
                                            // Same index in communityInfoBeans, because
                                            // communityPickerBeans was built from it in order.
                                            LoginBean.CommunityInfoBean communityInfoBean = communityInfoBeans.get( options1 );
                                            mDataBinding.tvComminutyName.setText(communityInfoBean.getName());
                                            // The new id and name change only the in-memory user
                                            // bean; nothing is stored, unlike showCommunityDialog.
                                            UserConfig.getInstance()
                                                      .getUserBean()
                                                      .setCommunityId(communityInfoBean.getId());
                                            UserConfig.getInstance()
                                                      .getUserBean()
                                                      .setCommunityName(communityInfoBean.getName());
                                            // Only the patrol counts are requested for the new
                                            // community here; notices follow on the next refresh,
                                            // which rebuilds the request.
                                            mViewModel.getTodayPatrolList("",
                                                                          UserConfig.getInstance()
                                                                                    .getUserBean()
                                                                                    .getCommunityId());
                                            optionsPickerDialogFragment.dismiss();
                                        }

                                        @Override
                                        public
                                        void onDissmiss() {

                                        }
                                    }
        );
        optionsPickerDialogFragment.show(getChildFragmentManager(), optionsPickerDialogFragment.getFragmentTag());

    }

    void showCamera() {
        // Starts the scanner for a result with request code 1090 on the hosting activity, so the
        // result goes to that activity.
        ARouter.getInstance().build("/common/ScanQRCodeActivity")
               .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
               .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
               .navigation(getActivity(), 1090);
    }

    @Override
    public
    void onRequestPermissionsResult(int requestCode,
                                    @NonNull String[] permissions,
                                    @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes results to the dispatcher, which maps camera request code 0 to showCamera,
        // showNeverAskForCamera or showDeniedForCamera.
        HomeFragmentPermissionsDispatcher.onRequestPermissionsResult(this,
                                                                     requestCode,
                                                                     grantResults);
    }

    /**
     * Inside the listeners, request is this PermissionRequest parameter, which hides the
     * notice-request field. The dialog can't be dismissed by back or by tapping outside, so the
     * user must press one of its two buttons.
     */
    void showRationaleForCamera(PermissionRequest request) {
        CommonDialogInfo dialogInfo = new CommonDialogInfo.Builder()
                                              .setTitle(getResources().getString(
                                                      R.string.need_permission_tips))
                                              .setCancelable(false)
                                              .setOutSideCancelable(false)
                                              .build();
        CommonDialogFragment mPermissionDenyDialog =
                (CommonDialogFragment) ARouter.getInstance()
                            .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                            .withParcelable("common_dialog_info", dialogInfo)
                            .navigation();
        mPermissionDenyDialog.setOnClickLeftListener(new CommonDialogFragment.OnClickLeftListener() {
            @Override
            public
            void onClick() {
                // Cancelling ends in showDeniedForCamera through the dispatcher's request object;
                // proceeding asks the system for the permission again.
                request.cancel();
                mPermissionDenyDialog.finish();
            }
        });
        mPermissionDenyDialog.setOnClickRightListener(
                new CommonDialogFragment.OnClickRightListener() {
                    @Override
                    public
                    void onClick() {
                        request.proceed();
                        mPermissionDenyDialog.finish();
                    }
                });
        mPermissionDenyDialog.show(getChildFragmentManager(), mPermissionDenyDialog.getFragmentTag());
    }

    void showDeniedForCamera() {
        // Used when the user declines, either in the system prompt or in the rationale dialog.
        showShortToast(R.string.permission_denied_tips);
    }

    void showNeverAskForCamera() {
        // Shown when the system will no longer prompt; it has only a right button, which opens the
        // app's permission settings.
        CommonDialogInfo dialogInfo = new CommonDialogInfo.Builder()
                                              .setTitle(getResources().getString(
                                                      R.string.jump_to_permission_setting))
                                              .setShowLeftBtn(false)
                                              .build();
        final CommonDialogFragment mGoSettingPage =
                (CommonDialogFragment) ARouter.getInstance()
                            .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                            .withParcelable("common_dialog_info", dialogInfo)
                            .navigation();
        mGoSettingPage.setOnClickRightListener(new CommonDialogFragment.OnClickRightListener() {
            @Override
            public
            void onClick() {
                PermissionSettingUtil.start(getActivity(), false);
                mGoSettingPage.finish();
            }

        });
        mGoSettingPage.show(getChildFragmentManager(), mGoSettingPage.getFragmentTag());
    }
}
