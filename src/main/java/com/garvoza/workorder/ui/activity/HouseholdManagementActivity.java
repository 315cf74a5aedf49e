/*
 * Lists the households of the logged-in user's community through a building, unit and household
 * selection chain. initData loads the building names, picks the first building, loads its units,
 * then highlights the first unit and loads its first page of households. Unit clicks and the
 * building picker's confirm button send new requests through the same view model. The results
 * reach the screen only through observers registered in initData. mBuildName, mPendingBuildName,
 * mUnitName and mPageNum hold the current selection and are shared by those callbacks.
 */
package com.garvoza.workorder.ui.activity;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityHouseholdManagementBinding;
import com.garvoza.workorder.adapter.HouseholdInfoAdapter;
import com.garvoza.workorder.adapter.UnitAdapter;
import com.garvoza.workorder.bean.BuildingBean;
import com.garvoza.workorder.bean.HouseholdInfo;
import com.garvoza.workorder.bean.UnitBean;
import com.garvoza.workorder.bean.request.HouseholdInfoRequest;
import com.garvoza.workorder.bean.request.UnitRequest;
import com.garvoza.workorder.viewmodel.HouseholdManagementViewModel;
import com.contrarywind.builder.OptionsPickerBuilder;
import com.contrarywind.listener.CustomListener;
import com.contrarywind.listener.OnDismissListener;
import com.contrarywind.listener.OnOptionsSelectChangeListener;
import com.contrarywind.listener.OnOptionsSelectListener;
import com.contrarywind.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 住户管理
 */
public class HouseholdManagementActivity extends BaseActivity<HouseholdManagementViewModel, ActivityHouseholdManagementBinding> implements View.OnClickListener {

    //建筑选择器
    private List<String> mBuildingList;
    /**
     * Single-column picker over mBuildingList; shown from onClick and dismissed by its own confirm
     * or close buttons.
     */
    private OptionsPickerView<String> mBuildingOptionsPickerView;

    //单元适配器、用户适配器
    private UnitAdapter mUnitAdapter;
    private HouseholdInfoAdapter mHouseholdInfoAdapter;

    //社区ID、社区名称、楼号、单元名称、页数、页长度
    private String mCommunityId;
    private String mCommunityName;
    private String mBuildName;
    /**
     * Building highlighted in the picker but not yet confirmed; copied into mBuildName only when
     * the confirm button is tapped.
     */
    private String mPendingBuildName;
    private String mUnitName;
    /**
     * Reset to 1 before every household request, so each unit change starts from the first page of
     * up to mPageSize (100) records.
     */
    private int mPageNum = 1;
    private int mPageSize = 100;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);//全透状态栏
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_household_management;
    }

    @Override
    protected void initView() {

        // Community id and name come from the logged-in user and are sent with every building,
        // unit and household request.
        mCommunityId = UserConfig.getInstance().getUserBean().getCommunityId();
        mCommunityName = UserConfig.getInstance().getUserBean().getCommunityName();

        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置默认回退按钮
            getSupportActionBar().setDisplayShowTitleEnabled(false);//不展示title
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText(mCommunityName);

        dataBinding.rlSelectBuildNumber.setOnClickListener(this);
        dataBinding.llSearch.setOnClickListener(this);

        // Both adapters are created here, and the observers in initData write into them.
        initRecyclerView();

        // Also creates mBuildingList, which the building observer in initData appends to.
        initBuildingOptionPicker();
    }

    /**
     * 建筑选择器
     */
    private void initBuildingOptionPicker() {
        // This same list instance is handed to the picker below and filled by the building
        // observer in initData.
        mBuildingList = new ArrayList<>();
        // The select listener is left empty. The choice is kept in mPendingBuildName by the change
        // listener, and it is applied to mBuildName by the custom confirm button.
        mBuildingOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
            }
        })
                .setLayoutRes(R.layout.pickview_building, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final AppCompatTextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        final AppCompatImageView ivDismiss = v.findViewById(R.id.iv_dismiss);

                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //选中的建筑名称
                                mBuildName = mPendingBuildName;
                                dataBinding.tvBuildingName.setText(mBuildName);

                                UnitRequest request = new UnitRequest();
                                request.setBuildName(mBuildName);
                                request.setCommunityId(mCommunityId);
                                // The returned LiveData is not observed here; only the unit
                                // observer registered in initData writes to mUnitAdapter.
                                viewModel.getUnitList(request);

                                mBuildingOptionsPickerView.dismiss();
                            }
                        });

                        //关闭
                        ivDismiss.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closes without touching mBuildName, so the displayed building
                                // and its units stay as they were.
                                mBuildingOptionsPickerView.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(true)
                .setTextColorOut(0xff999999)//外部未选中时文字颜色
                .setTextColorCenter(0xff333333)//内部选择器选中时文字颜色
                .setContentTextSize(16)//选择器内容文字大小
                .setDividerColor(0x00000000)//分割线颜色
                .setTextCenterBold(true)//选中内容是否粗体
                .setLineSpacingMultiplier(2.0f)//行间距
                .setOutSideCancelable(false)//弹窗以外是否可点击,false不可取消
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                        //选中事件监听
                        mPendingBuildName = mBuildingList.get(options1);
                        Log.d("xxx", "onOptionsSelectChanged: " + mPendingBuildName);
                    }
                })
                .build();

        // The picker needs the list set before show() is called.
        mBuildingOptionsPickerView.setPicker(mBuildingList);

        mBuildingOptionsPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Runs on every dismissal, whether from confirm or close, and restores the arrow
                // that onClick flipped to ic_up.
                dataBinding.ivDown.setBackgroundResource(R.drawable.ic_down);
            }
        });
    }

    @Override
    protected void initData() {
        //获取建筑列表
        viewModel.getBuildingList(mCommunityId).observe(this, new Observer<List<BuildingBean>>() {
            @Override
            public void onChanged(List<BuildingBean> buildingBeans) {
                if (CollectionsUtils.isNotEmpty(buildingBeans)) {
                    for (int i = 0; i < buildingBeans.size(); i++) {
                        mBuildingList.add(buildingBeans.get(i).getBuildName());
                    }

                    mBuildName = buildingBeans.get(0).getBuildName();
                    // Keeping the pending name in step means that pressing confirm without
                    // scrolling reapplies this first building.
                    mPendingBuildName = mBuildName;
                    dataBinding.tvBuildingName.setText(mBuildName);

                    UnitRequest request = new UnitRequest();
                    request.setBuildName(mBuildName);
                    request.setCommunityId(mCommunityId);
                    // This observer handles both the initial unit list and the lists requested
                    // later by the picker's confirm button.
                    viewModel.getUnitList(request).observe(HouseholdManagementActivity.this, new Observer<List<UnitBean>>() {
                        @Override
                        public void onChanged(List<UnitBean> unitBeans) {
                            Log.d("xxx", "onChanged: 单元列表请求成功");
                            if (CollectionsUtils.isNotEmpty(unitBeans)) {
                                mUnitAdapter.setNewInstance(unitBeans);

                                // Highlights the first unit, which matches the households
                                // requested just below.
                                mUnitAdapter.setIndex(0);

                                //根据默认选中的单元请求用户列表
                                UnitBean unitBean = unitBeans.get(0);
                                mUnitName = unitBean.getUnitName();
                                mPageNum = 1;
                                HouseholdInfoRequest householdInfoRequest = new HouseholdInfoRequest();
                                householdInfoRequest.setBuildName(mBuildName);
                                householdInfoRequest.setCommunityId(mCommunityId);
                                householdInfoRequest.setPageNum(mPageNum);
                                householdInfoRequest.setPageSize(mPageSize);
                                // The unit's name is sent as the request's unit number.
                                householdInfoRequest.setUnitNumber(mUnitName);

                                // The household requests made by unit clicks are not observed
                                // elsewhere; their results appear through this observer.
                                viewModel.getHouseholdInfoList(householdInfoRequest).observe(HouseholdManagementActivity.this, new Observer<HouseholdInfo>() {
                                    @Override
                                    public void onChanged(HouseholdInfo householdInfo) {
                                        Log.d("xxx", "onChanged: 用户列表请求成功");
                                        // Replaces the whole list with this page's records instead
                                        // of appending to it.
                                        mHouseholdInfoAdapter.setNewInstance(householdInfo.getRecords());
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    private void initRecyclerView() {
        RecyclerView rvUnit = dataBinding.rvUnit;
        // Units scroll horizontally as a strip of selectable chips.
        rvUnit.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mUnitAdapter = new UnitAdapter(R.layout.item_unit);
        rvUnit.setAdapter(mUnitAdapter);
        mUnitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UnitBean unitBean = mUnitAdapter.getData().get(position);
                if (unitBean != null) {
                    // Moves the highlight before requesting, so the chip reflects the click even
                    // while the list is still loading.
                    mUnitAdapter.setIndex(position);
                    mPageNum = 1;
                    HouseholdInfoRequest householdInfoRequest = new HouseholdInfoRequest();
                    householdInfoRequest.setBuildName(mBuildName);
                    householdInfoRequest.setCommunityId(mCommunityId);
                    householdInfoRequest.setPageNum(mPageNum);
                    householdInfoRequest.setPageSize(mPageSize);
                    householdInfoRequest.setUnitNumber(unitBean.getUnitName());

                    // The return value is ignored; the household observer attached in initData
                    // updates mHouseholdInfoAdapter.
                    viewModel.getHouseholdInfoList(householdInfoRequest);
                }
            }
        });


        //用户
        RecyclerView rvHouseholdInfo = dataBinding.rvHouseholdInfo;
        rvHouseholdInfo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mHouseholdInfoAdapter = new HouseholdInfoAdapter(R.layout.item_household_info);
        rvHouseholdInfo.setAdapter(mHouseholdInfoAdapter);
        mHouseholdInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HouseholdInfo.RecordsBean recordsBean = mHouseholdInfoAdapter.getData().get(position);
                if (recordsBean != null) {
                    // Opens the detail screen with the clicked record under key
                    // "household_info_bean". withParcelable requires RecordsBean to be Parcelable.
                    ARouter.getInstance().build("/workorder/HouseholdDetailsActivity")
                            .withParcelable("household_info_bean", recordsBean)
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void showError(Object errorMessage) {

    }

    @Override
    protected HouseholdManagementViewModel initViewModel() {
        // Scoped to this activity, so the same view model and its LiveData survive configuration
        // changes.
        return new ViewModelProvider(this).get(HouseholdManagementViewModel.class);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_select_build_number) {
            // The picker only opens once at least one building name has loaded.
            if (CollectionsUtils.isNotEmpty(mBuildingList)) {
                mBuildingOptionsPickerView.show();

                // Shows the up arrow while the picker is open; the dismiss listener switches it
                // back.
                dataBinding.ivDown.setBackgroundResource(R.drawable.ic_up);
            }
        } else if (view.getId() == R.id.ll_search) {
            ARouter.getInstance().build("/workorder/SearchResultActivity")
                    .navigation();
        }
    }
}
