/*
 * Shows the details of one household: the room address, identity and verification status, owner
 * details, members or tenants, parking, storage rooms, and unpaid and paid bills. The record
 * arrives through the intent into mBean, and its house id, id and space id drive every request.
 * initData observes four ViewModel LiveData streams, and their results fill
 * mHouseholdInfoDetailsBean, the two bill adapters and the pay-type list. Six tab views share one
 * click handler, which calls resetView and then shows a single section. Tapping pay on an unpaid
 * bill opens a pay-type picker; confirming sends a pay request and then requests both bill lists
 * again.
 */
package com.garvoza.workorder.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.utils.CollectionsUtils;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.baselib.utils.StringUtil;
import com.garvoza.baselib.widget.LineDividerItemDecoration;
import com.garvoza.common.event.UpdateInfoEvent;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityHouseholdDetailsBinding;
import com.garvoza.workorder.adapter.BillAdapter;
import com.garvoza.workorder.adapter.MemberAdapter;
import com.garvoza.workorder.adapter.ParkingSpaceAdapter;
import com.garvoza.workorder.adapter.StorageRoomAdapter;
import com.garvoza.workorder.adapter.TenantAdapter;
import com.garvoza.workorder.bean.BillInfoBean;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.HouseholdInfo;
import com.garvoza.workorder.bean.HouseholdInfoDetailsBean;
import com.garvoza.workorder.bean.PayTypeBean;
import com.garvoza.workorder.bean.request.BillInfoRequest;
import com.garvoza.workorder.bean.request.PayRequest;
import com.garvoza.workorder.viewmodel.HouseholdDetailsViewModel;
import com.contrarywind.builder.OptionsPickerBuilder;
import com.contrarywind.listener.CustomListener;
import com.contrarywind.listener.OnOptionsSelectChangeListener;
import com.contrarywind.listener.OnOptionsSelectListener;
import com.contrarywind.view.OptionsPickerView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 人房详情
 */
public class HouseholdDetailsActivity extends BaseActivity<HouseholdDetailsViewModel, ActivityHouseholdDetailsBinding> implements View.OnClickListener {


    /**
     * Filled from the intent extra "household_info_bean" by the generated injector. Header text,
     * tab choice and every request read their ids from it, so it must be set before initView runs.
     */
    @Autowired(name = "household_info_bean")
    HouseholdInfo.RecordsBean mBean;

    /**
     * 缴费方式
     */
    private List<PayTypeBean> mPayTypeList;
    /**
     * Built once in initPayTypeOptionsPickerView. It receives its items only when a pay button is
     * tapped, so the list it shows is the pay-type list current at that moment.
     */
    private OptionsPickerView mPayTypeOptionsPickerView;
    private MemberAdapter mMemberAdapter;
    private TenantAdapter mTenantAdapter;
    private ParkingSpaceAdapter mParkingSpaceAdapter;
    private StorageRoomAdapter mStorageRoomAdapter;
    /**
     * Fed by getBillInfo with status 0. Only this list has a pay handler, which opens the picker.
     */
    private BillAdapter mUnpaidBillAdapter;
    /**
     * Fed by getBillInfo2 with status 1. It uses the same item layout as the unpaid list.
     */
    private BillAdapter mPaidBillAdapter;
    /**
     * Null until the first getHouseholdInfoDetails result arrives. onClick treats null as "not
     * loaded" and ignores every tab except the two bill tabs.
     */
    private HouseholdInfoDetailsBean mHouseholdInfoDetailsBean;


    @Override
    protected void doBeforeSetContentView() {
        // The status bar is made translucent before the content view is set. initView later calls
        // compensateTranslucentStatuBar on the toolbar to pair with this.
        super.doBeforeSetContentView();
        // 状态栏透明，字体深色
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_household_details;
    }

    @Override
    protected void initView() {
        // The toolbar becomes the action bar with only the up arrow. The default title is hidden
        // because tvTitle carries the address instead.
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);

        // The title and address use the same plain concatenation with no separators. For example,
        // buildName "A", unitNumber "2" and houseNumber "301" give "A2301室".
        dataBinding.toolbarHeader.tvTitle.setText(mBean.getBuildName()
                + mBean.getUnitNumber() + mBean.getHouseNumber() + "室");
        dataBinding.tvAddress.setText(mBean.getBuildName()
                + mBean.getUnitNumber() + mBean.getHouseNumber() + "室");
        // The plate list is joined into one string by StringUtil.listToString for a single text
        // view.
        dataBinding.tvCarNumber.setText(StringUtil.listToString(mBean.getLicensePlate()));
        // 用户身份（0:成员，1:租户）
        if (mBean.getIsTenant() == 0) {
            dataBinding.tvType.setText("成员");
        } else {
            dataBinding.tvType.setText("租户");
        }
        // 实名认证状态 0:未认证  1:已认证 2:认证中
        if (mBean.getRealName() == 0) {
            dataBinding.tvCertification.setText("未认证");
            dataBinding.tvCertification.setTextColor(ContextCompat.getColor(context, R.color.color_F34F4F));
        } else if (mBean.getRealName() == 1) {
            dataBinding.tvCertification.setText("已认证");
            dataBinding.tvCertification.setTextColor(ContextCompat.getColor(context, R.color.color_4F77F3));
        } else if (mBean.getRealName() == 2) {
            dataBinding.tvCertification.setText("认证中");
            dataBinding.tvCertification.setTextColor(ContextCompat.getColor(context, R.color.color_F34F4F));
        }

        // The adapters must exist before initData's observers write into them. The picker must be
        // built before a pay button can show it.
        initRecyclerView();
        initPayTypeOptionsPickerView();
        initClickListener();

        /// 用户信息修改完成通知刷新
        mRxManager.add(RxBus.getInstance().toObservable(UpdateInfoEvent.class).subscribe(new Consumer<UpdateInfoEvent>() {
            @Override
            public void accept(UpdateInfoEvent updateInfoEvent) throws Exception {
                // Requests the details again with the same three ids used in initData, so that
                // edits made on the update screen appear here.
                viewModel.getHouseholdInfoDetails(mBean.getHouseId(), mBean.getId(), mBean.getSpaceId());
            }
        }));
    }

    /**
     * 初始化缴费方式选项选择器
     */
    private void initPayTypeOptionsPickerView() {

        // Starts empty and is replaced by the getPayType result. Until then, the non-empty check
        // in the pay handler keeps the picker closed.
        mPayTypeList = new ArrayList<>();

        OptionsPickerBuilder optionsPickerBuilder =
                new OptionsPickerBuilder(HouseholdDetailsActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes mPayTypeList, the same list passed to setPicker when
                        // the picker was opened. For example, choosing the second row reads
                        // mPayTypeList.get(1).getValue().
                        int value = mPayTypeList.get(options1).getValue();
                        // mBillId holds the bill whose pay button was tapped last. It was stored
                        // right after show(), before the user could confirm.
                        final PayRequest request = new PayRequest(mBillId, value);
                        // A new observer is registered each time the user confirms. When the pay
                        // result arrives, both bill lists are requested again.
                        viewModel.pay(request).observe(HouseholdDetailsActivity.this, new Observer<EmptyDataBean>() {
                            @Override
                            public void onChanged(EmptyDataBean emptyDataBean) {
                                // These are the same arguments as in initData: status 0 for
                                // unpaid, page 1, size 1000. Refreshing both lists moves the paid
                                // bill from one list to the other.
                                BillInfoRequest billInfoRequest = new BillInfoRequest("01", mBean.getHouseId(), 0, mPageNum, mPageSize);
                                viewModel.getBillInfo(billInfoRequest);
                                BillInfoRequest billInfoRequest2 = new BillInfoRequest("01", mBean.getHouseId(), 1, mPageNum, mPageSize);
                                viewModel.getBillInfo2(billInfoRequest2);
                            }
                        });

                    }
                });

        // A custom layout supplies its own confirm and dismiss controls in place of the default
        // ones. The wheel starts at the first pay type because of setSelectOptions(0, 0).
        mPayTypeOptionsPickerView = optionsPickerBuilder.setLayoutRes(R.layout.pickview_pay_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                AppCompatTextView tvConfirm = v.findViewById(R.id.tv_confirm);
                AppCompatImageView ivDismiss = v.findViewById(R.id.iv_dismiss);

                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData fires onOptionsSelect with the current wheel position, which
                        // starts the payment; the picker is then closed.
                        mPayTypeOptionsPickerView.returnData();
                        mPayTypeOptionsPickerView.dismiss();
                    }
                });

                ivDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the picker without calling returnData, so no payment request is
                        // made.
                        mPayTypeOptionsPickerView.dismiss();
                    }
                });

            }
        })
                .isDialog(false)//是否显示为对话框样式
                .setOutSideCancelable(true)
                .setTextColorOut(0xFF999999)
                .setTextColorCenter(0xFF333333)
                .setContentTextSize(16)
                .setDividerColor(Color.TRANSPARENT)
                .setTextCenterBold(true)
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(false)
                .isRestoreItem(true)
                .setSelectOptions(0, 0)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // Scrolling the wheel does nothing by itself. Only confirm acts on the
                    // selection.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
    }


    /**
     * Puts all six tabs back to the outlined blue style and hides every section and the update
     * button. Each tab click calls this first, so only the section chosen afterwards is visible.
     */
    private void resetView() {
        dataBinding.tvOwner.setTextColor(ContextCompat.getColor(context, R.color.color_5077F3));
        dataBinding.tvOwner.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_stroke_dp14));
        dataBinding.tvType.setTextColor(ContextCompat.getColor(context, R.color.color_5077F3));
        dataBinding.tvType.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_stroke_dp14));
        dataBinding.tvParkingSpace.setTextColor(ContextCompat.getColor(context, R.color.color_5077F3));
        dataBinding.tvParkingSpace.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_stroke_dp14));
        dataBinding.tvStorageRoom.setTextColor(ContextCompat.getColor(context, R.color.color_5077F3));
        dataBinding.tvStorageRoom.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_stroke_dp14));
        dataBinding.tvUnpaidBill.setTextColor(ContextCompat.getColor(context, R.color.color_5077F3));
        dataBinding.tvUnpaidBill.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_stroke_dp14));
        dataBinding.tvPaidBill.setTextColor(ContextCompat.getColor(context, R.color.color_5077F3));
        dataBinding.tvPaidBill.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_stroke_dp14));

        dataBinding.llOwner.setVisibility(View.GONE);
        dataBinding.rvMember.setVisibility(View.GONE);
        dataBinding.rvTenant.setVisibility(View.GONE);
        dataBinding.rvParkingSpace.setVisibility(View.GONE);
        dataBinding.rvStorageRoom.setVisibility(View.GONE);
        dataBinding.rvUnpaidBill.setVisibility(View.GONE);
        dataBinding.rvPaidBill.setVisibility(View.GONE);

        dataBinding.tvUpdateInfo.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        //成员信息
        dataBinding.rvMember.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // A single decoration instance is attached to all six lists below, so they all share one
        // divider drawable.
        LineDividerItemDecoration itemDecoration = new LineDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.shape_divider_horizontal);
        // Throws at once if the divider drawable cannot be loaded, rather than attaching a
        // decoration with no drawable.
        Objects.requireNonNull(dividerDrawable);
        itemDecoration.setDrawable(dividerDrawable);
        dataBinding.rvMember.addItemDecoration(itemDecoration);
        mMemberAdapter = new MemberAdapter(R.layout.item_member);
        dataBinding.rvMember.setAdapter(mMemberAdapter);

        //租户信息
        dataBinding.rvTenant.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        dataBinding.rvTenant.addItemDecoration(itemDecoration);
        mTenantAdapter = new TenantAdapter(R.layout.item_tenant);
        dataBinding.rvTenant.setAdapter(mTenantAdapter);

        //车位信息
        dataBinding.rvParkingSpace.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        dataBinding.rvParkingSpace.addItemDecoration(itemDecoration);
        mParkingSpaceAdapter = new ParkingSpaceAdapter(R.layout.item_parking_space);
        dataBinding.rvParkingSpace.setAdapter(mParkingSpaceAdapter);

        //储藏室信息
        dataBinding.rvStorageRoom.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        dataBinding.rvStorageRoom.addItemDecoration(itemDecoration);
        mStorageRoomAdapter = new StorageRoomAdapter(R.layout.item_storage_room);
        dataBinding.rvStorageRoom.setAdapter(mStorageRoomAdapter);

        //未缴费信息
        dataBinding.rvUnpaidBill.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        dataBinding.rvUnpaidBill.addItemDecoration(itemDecoration);
        mUnpaidBillAdapter = new BillAdapter(R.layout.item_bill);
        dataBinding.rvUnpaidBill.setAdapter(mUnpaidBillAdapter);

        // A child click fires only for ids registered here. This list's handler opens the picker
        // for the row's bill.
        mUnpaidBillAdapter.addChildClickViewIds(R.id.tv_pay);
        mUnpaidBillAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // With no pay types loaded, a tap on pay is ignored and nothing is shown.
                if (CollectionsUtils.isNotEmpty(mPayTypeList)) {
                    mPayTypeOptionsPickerView.setPicker(mPayTypeList);
                    mPayTypeOptionsPickerView.show();
                    // The row is read from the adapter's current data at the clicked position. If
                    // the unpaid list is refreshed, the next tap reads the new data.
                    BillInfoBean.RecordsBean item = (BillInfoBean.RecordsBean) mUnpaidBillAdapter.getData().get(position);
                    mBillId = item.getBillId();
                }
            }
        });

        //已缴费信息
        dataBinding.rvPaidBill.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        dataBinding.rvPaidBill.addItemDecoration(itemDecoration);
        mPaidBillAdapter = new BillAdapter(R.layout.item_bill);
        dataBinding.rvPaidBill.setAdapter(mPaidBillAdapter);

        mPaidBillAdapter.addChildClickViewIds(R.id.tv_pay);

    }


    private void initClickListener() {
        // All six tabs go through onClick, which branches on the view id.
        dataBinding.tvOwner.setOnClickListener(this);
        dataBinding.tvType.setOnClickListener(this);
        dataBinding.tvParkingSpace.setOnClickListener(this);
        dataBinding.tvStorageRoom.setOnClickListener(this);
        dataBinding.tvUnpaidBill.setOnClickListener(this);
        dataBinding.tvPaidBill.setOnClickListener(this);

        // Opens the update screen with the household id. A later UpdateInfoEvent on RxBus makes
        // initView's subscription request the details again.
        dataBinding.tvUpdateInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //修改业主基础信息
                ARouter.getInstance().build("/workorder/UpdateInfoActivity")
                        .withString("id",mBean.getId())
                        .navigation();
            }
        });
    }


    @Override
    public void onClick(View view) {
        // The bill tabs pass even before the details load, because their lists are filled by
        // separate requests. Any other tab returns here without calling resetView, so the current
        // view is left as it is.
        if (mHouseholdInfoDetailsBean == null && view.getId() != R.id.tv_unpaid_bill
                && view.getId() != R.id.tv_paid_bill) {
            return;
        }
        // Clears every tab's highlight and section before the chosen one is shown. Without this,
        // several sections could be visible at once.
        resetView();
        if (view.getId() == R.id.tv_owner) {
            // mHouseholdInfoDetailsBean is set only once getHouseholdInfoDetails delivers a
            // result, so these tabs do nothing before then. The setters dereference it.
            setOwnerInfo(mHouseholdInfoDetailsBean);
        } else if (view.getId() == R.id.tv_type) {
            // 用户身份（0:成员，1:租户）
            if (mBean.getIsTenant() == 0) {
                // Member and tenant lists share the tv_type tab, and mBean's isTenant decides
                // which one is shown.
                setMemberInfo(mHouseholdInfoDetailsBean);
            } else {
                setTenantInfo(mHouseholdInfoDetailsBean);
            }
        } else if (view.getId() == R.id.tv_parking_space) {
            setParkingSpaceInfo(mHouseholdInfoDetailsBean);
        } else if (view.getId() == R.id.tv_storage_room) {
            setStorageRoomInfo(mHouseholdInfoDetailsBean);
        } else if (view.getId() == R.id.tv_unpaid_bill) {
            // The bill tabs only reveal their lists. The data was already put in place by
            // initData's observers, whichever tab is active.
            setUnPaidBill();
        } else if (view.getId() == R.id.tv_paid_bill) {
            setPaidBill();
        }
    }


    /**
     * Page 1 with size 1000 requests every bill in one page; no further pages are requested.
     */
    private int mPageNum = 1;
    private int mPageSize = 1000;
    /**
     * Set by the unpaid pay-button handler and read when the pay request is built. It is null
     * until the first pay tap.
     */
    private String mBillId;

    @Override
    protected void initData() {
        // Each observer is tied to this activity's lifecycle, so results stop arriving once it is
        // destroyed.
        viewModel.getHouseholdInfoDetails(mBean.getHouseId(), mBean.getId(), mBean.getSpaceId()).observe(this, new Observer<HouseholdInfoDetailsBean>() {
            @Override
            public void onChanged(HouseholdInfoDetailsBean householdInfoDetailsBean) {
                // The bean is stored first, because the tab setters read this field. The owner
                // section is then shown by default.
                mHouseholdInfoDetailsBean = householdInfoDetailsBean;
                setOwnerInfo(mHouseholdInfoDetailsBean);
            }
        });

        BillInfoRequest billInfoRequest = new BillInfoRequest("01", mBean.getHouseId(), 0, mPageNum, mPageSize);
        viewModel.getBillInfo(billInfoRequest).observe(this, new Observer<BillInfoBean>() {
            @Override
            public void onChanged(BillInfoBean billInfoBean) {
                // The unpaid list is replaced with the new records. setIsPay(0) matches the status
                // 0 sent in the request.
                mUnpaidBillAdapter.setNewInstance(billInfoBean.getRecords());
                mUnpaidBillAdapter.setIsPay(0);
            }
        });

        BillInfoRequest billInfoRequest2 = new BillInfoRequest("01", mBean.getHouseId(), 1, mPageNum, mPageSize);
        viewModel.getBillInfo2(billInfoRequest2).observe(this, new Observer<BillInfoBean>() {
            @Override
            public void onChanged(BillInfoBean billInfoBean) {
                // Same as the unpaid observer, with status 1 for the paid list.
                mPaidBillAdapter.setNewInstance(billInfoBean.getRecords());
                mPaidBillAdapter.setIsPay(1);
            }
        });

        viewModel.getPayType().observe(this, new Observer<List<PayTypeBean>>() {
            @Override
            public void onChanged(List<PayTypeBean> payTypeBeans) {
                // The whole list is replaced. The picker only gets the new list when a pay button
                // is next tapped.
                mPayTypeList = payTypeBeans;
            }
        });
    }

    /**
     * Highlights the owner tab and shows the owner block and the update button. It does not call
     * resetView itself; onClick does that before calling it.
     */
    private void setOwnerInfo(HouseholdInfoDetailsBean bean){
        dataBinding.tvOwner.setTextColor(ContextCompat.getColor(context, R.color.white));
        dataBinding.tvOwner.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_solid_14dp));
        dataBinding.llOwner.setVisibility(View.VISIBLE);
        dataBinding.tvUpdateInfo.setVisibility(View.VISIBLE);

        // If the owner object is null, every field keeps its previous text while the block is
        // still shown.
        HouseholdInfoDetailsBean.ManageBaseInfoVOBean manageBaseInfoVO = bean.getManageBaseInfoVO();
        if (manageBaseInfoVO != null) {
            dataBinding.tvName.setText(manageBaseInfoVO.getName());
            dataBinding.tvPhoneNumber.setText(manageBaseInfoVO.getPhone());
            dataBinding.tvBirthday.setText(manageBaseInfoVO.getBirthday());
            dataBinding.tvHouseholdRegistration.setText(manageBaseInfoVO.getAddress());
            dataBinding.tvNation.setText(manageBaseInfoVO.getNation());
            // These getters return boxed values, so each null check guards the == comparison
            // against an unboxing NullPointerException. A code outside the listed values leaves
            // that view's text unchanged.
            if (manageBaseInfoVO.getSex() != null) {
                if (manageBaseInfoVO.getSex() == 0) {
                    dataBinding.tvGender.setText("未知");
                } else if (manageBaseInfoVO.getSex() == 1) {
                    dataBinding.tvGender.setText("男");
                } else if (manageBaseInfoVO.getSex() == 2) {
                    dataBinding.tvGender.setText("女");
                }
            }
            // For example, a value of 4 shows 群众, while 5 matches no branch and keeps the old
            // text.
            if (manageBaseInfoVO.getPoliticalOutlook() != null) {
                // （0：党员，1：中共预备党员，2：共青团员，3：其他，4：群众）
                if (manageBaseInfoVO.getPoliticalOutlook() == 0) {
                    dataBinding.tvPoliticsStatus.setText("党员");
                } else if (manageBaseInfoVO.getPoliticalOutlook() == 1) {
                    dataBinding.tvPoliticsStatus.setText("中共预备党员");
                } else if (manageBaseInfoVO.getPoliticalOutlook() == 2) {
                    dataBinding.tvPoliticsStatus.setText("共青团员");
                } else if (manageBaseInfoVO.getPoliticalOutlook() == 3) {
                    dataBinding.tvPoliticsStatus.setText("其他");
                } else if (manageBaseInfoVO.getPoliticalOutlook() == 4) {
                    dataBinding.tvPoliticsStatus.setText("群众");
                }
            }
            if (manageBaseInfoVO.getMaritalStatus() != null) {
                // （0：已婚，1：未婚，2：离异）
                if (manageBaseInfoVO.getMaritalStatus() == 0) {
                    dataBinding.tvMaritalStatus.setText("已婚");
                } else if (manageBaseInfoVO.getMaritalStatus() == 1) {
                    dataBinding.tvMaritalStatus.setText("未婚");
                } else if (manageBaseInfoVO.getMaritalStatus() == 2) {
                    dataBinding.tvMaritalStatus.setText("离异");
                }
            }

            if (manageBaseInfoVO.getNodeType() != null) {
                //（0：城镇，1：农村）
                if (manageBaseInfoVO.getNodeType() == 0) {
                    dataBinding.tvAccountType.setText("城镇");
                } else if (manageBaseInfoVO.getNodeType() == 1) {
                    dataBinding.tvAccountType.setText("农村");
                }
            }

            if (manageBaseInfoVO.getLiveType() != null) {
                //（0：长居，1：短居）
                if (manageBaseInfoVO.getLiveType() == 0) {
                    dataBinding.tvLiveType.setText("长居");
                } else if (manageBaseInfoVO.getLiveType() == 1) {
                    dataBinding.tvLiveType.setText("短居");
                }
            }
        }
    }

    /**
     * Highlights the shared tv_type tab, shows the member list and replaces its data with the
     * bean's member list.
     */
    private void setMemberInfo(HouseholdInfoDetailsBean bean) {
        dataBinding.tvType.setTextColor(ContextCompat.getColor(context, R.color.white));
        dataBinding.tvType.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_solid_14dp));
        dataBinding.rvMember.setVisibility(View.VISIBLE);
        mMemberAdapter.setNewInstance(bean.getManageMemeberVOS());
    }

    /**
     * Same as setMemberInfo, but for the tenant list. It is chosen when isTenant is not 0.
     */
    private void setTenantInfo(HouseholdInfoDetailsBean bean) {
        dataBinding.tvType.setTextColor(ContextCompat.getColor(context, R.color.white));
        dataBinding.tvType.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_solid_14dp));
        dataBinding.rvTenant.setVisibility(View.VISIBLE);
        mTenantAdapter.setNewInstance(bean.getManageTenantInfoVOS());
    }

    /**
     * Shows the parking list and replaces its data with the bean's parking entries.
     */
    private void setParkingSpaceInfo(HouseholdInfoDetailsBean bean) {
        dataBinding.tvParkingSpace.setTextColor(ContextCompat.getColor(context, R.color.white));
        dataBinding.tvParkingSpace.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_solid_14dp));
        dataBinding.rvParkingSpace.setVisibility(View.VISIBLE);
        mParkingSpaceAdapter.setNewInstance(bean.getManageParkVO());
    }

    /**
     * Shows the storage list and replaces its data with the bean's storage entries.
     */
    private void setStorageRoomInfo(HouseholdInfoDetailsBean bean) {
        dataBinding.tvStorageRoom.setTextColor(ContextCompat.getColor(context, R.color.white));
        dataBinding.tvStorageRoom.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_solid_14dp));
        dataBinding.rvStorageRoom.setVisibility(View.VISIBLE);
        mStorageRoomAdapter.setNewInstance(bean.getManageStoreVO());
    }

    /**
     * Only changes the highlight and visibility. The rows come from initData's unpaid observer.
     */
    private void setUnPaidBill() {
        dataBinding.tvUnpaidBill.setTextColor(ContextCompat.getColor(context, R.color.white));
        dataBinding.tvUnpaidBill.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_solid_14dp));
        dataBinding.rvUnpaidBill.setVisibility(View.VISIBLE);
    }

    /**
     * Only changes the highlight and visibility. The rows come from initData's paid observer.
     */
    private void setPaidBill() {
        dataBinding.tvPaidBill.setTextColor(ContextCompat.getColor(context, R.color.white));
        dataBinding.tvPaidBill.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_solid_14dp));
        dataBinding.rvPaidBill.setVisibility(View.VISIBLE);
    }

    @Override
    protected HouseholdDetailsViewModel initViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, so LiveData already delivered can be observed again.
        return new ViewModelProvider(this).get(HouseholdDetailsViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
