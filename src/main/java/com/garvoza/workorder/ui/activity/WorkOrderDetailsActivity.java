/*
 * Shows one work order's details and, for certain roles while the order is unassigned, lets the
 * user pick a handler, a three-level order type and its work points, then assign the order.
 * initData loads the details by mId, then the handler list for that order's village, and
 * separately loads the type tree that fills two parallel nested lists feeding the type picker.
 * initOrder renders the details, status, evaluation, role-gated assign controls and two image
 * grids; picker selections are kept in fields that onClick validates before calling
 * assignHandlePerson. Tapping a thumbnail opens a preview with a shared-element transition, and
 * onActivityReenter plus the two exit callbacks remap that element when the user comes back from a
 * different image.
 */
package com.garvoza.workorder.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.bean.LoginBean;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.CollectionsUtils;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.common.activity.ImagePreviewActivity;
import com.garvoza.common.event.AssignSuccessEvent;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityWorkOrderDetailsBinding;
import com.garvoza.workorder.adapter.ResultImgAdapter;
import com.garvoza.workorder.adapter.WorkOrderImgAdapter;
import com.garvoza.workorder.bean.Child;
import com.garvoza.workorder.bean.ChildBean;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.HandlePersonBean;
import com.garvoza.workorder.bean.WorkOrderDetailsBean;
import com.garvoza.workorder.bean.WorkPointTreeBean;
import com.garvoza.workorder.viewmodel.WorkOrderDetailsViewModel;
import com.contrarywind.builder.OptionsPickerBuilder;
import com.contrarywind.listener.CustomListener;
import com.contrarywind.listener.OnOptionsSelectChangeListener;
import com.contrarywind.listener.OnOptionsSelectListener;
import com.contrarywind.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class WorkOrderDetailsActivity extends BaseActivity<WorkOrderDetailsViewModel, ActivityWorkOrderDetailsBinding> implements View.OnClickListener {

    /**
     * Work order id, filled by the companion injector from the "work_order_id" extra;
     * package-private so that injector can assign it directly. It is used both to load the details
     * and to assign the order.
     */
    String mId;
    private OptionsPickerView<String> mWorkPointOptionsPickerView;
    private OptionsPickerView<HandlePersonBean> mHandlePersonOptionsPickerView;
    /**
     * Raw type because its three wheels hold different element types: the tree beans, their
     * children and those children's children.
     */
    private OptionsPickerView mOrderTypeOptionsPickerView;
    /**
     * Second picker level: entry i holds the children of the i-th tree bean, in the order the
     * picker shows them.
     */
    private List<List<ChildBean>> mTypeChildList;
    /**
     * Third picker level, parallel to mTypeChildList: entry [i][j] is the child list of the j-th
     * child of the i-th tree bean, so one index pair addresses both lists.
     */
    private List<List<List<Child>>> mTypeChildList2;
    private List<HandlePersonBean> mHandlePersonList;
    /**
     * Latest details from initData; the image click handlers read it, which works because their
     * grids are only filled in initOrder after this field is set.
     */
    private WorkOrderDetailsBean mWorkOrderDetailsBean;
    /**
     * Picker selections, null until chosen; onClick checks the names and the work point before
     * assigning.
     */
    private String mHandleName;
    private String mHandleId;
    private String mWorkPoint;
    private String mOrderTypeName;
    private String mOrderTypeId;
    private ResultImgAdapter mResultImgAdapter;
    private WorkOrderImgAdapter mWorkOrderImgAdapter;
    /**
     * Extras returned by the image preview on reentry, read once by whichever exit callback is
     * active and then cleared.
     */
    private Bundle mTmpReenterState;


    /**
     * Configures the window before the layout is inflated: translucent status bar with dark status
     * text, which initView then compensates the toolbar for.
     */
    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_order_details;
    }

    /**
     * Sets up the toolbar and builds both grids and both pickers; initData's observers and
     * initOrder use these adapters and pickers without null checks, so they must exist before data
     * arrives.
     */
    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("工单处理");
        initRecyclerView();
        initHandlePersonOptionPicker();
        initOrderTypeOptionPicker();
    }

    /**
     * Builds the three-level order type picker and creates its two level lists empty; the work
     * point tree observer fills them later, so the picker holds no data until then.
     */
    private void initOrderTypeOptionPicker() {
        mTypeChildList = new ArrayList<List<ChildBean>>();
        mTypeChildList2 = new ArrayList<List<List<Child>>>();
        mOrderTypeOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Receives the three wheel positions, e.g. 0, 1, 2: the name joins the type name and
            // name of mTypeChildList[0][1] with the leaf name of mTypeChildList2[0][1][2], giving
            // "type/piece/leaf", and the same leaf supplies the id and the work point.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mOrderTypeName = mTypeChildList.get(options1).get(options2).getPieceTypeName() + "/" +
                        mTypeChildList.get(options1).get(options2).getPieceName() + "/" + mTypeChildList2.get(options1).get(options2).get(options3).getPieceName();
                mOrderTypeId = mTypeChildList2.get(options1).get(options2).get(options3).getId();
                dataBinding.tvOrderType.setText(mOrderTypeName);

                // The work point comes from the chosen leaf type, not from user input, and is kept
                // as text so onClick can test it with isEmpty.
                mWorkPoint = String.valueOf(mTypeChildList2.get(options1).get(options2).get(options3).getPiont());
                dataBinding.tvSelectPoint.setText(mWorkPoint);


            }
        })
                .setLayoutRes(R.layout.pickview_order_type, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Confirm calls returnData so the select listener above receives the
                        // current wheel positions, then closes; the dismiss icon closes without
                        // returning anything, leaving earlier selections intact.
                        final AppCompatTextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        AppCompatImageView ivDismiss = v.findViewById(R.id.iv_dismiss);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mOrderTypeOptionsPickerView.returnData();
                                mOrderTypeOptionsPickerView.dismiss();
                            }
                        });

                        ivDismiss.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mOrderTypeOptionsPickerView.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(true)
                .setTextColorOut(0xFF999999)
                .setTextColorCenter(0xFF333333)
                .setContentTextSize(16)
                .setDividerColor(Color.TRANSPARENT)
                .setTextCenterBold(true)
                .setLineSpacingMultiplier(2f)
                .setOutSideCancelable(false)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {

                    }
                })
                .build();
    }

    /**
     * Single-wheel picker over mHandlePersonList; options1 indexes that list directly because
     * initData passes the same list to setPicker.
     */
    private void initHandlePersonOptionPicker() {

        mHandlePersonOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mHandleName = mHandlePersonList.get(options1).getUserName();
                // The id is what gets sent on assignment while the name is what onClick checks, so
                // both are set together here.
                mHandleId = mHandlePersonList.get(options1).getUserId();
                dataBinding.tvSelect.setText(mHandleName);
            }
        })
                .setLayoutRes(R.layout.pickview_handle_person, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Same confirm and dismiss wiring as the order type picker: returnData
                        // delivers the chosen position before the sheet closes.
                        final AppCompatTextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        AppCompatImageView ivDismiss = v.findViewById(R.id.iv_dismiss);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mHandlePersonOptionsPickerView.returnData();
                                mHandlePersonOptionsPickerView.dismiss();
                            }
                        });

                        ivDismiss.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mHandlePersonOptionsPickerView.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(true)
                .setTextColorOut(0xFF999999)
                .setTextColorCenter(0xFF333333)
                .setContentTextSize(16)
                .setDividerColor(Color.TRANSPARENT)
                .setTextCenterBold(true)
                .setLineSpacingMultiplier(2f)
                .setOutSideCancelable(false)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {

                    }
                })
                .build();
    }

    /**
     * Both image grids use three columns; each click rebuilds the URL list from the bean so the
     * preview receives every image plus the tapped index.
     */
    private void initRecyclerView() {
        RecyclerView mRvOrder = dataBinding.rvOrder;
        mRvOrder.setLayoutManager(new GridLayoutManager(this, 3));
        mRvOrder.setAdapter(mWorkOrderImgAdapter = new WorkOrderImgAdapter(R.layout.item_order_img));
        mWorkOrderImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Splits on commas with any surrounding whitespace, the same split initOrder uses
                // to fill the adapter, so positions line up: "a.jpg , b.jpg" gives ["a.jpg",
                // "b.jpg"] and position 1 opens b.jpg.
                String pictureUrl = mWorkOrderDetailsBean.getOrderFilePath();
                if (!TextUtils.isEmpty(pictureUrl)) {
                    List<String> pictures = Arrays.asList(pictureUrl.split("\\s*,\\s*"));
                    // Copied into an ArrayList because putStringArrayListExtra requires that type
                    // and Arrays.asList returns a fixed-size list view.
                    ArrayList<String> imgUrlList = new ArrayList<>(pictures);
                    Intent intent = new Intent(WorkOrderDetailsActivity.this, ImagePreviewActivity.class);
                    intent.putExtra("index", position);
                    intent.putStringArrayListExtra("url_list", imgUrlList);

                    // Scene transitions exist from API 21; the tapped thumbnail's transition name
                    // links it to the preview, and older devices just start the activity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        View child = view.findViewById(R.id.iv_order);
                        String imgTransitionName = ViewCompat.getTransitionName(child);
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(WorkOrderDetailsActivity.this, child, imgTransitionName);
                        ActivityCompat.startActivity(WorkOrderDetailsActivity.this, intent, options.toBundle());
                    } else startActivity(intent);
                    // Registered on each click so the callback for the grid just used handles the
                    // return, replacing the other grid's callback.
                    ActivityCompat.setExitSharedElementCallback(WorkOrderDetailsActivity.this, sharedElementCallback);
                }

            }
        });
        // Same behaviour for the handling result images, using handleFilePath, iv_result and
        // sharedElementCallback2.
        RecyclerView mRvResult = dataBinding.rvResult;
        mRvResult.setLayoutManager(new GridLayoutManager(this, 3));
        mRvResult.setAdapter(mResultImgAdapter = new ResultImgAdapter(R.layout.item_result_img));
        mResultImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String pictureUrl = mWorkOrderDetailsBean.getHandleFilePath();
                if (!TextUtils.isEmpty(pictureUrl)) {
                    List<String> pictures = Arrays.asList(pictureUrl.split("\\s*,\\s*"));
                    ArrayList<String> imgUrlList = new ArrayList<>(pictures);
                    Intent intent = new Intent(WorkOrderDetailsActivity.this, ImagePreviewActivity.class);
                    intent.putExtra("index", position);
                    intent.putStringArrayListExtra("url_list", imgUrlList);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        View child = view.findViewById(R.id.iv_result);
                        String imgTransitionName = ViewCompat.getTransitionName(child);
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(WorkOrderDetailsActivity.this, child, imgTransitionName);
                        ActivityCompat.startActivity(WorkOrderDetailsActivity.this, intent, options.toBundle());
                    } else startActivity(intent);
                    ActivityCompat.setExitSharedElementCallback(WorkOrderDetailsActivity.this, sharedElementCallback2);
                }
            }
        });

    }


    /**
     * Starts two independent loads: the details followed by the handler list, and the order type
     * tree.
     */
    @Override
    protected void initData() {
        viewModel.getWorkOrderDetails(mId).observe(this, new Observer<WorkOrderDetailsBean>() {
            @Override
            public void onChanged(WorkOrderDetailsBean workOrderDetailsBean) {
                mWorkOrderDetailsBean = workOrderDetailsBean;
                initOrder(workOrderDetailsBean);
                // The handler list depends on this order's village, so it is requested only after
                // the details arrive.
                viewModel.getHandlePersonList(workOrderDetailsBean.getVillageId()).observe(WorkOrderDetailsActivity.this, new Observer<List<HandlePersonBean>>() {
                    @Override
                    public void onChanged(List<HandlePersonBean> handlePersonBeans) {
                        // Stored even when empty or null so onClick's emptiness check reports no
                        // handlers instead of opening an empty picker; the picker only gets data
                        // when the list is non-empty.
                        mHandlePersonList = handlePersonBeans;
                        if (CollectionsUtils.isNotEmpty(handlePersonBeans)) {
                            mHandlePersonOptionsPickerView.setPicker(handlePersonBeans);
                        }
                    }
                });
            }
        });

        viewModel.getWorkPointTree().observe(this, new Observer<List<WorkPointTreeBean>>() {
            @Override
            public void onChanged(List<WorkPointTreeBean> treeBeans) {

                // Flattens the tree into the picker's level lists: with two types where the first
                // has three children, mTypeChildList[0] gets those three and mTypeChildList2[0]
                // gets three lists, one per child's own children.
                if (CollectionsUtils.isNotEmpty(treeBeans)) {
                    for (int i = 0; i < treeBeans.size(); i++) {
                        WorkPointTreeBean treeBean = treeBeans.get(i);
                        mTypeChildList.add(treeBean.getChild());
                        List<List<Child>> list2 = new ArrayList<List<Child>>();
                        for (int j = 0; j < treeBean.getChild().size(); j++) {
                            list2.add(treeBean.getChild().get(j).getChild());
                        }
                        mTypeChildList2.add(list2);
                    }
                    // Reached only for a non-empty tree, so otherwise mTypeChildList stays empty
                    // and the order type row shows a toast instead of opening.
                    mOrderTypeOptionsPickerView.setPicker(treeBeans, mTypeChildList, mTypeChildList2);
                }
            }
        });
    }

    /**
     * Renders one details bean into the layout; a null bean leaves the screen untouched, including
     * the click listeners attached at the end.
     */
    private void initOrder(WorkOrderDetailsBean workOrderDetailsBean) {
        if (workOrderDetailsBean != null) {
            dataBinding.tvTitle.setText(workOrderDetailsBean.getOrderTitle());
            dataBinding.tvOrderCode.setText(workOrderDetailsBean.getOrderCode());
            dataBinding.tvOrderAddress.setText(workOrderDetailsBean.getAddr());
            dataBinding.tvTime.setText(workOrderDetailsBean.getGmtCreate());
            dataBinding.tvReporter.setText(workOrderDetailsBean.getReporte());
            dataBinding.tvPhoneNumber.setText(workOrderDetailsBean.getPhone());
            dataBinding.tvHandleResult.setText(workOrderDetailsBean.getHandleContent());
            dataBinding.tvType.setText(workOrderDetailsBean.getTypeName());
            dataBinding.tvHandleTime.setText(workOrderDetailsBean.getHandleTime());
            // Strips HTML-like tags: the class [.[^<]] is the union of '.' and any character
            // except '<', so each match runs from '<' to the next '>' with no '<' between, turning
            // "<p>Leak</p>" into "Leak".
            if (!TextUtils.isEmpty(workOrderDetailsBean.getOrderContent()))
                dataBinding.tvContent.setText(workOrderDetailsBean.getOrderContent().replaceAll("<[.[^<]]*>", ""));

            // Statuses 0 to 3 set the status label's text and colour, with status 1 also split on
            // confirmStatus, 0 giving the awaiting-response label; status 4 shows the completed
            // image instead, and other values change neither.
            if (workOrderDetailsBean.getStatus() == 0) {

                dataBinding.tvStatus.setText("待分配");
                dataBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_F34F4F));
                dataBinding.tvStatus.setVisibility(View.VISIBLE);
            } else if (workOrderDetailsBean.getStatus() == 1) {
                if (workOrderDetailsBean.getConfirmStatus() == 0) {
                    dataBinding.tvStatus.setText("待响应");
                    dataBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_4F77F3));

                } else {
                    dataBinding.tvStatus.setText("待处理");
                    dataBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_F34F4F));
                }
                dataBinding.tvStatus.setVisibility(View.VISIBLE);
            } else if (workOrderDetailsBean.getStatus() == 2) {
                dataBinding.tvStatus.setText("已处理");
                dataBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_4F77F3));
                dataBinding.tvStatus.setVisibility(View.VISIBLE);
            } else if (workOrderDetailsBean.getStatus() == 3) {
                dataBinding.tvStatus.setText("已评价");
                dataBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                dataBinding.tvStatus.setVisibility(View.VISIBLE);
            } else if (workOrderDetailsBean.getStatus() == 4) {
                dataBinding.ivCompleted.setVisibility(View.VISIBLE);
            }

            // Unassigned orders have no work point yet, so a dash is shown; otherwise points and
            // piece name, e.g. 5 and "Repair", give "5分(Repair)".
            if (workOrderDetailsBean.getStatus() == 0) {
                dataBinding.tvWorkPoint.setText("-");
            } else {
                dataBinding.tvWorkPoint.setText(workOrderDetailsBean.getPiecePoint() + "分" + "(" + workOrderDetailsBean.getPieceName() + ")");
            }
            // Opens the result and evaluation sections for handled, evaluated and completed
            // orders; the evaluation section's final visibility is then decided by the evaluate
            // text below, whatever the status.
            if (workOrderDetailsBean.getStatus() == 2 || workOrderDetailsBean.getStatus() == 3 || workOrderDetailsBean.getStatus() == 4) {
                dataBinding.llHandleResult.setVisibility(View.VISIBLE);
                dataBinding.llOwnerEvaluate.setVisibility(View.VISIBLE);

            }

            // Resets all four options to gray first so at most one ends up highlighted, even when
            // a bean is rendered again; satisfaction values outside 1 to 4 leave all gray.
            resetSatisfaction();
            if (TextUtils.isEmpty(workOrderDetailsBean.getEvaluate())) {
                dataBinding.llOwnerEvaluate.setVisibility(View.GONE);
            } else {
                dataBinding.llOwnerEvaluate.setVisibility(View.VISIBLE);
                dataBinding.tvOwnerEvaluate.setText(workOrderDetailsBean.getEvaluate());
                if (workOrderDetailsBean.getSatisfaction() == 1) {
                    dataBinding.tvGreatSatisfaction.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_circle_blue), null, null, null);
                } else if (workOrderDetailsBean.getSatisfaction() == 2) {
                    dataBinding.tvSatisfaction.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_circle_blue), null, null, null);
                } else if (workOrderDetailsBean.getSatisfaction() == 3) {
                    dataBinding.tvGeneral.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_circle_blue), null, null, null);
                } else if (workOrderDetailsBean.getSatisfaction() == 4) {
                    dataBinding.tvUnsatisfactory.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_circle_blue), null, null, null);
                }
            }

            // Only the first role is checked: role ids "1", "2" and "4" see the assignment rows
            // and button while the order is unassigned; otherwise their visibility is left as it
            // was.
            List<LoginBean.RoleSourceListBean> roleSourceList = UserConfig.getInstance().getUserBean().getRoleSourceList();
            if (CollectionUtils.isNotEmpty(roleSourceList)) {
                if ((TextUtils.equals("1", roleSourceList.get(0).getRoleId()) && workOrderDetailsBean.getStatus() == 0)
                        || (TextUtils.equals("2", roleSourceList.get(0).getRoleId()) && workOrderDetailsBean.getStatus() == 0)
                        || (TextUtils.equals("4", roleSourceList.get(0).getRoleId()) && workOrderDetailsBean.getStatus() == 0)) {
                    dataBinding.rlSelect.setVisibility(View.VISIBLE);
                    dataBinding.tvAssign.setVisibility(View.VISIBLE);
                    dataBinding.rlOrderType.setVisibility(View.VISIBLE);
                    dataBinding.rlWorkPoint.setVisibility(View.VISIBLE);
                }
            }


            // Fills the order image grid with the same split as its click handler, hiding the grid
            // when there is no path.
            String pictureUrl = workOrderDetailsBean.getOrderFilePath();
            if (!TextUtils.isEmpty(pictureUrl)) {
                List<String> pictures = Arrays.asList(pictureUrl.split("\\s*,\\s*"));
                dataBinding.rvOrder.setVisibility(View.VISIBLE);
                mWorkOrderImgAdapter.setNewInstance(pictures);
            } else {
                dataBinding.rvOrder.setVisibility(View.GONE);
            }

            // Same for the handling result images and their grid.
            String resultUrl = workOrderDetailsBean.getHandleFilePath();
            if (!TextUtils.isEmpty(resultUrl)) {
                List<String> pictures = Arrays.asList(resultUrl.split("\\s*,\\s*"));
                dataBinding.rvResult.setVisibility(View.VISIBLE);
                mResultImgAdapter.setNewInstance(pictures);
            } else {
                dataBinding.rvResult.setVisibility(View.GONE);
            }

            // A single onClick handles all four views, telling them apart by id.
            dataBinding.rlSelect.setOnClickListener(this);
            dataBinding.rlOrderType.setOnClickListener(this);
            dataBinding.rlWorkPoint.setOnClickListener(this);
            dataBinding.tvAssign.setOnClickListener(this);
        }
    }

    /**
     * Puts every satisfaction option back to the gray circle.
     */
    private void resetSatisfaction() {
        dataBinding.tvGreatSatisfaction.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_circle_gray), null, null, null);
        dataBinding.tvSatisfaction.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_circle_gray), null, null, null);
        dataBinding.tvGeneral.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_circle_gray), null, null, null);
        dataBinding.tvUnsatisfactory.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_circle_gray), null, null, null);

    }

    @Override
    protected void showError(Object errorMsg) {

    }

    /**
     * Opens pickers only when they have data; on assign, validates handler, type and work point in
     * that order, stopping at the first missing one with a toast.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_select) {

            if (CollectionsUtils.isNotEmpty(mHandlePersonList))
                mHandlePersonOptionsPickerView.show();
            else
                showShortToast("分配人员为空");


        } else if (view.getId() == R.id.rl_order_type) {
            // mTypeChildList is non-empty only after the tree observer has called setPicker, so
            // this keeps an empty picker from opening.
            if (CollectionsUtils.isNotEmpty(mTypeChildList)) {
                mOrderTypeOptionsPickerView.show();
            } else
                showShortToast("工单类型为空");

        } else if (view.getId() == R.id.tv_assign) {
            if (TextUtils.isEmpty(mHandleName)) {
                showShortToast("分配人员为空");
                return;
            }
            if (TextUtils.isEmpty(mOrderTypeName)) {
                showShortToast("工单类型为空");
                return;
            }

            // Normally set together with the order type, since both come from the same leaf
            // selection.
            if (TextUtils.isEmpty(mWorkPoint)) {
                showShortToast("工分为空");
                return;
            }
            // On a result, posts AssignSuccessEvent to any RxBus subscribers, shows a success
            // toast and closes this screen; the result body is not read.
            viewModel.assignHandlePerson(mId, mHandleId, mHandleName, mOrderTypeId, mWorkPoint).observe(this, new Observer<EmptyDataBean>() {
                @Override
                public void onChanged(EmptyDataBean workOrderDataBean) {
                    AssignSuccessEvent assignSuccessEvent = new AssignSuccessEvent();
                    RxBus.getInstance().post(assignSuccessEvent);
                    showShortToast("分配成功");
                    finish();
                }
            });
        }
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance is returned across
     * configuration changes.
     */
    @Override
    protected WorkOrderDetailsViewModel initViewModel() {
        return new ViewModelProvider(this).get(WorkOrderDetailsViewModel.class);
    }

    /**
     * On return from the order image preview, if the user paged to another image, remaps the
     * "share" element to that image's thumbnail so the return animation lands on it; if its holder
     * is not laid out, the default mapping stays.
     */
    private SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            if (mTmpReenterState != null) {
                int startingPosition = mTmpReenterState.getInt("start");
                int currentPosition = mTmpReenterState.getInt("current");
                if (startingPosition != currentPosition) {
                    RecyclerView.ViewHolder viewHolder = dataBinding.rvOrder.findViewHolderForAdapterPosition(currentPosition);
                    View view = viewHolder == null ? null : viewHolder.itemView.findViewById(R.id.iv_order);
                    if (null != view) {
                        names.clear();
                        names.add("share");
                        sharedElements.clear();
                        sharedElements.put("share", view);
                    }

                }
                // Cleared so a later transition does not reuse stale positions.
                mTmpReenterState = null;
            }
        }
    };
    /**
     * Same remapping for the result image grid, looking up iv_result in rvResult.
     */
    private SharedElementCallback sharedElementCallback2 = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            if (mTmpReenterState != null) {
                int startingPosition = mTmpReenterState.getInt("start");
                int currentPosition = mTmpReenterState.getInt("current");
                if (startingPosition != currentPosition) {
                    RecyclerView.ViewHolder viewHolder = dataBinding.rvResult.findViewHolderForAdapterPosition(currentPosition);
                    View view = viewHolder == null ? null : viewHolder.itemView.findViewById(R.id.iv_result);
                    if (null != view) {
                        names.clear();
                        names.add("share");
                        sharedElements.clear();
                        sharedElements.put("share", view);
                    }

                }
                mTmpReenterState = null;
            }
        }
    };

    /**
     * Runs before the exit callback maps elements on return, storing the preview's "start" and
     * "current" positions for it.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        mTmpReenterState = data.getExtras();

    }
}
